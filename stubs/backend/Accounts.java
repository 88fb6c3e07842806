/*
 * Part of the backend stand-in (see Backend): the calls of the app start and the account jobs. Sign
 * up (unique username and email), sign in (password checked), sign out, forgot password, current
 * user, get/update/delete user (a password change checks the old one and issues a new token), image
 * upload, avatars, device tokens, event trackings, partner trackings and the chat token (issued once at
 * sign-up, in the user record).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;

import backend.Backend.Part;
import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.string;

/**
 * Handlers are bound to paths by register(). They share the accounts, which backend.accounts keys
 * by id, and the sign-in tokens, which backend.sessions maps to their Account. So ending an
 * account's sessions or removing it affects every later request.
 */
final class Accounts {

    /** Members of the update body stored under the same name in the User JSON. */
    private static final String[] PLAIN_FIELDS = {"name", "gender", "relationship_status", "phone_number", "tags",
            "sexual_orientation", "initial_sobriety_date", "intercom_settings", "campaign_user", "opted_in_for_search",
            "reaction_push_state", "language", "age", "last_act_out_at", "avatar_color"};

    private final Backend backend;

    private Accounts(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        Accounts a = new Accounts(backend);
        backend.route("POST", "v1/users/sign_up", false, a::signUp);
        backend.route("POST", "v1/users/sign_in", false, a::signIn);
        backend.route("POST", "v1/users/sign_out", true, a::signOut);
        backend.route("POST", "v1/users/forgot_password", false, a::forgotPassword);
        backend.route("GET", "v1/users/current", false, a::current);
        backend.route("GET", "v1/users/{id}", true, a::getUser);
        backend.route("PUT", "v1/users/{id}", true, a::updateUser);
        backend.route("DELETE", "v1/users/{id}", true, a::deleteUser);
        backend.route("GET", "v1/avatars", true, r -> Backend.page(backend.data("avatars"), r));
        backend.route("POST", "v1/device_tokens", true, a::deviceToken);
        backend.route("POST", "v1/event_trackings", true, a::eventTracking);
        backend.route("POST", "v1/partner_trackings", true, a::partnerTracking);
        backend.route("POST", "v1/appsflyer_tokens", true, a::appsFlyerToken);
        backend.route("POST", "v1/users/authorize_sendbird", true, a::authorizeSendbird);
        // profile details: the lists a profile picks from, and the military questionnaire
        backend.route("GET", "v1/religions", true, r -> backend.data("religions"));
        backend.route("GET", "v1/time_in_recoveries", true, r -> backend.data("time_in_recoveries"));
        backend.route("GET", "v1/struggles", true, r -> Backend.page(backend.data("struggles"), r));
        backend.route("GET", "v1/affiliates", true, r -> Backend.page(backend.data("affiliates"), r));
        backend.route("POST", "v1/veteran_questionnaires", true, a::createQuestionnaire);
        backend.route("PUT", "v1/veteran_questionnaires/{id}", true, a::updateQuestionnaire);
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private Account byEmail(String email) {
        for (Account account : backend.accounts.values()) {
            if (email.equalsIgnoreCase(string(account.user, "email"))) return account;
        }
        return null;
    }

    private void checkUsernameFree(String username, Account self) {
        for (Account account : backend.accounts.values()) {
            if (account != self && username.equalsIgnoreCase(string(account.user, "username"))) {
                throw error(422, "Username has already been taken");
            }
        }
    }

    private String signIn(Account account) {
        String token = backend.newToken();
        backend.sessions.put(token, account);
        return token;
    }

    private void endSessions(Account account) {
        backend.sessions.values().removeIf(owner -> owner == account);
    }

    private static JsonObject wrap(JsonObject user) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("user", user);
        return wrapper;
    }

    private static void setBirthDate(JsonObject user, long birthDate) {
        user.addProperty("birth_date", birthDate);
        LocalDate born = Instant.ofEpochSecond(birthDate).atZone(ZoneOffset.UTC).toLocalDate();
        user.addProperty("age", Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears());
    }

    private Account own(Request r) {
        return backend.own(r);
    }

