/*
 * Drives a goal map through two phases against the test server. While the goal runs, a discovery
 * is picked on the discoveries screen and saved. After the server moves the user's goal back in
 * time, the same page offers to continue it, and the continue is confirmed through a dialog. The
 * token from the @Before sign-up is what every page start and API call authenticates with, so it
 * must exist before any page opens. The final checks read the goal profile over the API rather
 * than the screen, so they confirm what the server stored.
 */
package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.goalmapping.GoalMaps.tapRow;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.goalmapping.activities.SelectDiscoveriesActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.GoalMapping;

/** A finished goal's progress on the home tab; a discovery is added, then the goal goes on for another set. */
@RunWith(RobolectricTestRunner.class)
public class TrackGoalMapTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        // A fresh user is signed up for each test, and the returned token feeds both the page
        // starts and the direct API calls below.
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void discoveryAddedAndFinishedGoalContinued() throws Exception {
        GoalMaps.confirmedGoal(server.backend, token);
        MainActivity main = GoalMaps.goalMapPage(token);
        GoalMaps.row(main, "Write down one good thing each day");
        // While the goal is still running the reset control exists but is hidden; the tap on it
        // later only works after the backdate.
        assertFalse("the goal can be reset while it runs", main.findViewById(R.id.reset_goal_mapping).isShown());
        tapRow(main, "Discoveries", R.id.progress_item_edit_image_view);
        SelectDiscoveriesActivity discoveries = open(nextStarted(main));
        GoalMaps.row(discoveries, "It gets easier after a week");
        View discovery = Jobs.withText(discoveries.getWindow().getDecorView(), "It gets easier after a week");
        // The row's second child is taken as the add button, so this step depends on the row
        // keeping the text view first and the button second.
        Jobs.tap(((ViewGroup) discovery.getParent()).getChildAt(1)); // its add button
        // Drains the main looper so the work queued by the add tap finishes before Save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(discoveries.findViewById(R.id.save_discoveries));
        assertTrue("discovery not saved", await(discoveries::isFinishing));

        // four weeks later the goal has ended
        GoalMapping.backdate(server.backend, GoalMaps.call(server.backend, token, "GET", "v1/users/current", null).get("id").getAsLong(), 4);
        // The page is opened anew so that it loads the goal again in its ended state.
        main = GoalMaps.goalMapPage(token);
        GoalMaps.row(main, "It gets easier after a week");
        assertEquals(View.VISIBLE, main.findViewById(R.id.reset_goal_for_next_six_week).getVisibility());
        Jobs.tap(Jobs.scrollTo(main.findViewById(R.id.reset_goal_mapping)));
        // Idling lets the confirmation dialog show before its continue button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.continue_button));
        // The continue is detected in the backend's call log by the PUT path prefix plus
        // "/continue", not by anything on screen.
        assertTrue("goal not continued", await(() -> server.backend.calls().stream().anyMatch(call -> call.startsWith("PUT v1/goal_mapping/user_focus_results/") && call.contains("/continue"))));

        JsonObject goal = GoalMaps.call(server.backend, token, "GET", "v1/goal_mapping/profile", null);
        assertEquals("in_progress", goal.get("status").getAsString());
        // A goal_set of 2 shows the continue started a second set, and a first discovery with id 1
        // shows the discovery saved earlier was carried over.
        assertEquals(2, goal.get("goal_set").getAsInt());
        assertEquals(1, goal.getAsJsonArray("discoveries").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
