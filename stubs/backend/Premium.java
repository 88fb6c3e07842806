/*
 * Part of the backend stand-in (see Backend): the premium subscription and promo codes. The
 * subscription status answers "not subscribed" (valid false, no end date) unless a test's own call
 * set it: setSubscription, a subscription saved with a receipt the test registered, or a promo code
 * the test registered. The stand-in holds no code, receipt or subscription of its own. A promo code
 * is accepted while it is unexpired, once per user, and gives premium for its number of days; an
 * expired or unknown code is refused. Subscription packages come from the data files.
 *
 * The trial end date is the sign-up time (no free days: the trial is over) unless a test's own call set
 * it (setTrialEnd).
 *
 * Test hooks: setSubscription, setTrialEnd, registerReceipt, registerPromoCode.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.now;
import static backend.Backend.string;

public final class Premium {

    private static final long DAY = 24 * 3600;

    private static final class PromoCode {
        final String code;
        final long expiresAt;
        final int premiumDays;
        final Set<Account> redeemedBy = new HashSet<>();

        PromoCode(String code, long expiresAt, int premiumDays) {
            this.code = code;
            this.expiresAt = expiresAt;
            this.premiumDays = premiumDays;
        }
    }

    private final Backend backend;
    private final Map<Account, JsonObject> statuses = new LinkedHashMap<>();
    private final Set<String> receipts = new HashSet<>();
    private final Map<String, PromoCode> promoCodes = new HashMap<>();

    private Premium(Backend backend) {
        this.backend = backend;
    }

    /** Sets the user's subscription: product, end date (epoch seconds) and whether it renews (valid). */
    public static void setSubscription(Backend backend, long userId, String productId, long endDate, boolean valid) {
        synchronized (backend) {
            Premium premium = backend.premium;
            JsonObject status = premium.status(backend.accountById(userId));
            status.addProperty("product_id", productId);
            status.addProperty("end_date", endDate);
            status.addProperty("valid", valid);
        }
    }

    /** Sets the end of the user's free trial (epoch seconds); a past date is an expired trial. */
    public static void setTrialEnd(Backend backend, long userId, long trialEndDate) {
        synchronized (backend) {
            backend.premium.status(backend.accountById(userId)).addProperty("trial_end_date", trialEndDate);
        }
    }

    /** Lets the next subscription saved with this receipt go through (once). */
    public static void registerReceipt(Backend backend, String receipt) {
        synchronized (backend) {
            backend.premium.receipts.add(receipt);
        }
    }

    /** A promo code usable until expiresAt (epoch seconds), giving premiumDays of premium. */
    public static void registerPromoCode(Backend backend, String code, long expiresAt, int premiumDays) {
        synchronized (backend) {
            backend.premium.promoCodes.put(code.trim().toUpperCase(Locale.ROOT), new PromoCode(code.trim(), expiresAt, premiumDays));
        }
    }

    static Premium register(Backend backend) {
        Premium p = new Premium(backend);
        backend.route("GET", "v1/subscription_packages", true, p::packages);
        backend.route("POST", "v1/subscriptions/validation", true, r -> p.status(r.user));
        backend.route("POST", "v1/subscriptions/subscribe", true, p::subscribe);
        backend.route("POST", "v1/promo_codes/validate", true, p::validatePromoCode);
        return p;
    }

    private JsonObject status(Account account) {
        return statuses.computeIfAbsent(account, k -> {
            JsonObject status = new JsonObject();
            status.addProperty("trial_end_date", account.user.get("created_at").getAsLong());
            status.addProperty("end_date", 0);
            status.addProperty("valid", false);
            return status;
        });
    }

    private Object packages(Request r) {
        String type = r.query("type");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement element : backend.data("subscription_packages")) {
            JsonObject record = element.getAsJsonObject();
            if (isBlank(type) || type.equals(string(record, "type"))) list.add(record);
        }
        return Backend.page(list, r);
    }

    private Object subscribe(Request r) {
        String productId = r.query("subscription_id");
        JsonObject found = null;
        for (JsonElement element : backend.data("subscription_packages")) {
            if (element.getAsJsonObject().get("product_id").getAsString().equals(productId)) found = element.getAsJsonObject();
        }
        if (found == null) throw error(422, "Unknown subscription");
        String receipt = r.query("receipt");
        if (isBlank(receipt) || !receipts.remove(receipt)) throw error(422, "Purchase could not be verified");
        long period = "year".equals(string(found, "repeat_interval")) ? 365 * DAY : 30 * DAY;
        JsonObject status = status(r.user);
        status.addProperty("product_id", productId);
        status.addProperty("repeat_interval", string(found, "repeat_interval"));
        status.addProperty("end_date", Math.max(now(), status.get("end_date").getAsLong()) + period);
        status.addProperty("valid", true);
        return status;
    }

    private Object validatePromoCode(Request r) {
        String code = r.query("promo_code");
        if (isBlank(code)) throw error(422, "Promo code can't be blank");
        PromoCode promo = promoCodes.get(code.trim().toUpperCase(Locale.ROOT));
        if (promo == null) throw error(422, "Promo code is invalid");
        if (now() >= promo.expiresAt) throw error(422, "Promo code has expired");
        if (!promo.redeemedBy.add(r.user)) throw error(422, "Promo code was already used");
        long end = Math.max(now(), status(r.user).get("end_date").getAsLong()) + promo.premiumDays * DAY;
        String until = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH).format(Instant.ofEpochSecond(end).atZone(ZoneOffset.UTC));
        JsonObject promoJson = new JsonObject();
        promoJson.addProperty("name", promo.code);
        promoJson.addProperty("title", until);
        JsonObject status = status(r.user);
        status.addProperty("product_id", "promo_code");
        status.addProperty("end_date", end);
        status.addProperty("valid", true);
        status.add("promo_code", promoJson);
        return promoJson;
    }
}
