/*
 * Makes a confirmed goal map through the API, opens settings once the app has loaded it, and taps
 * the resend row. The server must then see a GET to the resend PDF path for that goal's id, and a
 * dialog must be showing.
 */
package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With a goal map set, the settings e-mail its PDF. */
@RunWith(RobolectricTestRunner.class)
public class ResendGoalMapPdfTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void settingsSendTheGoalMapPdf() throws Exception {
        long goal = GoalMaps.confirmedGoal(server.backend, token);
        // true makes settings wait until the goal progress has loaded, so the screen reflects a
        // set goal.
        SettingsActivity settings = GoalMaps.settings(token, true);

        Jobs.tap(settings.findViewById(R.id.resend_goal_mapping_profile_container));
        assertTrue("PDF not asked for", await(() -> server.backend.calls().stream()
                .anyMatch(call -> call.startsWith("GET v1/goal_mapping/user_focus_results/" + goal + "/resend_spider_graph_pdf"))));
        // The dialog is checked as non-null before isShowing, because the latest dialog is null
        // until one has opened.
        assertTrue("no confirmation", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }
}
