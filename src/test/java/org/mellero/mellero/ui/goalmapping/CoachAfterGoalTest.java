/*
 * Checks the coach path out of a finished goal map. A confirmed goal is made through the API and
 * backdated at the test server, the goal page is opened, and the reset dialog's coach button is
 * tapped. The main screen must then start the counseling presentation, and the server must report
 * goal_set 2.
 */
package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.GoalMapping;

/** After a finished goal, "connect with a coach" keeps the goal going and opens online counseling. */
@RunWith(RobolectricTestRunner.class)
public class CoachAfterGoalTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void coachKeepsTheGoalAndOpensCounseling() throws Exception {
        GoalMaps.confirmedGoal(server.backend, token);
        // The goal map is backdated at the test server before the page opens. The backdating is
        // keyed by the user id read from v1/users/current.
        GoalMapping.backdate(server.backend, GoalMaps.call(server.backend, token, "GET", "v1/users/current", null).get("id").getAsLong(), 4);
        MainActivity main = GoalMaps.goalMapPage(token);
        GoalMaps.row(main, "Write down one good thing each day");

        Jobs.tap(Jobs.scrollTo(main.findViewById(R.id.reset_goal_mapping)));
        // Idles so the reset dialog is showing before its coach button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.connect_with_coach_button));

        Intent next = nextStarted(main);
        assertEquals(CounselingPresentationActivity.class.getName(), next.getComponent().getClassName());
        // A goal_set of 2 is read from the server after the tap, which confirms that the goal
        // continued there.
        assertEquals(2, GoalMaps.call(server.backend, token, "GET", "v1/goal_mapping/profile", null).get("goal_set").getAsInt());
    }
}
