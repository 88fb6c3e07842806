/*
 * Part of the backend stand-in (see Backend): online counseling. Counseling preferences (trial, plan,
 * counselor, analyst), the free trial (it starts once, lasts TRIAL_DAYS and expires by its end date),
 * the counseling assessment, agreements, matching (best match by the assessment's struggles and
 * preferred gender, soonest available, re-match, intake coordinator, direct match by provider code:
 * an unknown code is refused), accepting a counselor (only with an active plan, during the trial, or
 * before the trial was used; it opens the chat channel of client and counselor), changing counselor, reasons, price plans, the payment client token,
 * payments (create, change, cancel, restart), refunds and chat message tracking. Counselors, plans,
 * reasons and agreements come from the data files.
 * A plan's expires_at comes as "MMM dd, yyyy" in the counseling preferences and as an ISO time in
 * UTC (yyyy-MM-dd'T'HH:mm:ss.SSS'Z') on v1/payments/active-subscription, each the form its reader in
 * the app parses (the create and change replies send the first form, which the app does not read).
 *
 * Test hooks: registerPaymentNonce(backend, nonce). The stand-in holds no payment of its own: a paid
 * plan is recorded only for a nonce that a test registered (each nonce pays once); free plans need
 * none, but are only for users who came with a partner code a test registered
 * (registerPartnerCode(backend, code), then v1/partner_trackings). setTrialLength(backend, seconds)
 * shortens the trial for tests of its expiry.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.GroupChannel;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.now;
import static backend.Backend.string;

public final class Counseling {

    static final long TRIAL_DAYS = 7;
    private static final long DAY = 24 * 3600;

    private static final class Payment {
        final long id;
        long planId;
        boolean canceled;
        long startedAt = now();

        Payment(long id, long planId) {
            this.id = id;
            this.planId = planId;
        }
    }

    /** What the stand-in keeps per user for counseling. */
    private static final class Client {
        long trialEnd;
        JsonObject coach;
        JsonObject analyst;
        JsonObject assessment;
        Payment payment;
        final List<Long> formerCoaches = new ArrayList<>();
    }

    private final Backend backend;
    private final Set<String> nonces = new HashSet<>();
    private final Set<String> partnerCodes = new HashSet<>();
    private final Map<Account, Client> clients = new LinkedHashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private long trialLength = TRIAL_DAYS * DAY;

    private Counseling(Backend backend) {
        this.backend = backend;
    }

    /** Lets the next payment with this nonce go through (once). */
    public static void registerPaymentNonce(Backend backend, String nonce) {
        synchronized (backend) {
            backend.counseling.nonces.add(nonce);
        }
    }

    /** A partner whose members may take the free (sponsored) plans. */
    public static void registerPartnerCode(Backend backend, String code) {
        synchronized (backend) {
            backend.counseling.partnerCodes.add(code.trim());
        }
    }

    /** Trials started from now on last this many seconds. */
    public static void setTrialLength(Backend backend, long seconds) {
        synchronized (backend) {
            backend.counseling.trialLength = seconds;
        }
    }

    static Counseling register(Backend backend) {
        Counseling c = new Counseling(backend);
        backend.route("GET", "v1/users/counseling_preferences", true, c::preferences);
        backend.route("POST", "v1/trial_periods", true, c::startTrial);
        backend.route("GET", "v1/counseling_agreements", true, r -> backend.data("counseling_agreements"));
        backend.route("POST", "v1/counselling_assessments", true, c::createAssessment);
        backend.route("PUT", "v1/counselling_assessments/{id}", true, c::updateAssessment);
        backend.route("GET", "v1/counselling_assessments/{id}", true, c::getAssessment);
        backend.route("GET", "v1/coaches/find_match", true, c::findMatch);
        backend.route("GET", "v1/coaches/soonest_available", true, r -> c.soonest(new HashSet<>()));
        backend.route("GET", "v1/coaches/re_match", true, c::reMatch);
        backend.route("GET", "v1/coaches/find_by_referral_code", true, c::byReferralCode);
        backend.route("GET", "v1/coaches/find_intake_coordinator", true, c::intakeCoordinator);
        backend.route("GET", "v1/coaches/{id}", true, r -> c.coach(r.id("id")));
        backend.route("POST", "v1/coaches/{id}/accept", true, c::accept);
        backend.route("POST", "v1/change_counselors", true, c::changeCounselor);
        backend.route("GET", "v1/reasons", true, c::reasons);
        backend.route("POST", "v1/chat_message_trackings", true, c::messageTracking);
        backend.route("GET", "v2/price_plans", true, r -> Backend.page(backend.data("price_plans"), r));
        backend.route("POST", "v1/users/generate_braintree_client_token", true, c::clientToken);
        backend.route("GET", "v1/payments/active-subscription", true, c::activePlan);
        backend.route("POST", "v1/payments", true, c::createPayment);
        backend.route("POST", "v1/payments/{id}/change", true, c::changePlan);
        backend.route("POST", "v1/payments/{id}/cancel", true, r -> c.setCanceled(r, true));
        backend.route("PUT", "v1/payments/{id}/restart", true, r -> c.setCanceled(r, false));
        backend.route("POST", "v1/refunds", true, c::refund);
        return c;
    }

    private Client client(Account account) {
        return clients.computeIfAbsent(account, k -> new Client());
    }

    // ---- asked by the TTI area ----

    /** A counselor of the data files by id, or 404. */
    JsonObject coach(long id) {
        JsonObject coach = backend.dataItem("coaches", id);
        if (coach == null) throw error(404, "Counselor not found");
        return coach;
    }

    void setAnalyst(Account account, JsonObject analyst) {
        client(account).analyst = analyst;
    }

    // ---- plan and trial state ----

    private static String date(long seconds) {
        return date(seconds, "MMM dd, yyyy");
    }

    private static String date(long seconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC));
    }

    private JsonObject plan(long id) {
        JsonObject plan = backend.dataItem("price_plans", id);
        if (plan == null) throw error(422, "Price plan " + id + " doesn't exist");
        return plan;
    }

    private long expiresAt(Payment payment) {
        String interval = string(plan(payment.planId), "repeat_interval");
        long period = "year".equals(interval) ? 365 * DAY : 30 * DAY;
        long elapsed = Math.max(0, now() - payment.startedAt);
        return payment.startedAt + (elapsed / period + 1) * period;
    }

    /** The user's plan while it runs: a canceled plan runs until the end of its paid period. */
    private Payment activePayment(Account account) {
        Payment payment = client(account).payment;
        if (payment != null && payment.canceled && now() >= expiresAt(payment)) {
            client(account).payment = null;
            return null;
        }
        return payment;
    }

    private JsonObject view(Payment payment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", payment.id);
        o.addProperty("active", true);
        o.addProperty("price_plan_id", payment.planId);
        o.addProperty("canceled", payment.canceled);
        o.addProperty("expires_at", date(expiresAt(payment)));
        o.add("price_plan", plan(payment.planId));
        return o;
    }

    private boolean inTrial(Client client) {
        return client.trialEnd != 0 && now() < client.trialEnd;
    }

    private Object preferences(Request r) {
        Client client = client(r.user);
        Payment payment = activePayment(r.user);
        JsonObject o = new JsonObject();
        if (payment != null) o.add("payment", view(payment));
        o.addProperty("remaining_video_services", payment == null ? 0 : plan(payment.planId).get("video_session_number").getAsInt());
        if (client.coach != null) o.add("counselor", client.coach);
        if (client.analyst != null) o.add("analyst", client.analyst);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("next_billing_date", payment == null || payment.canceled ? 0 : expiresAt(payment));
        o.add("subscription", subscription);
        o.addProperty("is_trial", inTrial(client));
        o.addProperty("free_trial", client.trialEnd == 0);
        if (client.trialEnd != 0) o.addProperty("trial_end_date", client.trialEnd);
        return o;
    }

    private Object startTrial(Request r) {
        Client client = client(r.user);
        if (client.trialEnd != 0) throw error(422, "The free trial was already used");
        if (activePayment(r.user) != null) throw error(422, "You already have a plan");
        client.trialEnd = now() + trialLength;
        return null;
    }

    // ---- the counseling assessment ----

    private JsonObject assessment(Request r, long id) {
        JsonObject body = r.json();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String field : new String[]{"description", "timezone", "country", "state", "preferred_gender",
                "latitude", "longitude", "utc_offset", "preferred_daytimes"}) {
            if (body.has(field)) o.add(field, body.get(field));
        }
        if (isBlank(string(body, "timezone"))) throw error(422, "Time zone can't be blank");
        JsonArray struggles = new JsonArray();
        JsonElement ids = body.get("struggle_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement sid : ids.getAsJsonArray()) {
                JsonObject struggle = backend.dataItem("struggles", sid.getAsLong());
                if (struggle == null) throw error(422, "Struggle " + sid + " doesn't exist");
                struggles.add(struggle);
            }
        }
        o.add("struggles", struggles);
        long religionId = body.has("religion_id") ? body.get("religion_id").getAsLong() : 0;
        if (religionId != 0) {
            JsonObject religion = backend.dataItem("religions", religionId);
            if (religion == null) throw error(422, "Religion " + religionId + " doesn't exist");
            o.add("religion", religion);
        }
        return o;
    }

    private Object createAssessment(Request r) {
        Client client = client(r.user);
        if (client.assessment != null) throw error(422, "Assessment already exists");
        client.assessment = assessment(r, backend.nextId());
        r.user.user.addProperty("counselling_assessment_id", client.assessment.get("id").getAsLong());
        return client.assessment;
    }

    private JsonObject ownAssessment(Request r) {
        JsonObject assessment = client(r.user).assessment;
        if (assessment == null || assessment.get("id").getAsLong() != r.id("id")) throw error(404, "Assessment not found");
        return assessment;
    }

    private Object updateAssessment(Request r) {
        client(r.user).assessment = assessment(r, ownAssessment(r).get("id").getAsLong());
        return client(r.user).assessment;
    }

    private Object getAssessment(Request r) {
        return ownAssessment(r);
    }

    // ---- matching ----

    /** Counselors who take clients now (not intake coordinators, not analysts), less the excluded ones. */
    private List<JsonObject> available(Set<Long> excluded) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : backend.data("coaches")) {
            JsonObject coach = element.getAsJsonObject();
            if (coach.get("availability").getAsBoolean() && !coach.get("intake_coordinator").getAsBoolean()
                    && !coach.get("analyst").getAsBoolean() && !excluded.contains(coach.get("id").getAsLong())) {
                list.add(coach);
            }
        }
        return list;
    }

    private JsonArray soonest(Set<Long> excluded) {
        List<JsonObject> list = available(excluded);
        list.sort(Comparator.comparingLong(c -> c.get("next_available_at").getAsLong()));
        return Backend.array(list);
    }

    /** Counselors sharing most of the assessment's (else the profile's) struggles, preferred gender first. */
    private Object findMatch(Request r) {
        Client client = client(r.user);
        Set<Long> struggles = new HashSet<>();
        JsonElement source = client.assessment != null ? client.assessment.get("struggles") : r.user.user.get("struggles");
        if (source != null && source.isJsonArray()) {
            for (JsonElement s : source.getAsJsonArray()) struggles.add(s.getAsJsonObject().get("id").getAsLong());
        }
        String gender = client.assessment == null ? null : string(client.assessment, "preferred_gender");
        Set<Long> excluded = new HashSet<>(client.formerCoaches);
        List<JsonObject> list = available(excluded);
        list.sort(Comparator.comparingInt((JsonObject c) -> score(c, struggles, gender)).reversed()
                .thenComparingLong(c -> c.get("id").getAsLong()));
        return Backend.array(list.subList(0, Math.min(3, list.size())));
    }

    private static int score(JsonObject coach, Set<Long> struggles, String gender) {
        int score = 0;
        for (JsonElement s : coach.getAsJsonArray("specialties")) {
            if (struggles.contains(s.getAsJsonObject().get("id").getAsLong())) score += 2;
        }
        if (!isBlank(gender) && gender.equalsIgnoreCase(string(coach, "gender"))) score++;
        return score;
    }

    private Object reMatch(Request r) {
        Set<Long> excluded = new HashSet<>();
        for (String id : r.queryList("exclude_coach_ids[]")) {
            try {
                excluded.add(Long.parseLong(id));
            } catch (NumberFormatException e) {
                throw error(422, "exclude_coach_ids is invalid");
            }
        }
        return soonest(excluded);
    }

    private Object byReferralCode(Request r) {
        String code = r.query("referral_code");
        if (!isBlank(code)) {
            for (JsonElement coach : backend.data("coaches")) {
                if (code.trim().equalsIgnoreCase(string(coach.getAsJsonObject(), "referral_code"))) return coach;
            }
        }
        throw error(404, "Invalid link or code");
    }

    private Object intakeCoordinator(Request r) {
        for (JsonElement coach : backend.data("coaches")) {
            JsonObject c = coach.getAsJsonObject();
            if (c.get("intake_coordinator").getAsBoolean() && c.get("availability").getAsBoolean()) return c;
        }
        throw error(404, "No intake coordinator available");
    }

    private Object accept(Request r) {
        JsonObject coach = coach(r.id("id"));
        JsonObject body = r.json();
        Client client = client(r.user);
        String code = string(body, "referral_code");
        if (!isBlank(code) && !code.trim().equalsIgnoreCase(string(coach, "referral_code"))) {
            throw error(422, "The code doesn't belong to this counselor");
        }
        if (!coach.get("availability").getAsBoolean()) throw error(422, "This counselor is fully booked");
        boolean paid = activePayment(r.user) != null;
        if (body.has("payment") && body.get("payment").getAsBoolean() && !paid) throw error(422, "No active plan");
        if (!paid && client.trialEnd != 0 && !inTrial(client)) throw error(422, "The free trial has expired; choose a plan");
        if (client.coach != null && client.coach.get("id").getAsLong() != coach.get("id").getAsLong()) {
            client.formerCoaches.add(client.coach.get("id").getAsLong());
        }
        client.coach = coach;
        r.user.user.addProperty("coach_id", coach.get("id").getAsLong());
        GroupChannel.openDistinctChannel("counseling_conversation", String.valueOf(r.user.id), string(coach, "layer_id"));
        if (client.assessment != null) return client.assessment;
        JsonObject none = new JsonObject();
        none.addProperty("id", 0);
        return none;
    }

    private JsonObject reason(long id, String type) {
        JsonObject reason = backend.dataItem("reasons", id);
        if (reason == null || !type.equals(string(reason, "type"))) throw error(422, "Reason " + id + " doesn't exist");
        return reason;
    }

    private Object changeCounselor(Request r) {
        Client client = client(r.user);
        JsonObject reason = reason(Backend.queryLong(r, "reason_id", -1), "change-counselor");
        if (client.coach == null) throw error(422, "You have no counselor");
        client.formerCoaches.add(client.coach.get("id").getAsLong());
        JsonObject record = new JsonObject();
        record.addProperty("change_counselor", client.coach.get("id").getAsLong());
        record.add("reason", reason);
        record.addProperty("message", r.query("message"));
        records.add(record);
        client.coach = null;
        r.user.user.addProperty("coach_id", 0);
        return null;
    }

    private Object reasons(Request r) {
        String type = r.query("type");
        JsonArray list = new JsonArray();
        for (JsonElement reason : backend.data("reasons")) {
            if (isBlank(type) || type.equals(string(reason.getAsJsonObject(), "type"))) {
                JsonObject view = reason.getAsJsonObject().deepCopy();
                view.remove("type");
                list.add(view);
            }
        }
        return Backend.page(list, r);
    }

    private Object messageTracking(Request r) {
        Client client = client(r.user);
        long coachId = Backend.queryLong(r, "coach_id", -1);
        boolean own = client.coach != null && client.coach.get("id").getAsLong() == coachId
                || client.analyst != null && client.analyst.get("id").getAsLong() == coachId;
        if (!own) throw error(422, "Not your counselor");
        JsonObject record = new JsonObject();
        record.addProperty("message_to", coachId);
        record.addProperty("at", now());
        records.add(record);
        return null;
    }

    // ---- payments ----

    private Object clientToken(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("client_token", backend.newToken());
        return o;
    }

    private Object activePlan(Request r) {
        Payment payment = activePayment(r.user);
        if (payment != null) {
            // This route's reader, the cancel screen, takes the end date as an ISO time in UTC.
            JsonObject o = view(payment);
            o.addProperty("expires_at", date(expiresAt(payment), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return o;
        }
        JsonObject none = new JsonObject();
        none.addProperty("active", false);
        return none;
    }

    /** Checks the plan and, for a paid one, uses up a registered nonce; a free one needs a registered partner. */
    private JsonObject pay(Request r, JsonObject body) {
        JsonObject plan = plan(body.has("price_plan_id") ? body.get("price_plan_id").getAsLong() : -1);
        if (plan.get("expired").getAsBoolean() || plan.get("fully_booked").getAsBoolean()) {
            throw error(422, "This plan can't be chosen");
        }
        if (plan.get("price").getAsDouble() > 0) {
            String nonce = string(body, "payment_method_nonce");
            if (isBlank(nonce) || !nonces.remove(nonce)) throw error(422, "Payment was declined");
        } else if (r.user.partnerCode == null || !partnerCodes.contains(r.user.partnerCode)) {
            throw error(422, "This plan is only for sponsored members");
        }
        return plan;
    }

    private Object createPayment(Request r) {
        if (activePayment(r.user) != null) throw error(422, "You already have a plan; change it instead");
        JsonObject plan = pay(r, r.json());
        Payment payment = new Payment(backend.nextId(), plan.get("id").getAsLong());
        client(r.user).payment = payment;
        return view(payment);
    }

    private Payment ownPayment(Request r) {
        Payment payment = activePayment(r.user);
        if (payment == null || payment.id != r.id("id")) throw error(404, "Plan not found");
        return payment;
    }

    private Object changePlan(Request r) {
        Payment payment = ownPayment(r);
        JsonObject body = r.json();
        if (body.has("price_plan_id") && body.get("price_plan_id").getAsLong() == payment.planId) {
            throw error(422, "This is already your plan");
        }
        JsonObject plan = pay(r, body);
        payment.planId = plan.get("id").getAsLong();
        payment.canceled = false;
        payment.startedAt = now();
        return view(payment);
    }

    private Object setCanceled(Request r, boolean canceled) {
        Payment payment = ownPayment(r);
        if (payment.canceled == canceled) throw error(422, canceled ? "Already canceled" : "Not canceled");
        payment.canceled = canceled;
        return null;
    }

    private Object refund(Request r) {
        JsonObject body = r.json();
        JsonObject reason = reason(body.has("reason_id") ? body.get("reason_id").getAsLong() : -1, "refund");
        Payment payment = client(r.user).payment;
        if (payment == null) throw error(422, "No payment to refund");
        JsonObject record = new JsonObject();
        record.addProperty("refund_of", payment.id);
        record.add("reason", reason);
        record.addProperty("description", string(body, "description"));
        records.add(record);
        return null;
    }
}