    private Object signUp(Request r) {
        JsonObject body = r.json();
        String username = string(body, "username");
        String email = string(body, "email");
        String password = string(body, "password");
        if (isBlank(username)) throw error(422, "Username can't be blank");
        if (isBlank(email) || !email.contains("@")) throw error(422, "Email is invalid");
        if (isBlank(password)) throw error(422, "Password can't be blank");
        checkUsernameFree(username, null);
        if (byEmail(email) != null) throw error(422, "Email has already been taken");
        long id = backend.nextId();
        Account account = new Account(id, password);
        JsonObject user = account.user;
        user.addProperty("mongo_id", String.format("%024x", id));
        user.addProperty("username", username);
        user.addProperty("name", isBlank(string(body, "name")) ? username : string(body, "name"));
        user.addProperty("email", email);
        user.add("tags", new JsonArray());
        user.add("struggles", new JsonArray()); // none chosen yet: an empty list, as the app reads it
        if (body.has("birth_date") && !body.get("birth_date").isJsonNull()) {
            setBirthDate(user, body.get("birth_date").getAsLong());
        }
        user.addProperty("sendbird_access_token", backend.newToken()); // the chat token, issued once
        user.addProperty("created_at", now());
        user.addProperty("updated_at", now());
        backend.accounts.put(id, account);
        return wrap(account.own(signIn(account)));
    }

    private Object signIn(Request r) {
        JsonObject body = r.json();
        String email = string(body, "email");
        String password = string(body, "password");
        if (isBlank(email) || isBlank(password)) throw error(422, "Email and password are required");
        Account account = byEmail(email.trim());
        if (account == null || !account.password.equals(password)) throw error(401, "Invalid email or password");
        return wrap(account.own(signIn(account)));
    }

    private Object signOut(Request r) {
        backend.sessions.remove(r.token);
        return null;
    }

    private Object forgotPassword(Request r) {
        String email = r.query("email");
        if (isBlank(email) || !email.contains("@")) throw error(422, "Email is invalid");
        if (byEmail(email.trim()) == null) throw error(404, "No account with this email");
        return null;
    }

    /** The signed-in user; the app passes the token as a query parameter here, besides the header. */
    private Object current(Request r) {
        String token = r.user != null ? r.token : r.query("token");
        Account account = backend.account(token);
        if (account == null) throw error(401, "Invalid or missing token");
        return account.own(token);
    }

    private Object getUser(Request r) {
        return backend.userFor(backend.accountById(r.id("id")), r);
    }

    private Object deleteUser(Request r) {
        Account account = own(r);
        endSessions(account);
        backend.accounts.remove(account.id);
        backend.friends.forget(account);
        backend.feed.forget(account);
        return null;
    }

    private Object updateUser(Request r) {
        Account account = own(r);
        if (r.isMultipart()) return uploadImage(r, account);
        JsonObject body = r.json();
        JsonObject user = account.user;
        // check everything before changing anything
        String username = string(body, "username");
        if (username != null) {
            if (isBlank(username)) throw error(422, "Username can't be blank");
            checkUsernameFree(username, account);
        }
        String newPassword = string(body, "new_password");
        if (newPassword != null) {
            if (!account.password.equals(string(body, "old_password"))) throw error(422, "Old password is incorrect");
            if (isBlank(newPassword)) throw error(422, "Password can't be blank");
        }
        JsonObject avatar = has(body, "avatar_id") ? item("avatars", body.get("avatar_id"), "Avatar") : null;
        JsonObject timeInRecovery = has(body, "time_in_recovery_id")
                ? item("time_in_recoveries", body.get("time_in_recovery_id"), "Time in recovery") : null;
        JsonObject religion = has(body, "religion_id") ? item("religions", body.get("religion_id"), "Religion") : null;
        JsonObject primaryStruggle = has(body, "primary_struggle_id")
                ? item("struggles", body.get("primary_struggle_id"), "Struggle") : null;
        JsonArray struggles = has(body, "struggle_ids") ? items("struggles", body.get("struggle_ids"), "Struggle") : null;
        JsonArray affiliates = has(body, "affiliate_ids") ? items("affiliates", body.get("affiliate_ids"), "Affiliate") : null;

        for (String field : PLAIN_FIELDS) {
            if (has(body, field)) user.add(field, body.get(field));
        }
        if (username != null) user.addProperty("username", username);
        if (has(body, "birth_date")) setBirthDate(user, body.get("birth_date").getAsLong());
        if (has(body, "matching_strategy")) user.add("mathcing_strategy", body.get("matching_strategy"));
        if (has(body, "location")) {
            JsonObject location = new JsonObject();
            location.add("name", body.get("location"));
            if (has(body, "latitude")) location.add("latitude", body.get("latitude"));
            if (has(body, "longitude")) location.add("longitude", body.get("longitude"));
            user.add("location", location);
        }
        if (avatar != null) {
            user.add("avatar", avatar.get("image"));
            user.remove("custom_profile_image");
        }
        if (timeInRecovery != null) user.add("time_in_recovery", timeInRecovery);
        if (religion != null) user.add("religion", religion);
        if (primaryStruggle != null) user.add("primary_struggle", primaryStruggle);
        if (struggles != null) user.add("struggles", struggles);
        if (affiliates != null) user.add("affiliates", affiliates);
        if (r.query.containsKey("about")) user.addProperty("about", r.query("about"));
        user.addProperty("updated_at", now());
        String token = r.token;
        if (newPassword != null) {
            account.password = newPassword;
            endSessions(account);
            token = signIn(account);
        }
        return account.own(token);
    }

