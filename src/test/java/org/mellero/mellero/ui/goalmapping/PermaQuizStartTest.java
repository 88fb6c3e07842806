package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J19's quiz path begins: the settings' PERMA quiz row opens the quiz, and an answer moves it to the next question. */
@RunWith(RobolectricTestRunner.class)
public class PermaQuizStartTest {

    private Backend backend;
    private String token;

    @Before
    public void startBackend() throws Exception {
        Jobs.freshProcess();
        backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        token = Jobs.signUp(backend, "ann", "secret1");
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        Jobs.freshProcess();
    }

    @Test
    public void answerMovesToTheNextQuestion() throws Exception {
        MainActivity main = startWithSession(token);
        shadowOf(main).clickMenuItem(1);
        SettingsActivity settings = open(nextStarted(main));
        GoalMaps.withText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_take_perma_quiz)).performClick();
        PermaQuizActivity quiz = open(nextStarted(settings));

        ViewPager2 pager = quiz.findViewById(R.id.questionViewPager);
        View first = GoalMaps.row(quiz, "How often do you feel this way: feeling good more often?");
        first.findViewById(R.id.optionsCheckBoxLayout).findViewById(4).performClick(); // "Often"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(await(() -> GoalMaps.withText(quiz.getWindow().getDecorView(),
                "Over the last two weeks, how often did you work on positive emotion?") != null));
    }
}
