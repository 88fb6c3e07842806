/*
 * Checks that retaking the quiz while a confirmed goal map exists clears that goal. Settings open
 * once the goal has loaded, the retake row is tapped and its warning confirmed. The quiz must then
 * show a question, and the server must report status not_selected.
 */
package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.RobolectricTestRunner;

/** Retaking the PERMA quiz while a goal runs clears that goal, as the settings warn, before the questions come. */
@RunWith(RobolectricTestRunner.class)
public class RetakeQuizTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void retakeClearsTheGoal() throws Exception {
        GoalMaps.confirmedGoal(server.backend, token);
        SettingsActivity settings = GoalMaps.settings(token, true);
        Jobs.tap(Jobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_retake_perma_quiz)));
        // The warning dialog must be confirmed before the quiz screen is started.
        Jobs.confirm();
        PermaQuizActivity quiz = open(nextStarted(settings));

        // A question row is awaited so the quiz has loaded before the server status is read.
        GoalMaps.row(quiz, "How often do you feel this way: feeling good more often?");
        assertEquals("not_selected", GoalMaps.call(server.backend, token, "GET", "v1/goal_mapping/profile", null).get("status").getAsString());
    }
}
