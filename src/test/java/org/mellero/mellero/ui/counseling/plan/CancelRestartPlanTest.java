/*
 * Cancels a subscription and then restarts it, checking after each step both the flag the server
 * holds and what the screens show. The cancel screen's message must carry the plan's end date
 * taken from the server. The settings then have to show that date in a longer format. When the
 * plan options are reopened, their action turns from cancel into restart. Restarting goes through
 * two dialogs, a question and then a result, before control returns to the settings.
 */
package org.mellero.mellero.ui.counseling.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.confirm;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A subscriber sees the plan, cancels the subscription, then restarts it. */
@RunWith(RobolectricTestRunner.class)
public class CancelRestartPlanTest {

    /**
     * server.backend serves the app and answers activePlan reads for the assertions.
     */
    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Token of a user who already holds a subscription, set before the test.
     */
    private String token;

    @Before
    public void subscribed() throws Exception {
        token = PlanClient.subscriber(server.backend);
    }

    /** Opens the plan options from the counseling settings and waits for the plan to show. */
    private static PlanOptionsActivity planOptions(CounselingPreferencesActivity settings) throws Exception {
        PlanOptionsActivity options = PlanClient.tapCard(settings, R.id.plan_options);
        // This text appears only once the plan has loaded, so callers get options that already
        // show it.
        assertTrue(await(() -> shows(options, "Unlimited messaging with your counselor.")));
        return options;
    }

    private static boolean dialogShows() {
        // The latest dialog can be null before any dialog opens, or an earlier one that was
        // dismissed; requiring isShowing rules out both.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void cancelThenRestart() throws Exception {
        PlanOptionsActivity options = planOptions(PlanClient.counselingSettings(token));
        Jobs.tap(options.findViewById(R.id.cancel_subscription));
        CancelSubscriptionActivity cancel = open(nextStarted(options));
        // the message names the plan's end date as the server holds it (ISO, UTC)
        LocalDate ends = Instant.parse(PlanClient.activePlan(server.backend, token).get("expires_at").getAsString())
                .atZone(ZoneOffset.UTC).toLocalDate();
        // The expected text is built from the same string resource, so only the date argument is
        // checked, not the wording around it.
        assertEquals(cancel.getString(R.string.cancel_subscription_activity_description_part1,
                        ends.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH))),
                ((TextView) cancel.findViewById(R.id.cancel_subscription_message)).getText().toString());
        Jobs.tap(cancel.findViewById(R.id.cancel_subscription));
        // The dialog appears only after the cancel request is answered, so it is awaited rather
        // than read at once.
        assertTrue(await(CancelRestartPlanTest::dialogShows));
        confirm(); // "subscription cancelled"
        Intent next = nextStarted(cancel);
        assertEquals(CounselingPreferencesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PlanClient.activePlan(server.backend, token).get("canceled").getAsBoolean());

        // the settings reload the plan the app holds, and the plan options pick their label from it as they
        // open: wait until the canceled plan is back (the first plan options, still open, are told of it)
        CounselingPreferencesActivity settings = open(next);
        // The first options screen is still alive and must see the canceled plan through its view
        // model.
        assertTrue(await(() -> options.getViewModel().getActiveCounselingPlan().getCanceled()));
        // MMMM gives the full month name, unlike the abbreviated MMM the cancel screen uses.
        String endsLong = ends.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH));
        assertTrue(await(() -> shows(settings, "services expire on " + endsLong)));
        PlanOptionsActivity again = planOptions(settings);
        assertEquals(again.getString(R.string.plan_options_restart_subscription),
                ((TextView) again.findViewById(R.id.cancel_subscription)).getText().toString());
        Jobs.tap(again.findViewById(R.id.cancel_subscription));
        // Kept so the wait below can tell the result dialog apart from this question dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        confirm(); // "restart subscription?"
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != ask && dialogShows()));
        confirm(); // "subscription restarted"
        // Confirming the result dialog returns to the settings.
        assertEquals(CounselingPreferencesActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertFalse(PlanClient.activePlan(server.backend, token).get("canceled").getAsBoolean());
    }
}
