/*
 * Checks both ways into the PERMA quiz. The first test answers all 39 questions from settings,
 * picking option 1 for relationship questions and option 4 for the rest. It expects the quiz to
 * start ChooseExpectedResultActivity with the Relationships focus area and to have posted the quiz
 * to the server. The second test expects a user with no goal map to see the quiz card on the home
 * feed and to open the quiz from it.
 */
package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.ui.goalmapping.activities.ChooseExpectedResultActivity;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.RobolectricTestRunner;

/** The quiz path: from the settings' PERMA quiz row, the answers lead to the focus area with the lowest answers. */
@RunWith(RobolectricTestRunner.class)
public class PermaQuizTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void answersLeadToTheWeakestFocusArea() throws Exception {
        // false: no goal map is set, so settings opens without waiting for goal progress to load.
        SettingsActivity settings = GoalMaps.settings(token, false);
        Jobs.tap(Jobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_take_perma_quiz)));
        PermaQuizActivity quiz = open(nextStarted(settings));

        ViewPager2 pager = quiz.findViewById(R.id.questionViewPager);
        for (int i = 0; i < 39; i++) {
            // The loop index is copied into an effectively final local so the lambda can use it;
            // each page is found by its position as its tag.
            Integer position = i;
            View[] page = new View[1];
            assertTrue("no question " + i, await(() -> (page[0] = pager.findViewWithTag(position)) != null));
            String area = ((TextView) page[0].findViewById(R.id.focusAreaTextView)).getText().toString();
            // "Never" about relationships, "Often" about the rest
            Jobs.tap(page[0].findViewById(R.id.optionsCheckBoxLayout).findViewById(area.equals("Relationships") ? 1 : 4));
            // Time is advanced two seconds after each answer, so delayed work the tap posts runs
            // before the next page is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }

        Intent next = nextStarted(quiz);
        assertEquals(ChooseExpectedResultActivity.class.getName(), next.getComponent().getClassName());
        // Relationships got the lowest answers, so it must be the focus area passed on in the
        // extra.
        assertEquals("Relationships", ((FocusArea) next.getParcelableExtra(ChooseExpectedResultActivity.KEY_FOCUS_AREA)).getName());
        assertTrue(server.backend.calls().stream().anyMatch(call -> call.startsWith("POST v1/goal_mapping/user_focus_area_quizzes")));
    }

    /** The quiz path from the home feed: a user without a goal map sees the quiz card there, and it opens the quiz. */
    @Test
    public void homeFeedCardOpensTheQuiz() throws Exception {
        MainActivity main = Jobs.startWithSession(token);
        View feed = main.getWindow().getDecorView();
        String take = main.getString(R.string.take_perma_quiz);
        // The card's text is awaited on the feed before it is tapped.
        assertTrue("no quiz card on the home feed", await(() -> Jobs.withText(feed, take) != null));
        Jobs.tap(feed, take);
        assertEquals(PermaQuizActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
