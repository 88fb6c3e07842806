/*
 * Drives a plan purchase end to end under Robolectric against the rule's backend, reading both
 * what the screens show and what the server holds. A trial user opens the plans list from the
 * counseling settings and picks a paid plan. Robolectric only records the payment screen the plans
 * list asks for, so the test hands results back to the plans screen by hand. The second test
 * starts a fresh process from a type=4 link that leads through the launcher and main screen to the
 * plans list. It then backs out of a plan change. The token set before each test is the only state
 * the two tests share with the setup.
 */
package org.mellero.mellero.ui.counseling.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.confirm;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Counseling;

/** A user in the free trial picks a paid plan; the payment screen's cancel records nothing, a payment makes the plan active. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlanTest {

    /**
     * server.backend records each call as a string that the assertions filter by method and path
     * prefix.
     */
    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Session token of the trial user; it opens the settings and reads the plan the server holds.
     */
    private String token;

    @Before
    public void inTrial() throws Exception {
        token = PlanClient.inTrial(server.backend);
    }

    /** Taps choose and opens the payment screen the plans screen asks for; returns its request. */
    private static ShadowActivity.IntentForResult choose(CounselingPlansActivity plans) throws Exception {
        View choose = Jobs.withText(plans.getWindow().getDecorView(), "Choose"); // the menu
        // Waiting until the menu item is enabled keeps the tap from landing on a disabled view and
        // doing nothing.
        assertTrue(await(choose::isEnabled));
        Jobs.tap(choose);
        // A one-element array lets the polling lambda store the request, since a captured local
        // must be effectively final.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        assertTrue(await(() -> (request[0] = shadowOf(plans).getNextStartedActivityForResult()) != null));
        return request[0];
    }

    @Test
    public void unpaidIsRefusedPaidPlanBecomesActive() throws Exception {
        CounselingPreferencesActivity settings = PlanClient.counselingSettings(token);
        CounselingPlansActivity plans = PlanClient.tapCard(settings, R.id.trial_plan_options);
        RecyclerView list = plans.findViewById(R.id.recycler);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 5)); // the trial card and four plans
        assertTrue("the monthly price is not shown", Jobs.shows(plans, "$49.00 billed monthly"));
        Jobs.tap(list, "Chat"); // a paid plan

        // the payment screen stand-in answers cancelled: nothing is paid
        ShadowActivity.IntentForResult request = choose(plans);
        // The payment screen is built only to read the result code it set; receiveResult then
        // passes that code with no data.
        Activity dropIn = open(request.intent);
        shadowOf(plans).receiveResult(request.intent, shadowOf(dropIn).getResultCode(), null);
        assertFalse(plans.isFinishing());
        assertFalse(server.backend.calls().stream().anyMatch(call -> call.startsWith("POST v1/payments")));
        // Read from the backend rather than the screen, so this proves no plan was recorded
        // server-side.
        assertFalse(PlanClient.activePlan(server.backend, token).get("active").getAsBoolean());

        // a paid result with a nonce the payment service accepts
        Counseling.registerPaymentNonce(server.backend, "nonce-paid");
        // A new request is polled because the first one was already taken from the shadow's queue.
        request = choose(plans);
        // RESULT_OK plus a DropInResult under its extra key, carrying the nonce registered just
        // before, is what the plans screen turns into a payment call.
        shadowOf(plans).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT,
                new DropInResult(new PaymentMethodNonce("nonce-paid"), null)));
        assertTrue(await(() -> server.backend.calls().stream().anyMatch(call -> call.startsWith("POST v1/payments "))));
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The screen finishes only after this dialog is confirmed, which is why isFinishing is
        // awaited after it.
        confirm(); // "subscription succeeded"
        assertTrue(await(plans::isFinishing));
        assertEquals(2, PlanClient.activePlan(server.backend, token).get("price_plan_id").getAsLong());

        // the plan options offer to change it: the plans list opens with it as the current plan
        PlanOptionsActivity options = PlanClient.tapCard(settings, R.id.plan_options);
        View changePlan = Jobs.withText(options.getWindow().getDecorView(), "Change plan");
        assertTrue(await(changePlan::isShown));
        Jobs.tap(changePlan);
        CounselingPlansActivity change = open(nextStarted(options));
        assertTrue(await(() -> Jobs.shows(change, "Current")));
    }

    @Test
    public void planChangeFromExpiryLinkCanBeCancelled() throws Exception {
        // The user now starts with plan 2 already active, so the later check shows that cancelling
        // left it untouched.
        PlanClient.subscribed(server.backend, token, 2);
        // The saved token lets the launcher of the fresh process find a signed-in user.
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        Jobs.freshProcess();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellero://open?type=4&code=ACME"));
        MainActivity main = open(nextStarted(Robolectric.buildActivity(LauncherActivity.class, link).setup().get()));
        CounselingPlansActivity plans = open(nextStarted(main));
        RecyclerView list = plans.findViewById(R.id.recycler);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 5));
        // A different plan is picked, so the menu offers a change rather than a first purchase.
        Jobs.tap(list, "Chat only (sponsored)");
        View change = Jobs.withText(plans.getWindow().getDecorView(), "Change plan"); // the menu
        assertTrue(await(change::isEnabled));
        Jobs.tap(change);
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel"); // the dialog's negative action
        assertEquals(MainActivity.class.getName(), nextStarted(plans).getComponent().getClassName());
        // Cancelling the change dialog must still lead back to the main screen without changing
        // the plan.
        assertEquals(2, PlanClient.activePlan(server.backend, token).get("price_plan_id").getAsLong());
    }
}
