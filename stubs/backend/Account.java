/*
 * Part of the backend stand-in (see Backend): one signed-up account, held in memory. user holds the
 * account's User JSON as the app reads it (without auth_token, which each reply adds for its session).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

final class Account {

    final long id;
    String password;
    final JsonObject user = new JsonObject();
    final Set<String> deviceTokens = new LinkedHashSet<>();
    // the partner (referral) code the user came with, from v1/partner_trackings
    String partnerCode;

    Account(long id, String password) {
        this.id = id;
        this.password = password;
        user.addProperty("id", id);
        // a new account has chosen no struggles yet: an empty list, as the app reads it
        user.add("struggles", new JsonArray());
    }

    /** The User JSON for the signed-in owner, with the session's token. */
    JsonObject own(String token) {
        JsonObject copy = user.deepCopy();
        copy.addProperty("auth_token", token);
        return copy;
    }

    /** The User JSON as other users see it: no email, phone number or tokens. */
    JsonObject shown() {
        JsonObject copy = user.deepCopy();
        copy.remove("email");
        copy.remove("phone_number");
        copy.remove("sendbird_access_token");
        copy.remove("appsflyer_id");
        return copy;
    }
}
