package org.mellero.mellero.ui.counseling.plan;

import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;

import backend.Backend;
import backend.Counseling;

/** A user matched with a counselor in the free trial (through the server's HTTP API), and the way to their counseling settings. */
final class PlanClient {

    private PlanClient() {
    }

    /** Calls the server as the user; the call must succeed. */
    static JsonObject call(Backend backend, String token, String method, String path, String json) throws IOException {
        return Jobs.succeed(backend, method, path, token, json);
    }

    /** Signs up, fills in the counseling assessment, accepts counselor 1 and starts the free trial. */
    static String inTrial(Backend backend) throws Exception {
        String token = Jobs.signUp(backend, "ann", "secret1");
        call(backend, token, "POST", "v1/counselling_assessments", "{\"timezone\":\"Europe/Berlin\",\"struggle_ids\":[1]}");
        call(backend, token, "POST", "v1/coaches/1/accept", "{\"payment\":false}");
        call(backend, token, "POST", "v1/trial_periods", null);
        return token;
    }

    /** The paid plan planId, bought with a payment the test registers. */
    static void subscribed(Backend backend, String token, long planId) throws IOException {
        Counseling.registerPaymentNonce(backend, "setup-nonce");
        call(backend, token, "POST", "v1/payments", "{\"price_plan_id\":" + planId + ",\"payment_method_nonce\":\"setup-nonce\"}");
    }

    /** A user in the free trial (as {@link #inTrial}) who then bought paid plan 2; returns the token. */
    static String subscriber(Backend backend) throws Exception {
        String token = inTrial(backend);
        subscribed(backend, token, 2);
        return token;
    }

    /** The active plan as the server reports it. */
    static JsonObject activePlan(Backend backend, String token) throws IOException {
        return call(backend, token, "GET", "v1/payments/active-subscription", null);
    }

    /** From the launcher with the stored session: main screen, settings, online counseling. */
    static CounselingPreferencesActivity counselingSettings(String token) throws Exception {
        return open(Jobs.settingsRow(startWithSession(token), R.id.online_counseling_container));
    }

    /** Taps the action of a card of the counseling settings once the card shows; returns the screen it opens. */
    static <T extends Activity> T tapCard(Activity screen, int id) throws Exception {
        View card = screen.findViewById(id);
        assertTrue(Jobs.await(card::isShown));
        Jobs.tap(card.findViewById(R.id.action));
        return open(nextStarted(screen));
    }
}