    /** PUT v1/users/{id} as multipart/form-data with the picture in the part custom_profile_image. */
    private Object uploadImage(Request r, Account account) {
        Part image = r.parts().get("custom_profile_image");
        if (image == null || image.bytes.length == 0) throw error(422, "custom_profile_image is missing");
        String name = "upload-" + backend.nextId() + (image.contentType.endsWith("png") ? ".png" : ".jpg");
        backend.uploads.put(name, image.bytes);
        account.user.addProperty("custom_profile_image", backend.baseUrl() + "files/" + name);
        account.user.addProperty("updated_at", now());
        return account.own(r.token);
    }

    private static boolean has(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull();
    }

    private JsonObject item(String dataName, JsonElement id, String what) {
        JsonObject record = backend.dataItem(dataName, id.getAsLong());
        if (record == null) throw error(422, what + " " + id + " doesn't exist");
        return record;
    }

    private JsonArray items(String dataName, JsonElement ids, String what) {
        JsonArray records = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            records.add(item(dataName, id, what));
        }
        return records;
    }

    private Object deviceToken(Request r) {
        String token = r.query("token");
        if (isBlank(token)) throw error(422, "Token can't be blank");
        r.user.deviceTokens.add(token);
        return null;
    }

    private Object eventTracking(Request r) {
        if (isBlank(string(r.json(), "event"))) throw error(422, "Event can't be blank");
        return null;
    }

    private Object partnerTracking(Request r) {
        if (isBlank(r.query("referral_code"))) throw error(422, "Referral code can't be blank");
        r.user.partnerCode = r.query("referral_code").trim();
        return null;
    }

    private Object appsFlyerToken(Request r) {
        if (isBlank(r.query("token"))) throw error(422, "Token can't be blank");
        r.user.user.addProperty("appsflyer_id", r.query("token"));
        return null;
    }

    /** The user's chat token, the one the user record holds. */
    private Object authorizeSendbird(Request r) {
        JsonObject reply = new JsonObject();
        reply.add("sendbird_access_token", r.user.user.get("sendbird_access_token"));
        return reply;
    }

    /** Military status and the answers (query questionnare[], repeated); stored on the user. */
    private Object createQuestionnaire(Request r) {
        if (r.user.user.has("veteran_questionnaire")) throw error(422, "Questionnaire already exists");
        return saveQuestionnaire(r, backend.nextId());
    }

    private Object updateQuestionnaire(Request r) {
        JsonElement current = r.user.user.get("veteran_questionnaire");
        if (current == null || current.getAsJsonObject().get("id").getAsLong() != r.id("id")) {
            throw error(404, "Questionnaire not found");
        }
        return saveQuestionnaire(r, r.id("id"));
    }

    private Object saveQuestionnaire(Request r, long id) {
        long status = Backend.queryLong(r, "military_status", -1);
        if (status < 0) throw error(422, "Military status can't be blank");
        JsonObject questionnaire = new JsonObject();
        questionnaire.addProperty("id", id);
        questionnaire.addProperty("military_status", status);
        JsonArray answers = new JsonArray();
        for (String answer : r.queryList("questionnare[]")) answers.add(answer);
        questionnaire.add("questionnare", answers);
        r.user.user.add("veteran_questionnaire", questionnaire);
        r.user.user.addProperty("updated_at", now());
        return questionnaire;
    }
}
