package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J19: retaking the PERMA quiz while a goal runs clears that goal, as the settings warn, before the questions come. */
@RunWith(RobolectricTestRunner.class)
public class RetakeQuizTest {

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
    public void retakeClearsTheGoal() throws Exception {
        GoalMaps.confirmedGoal(backend, token);
        MainActivity main = startWithSession(token);
        assertTrue("goal map not loaded", await(() -> MelleRoApplication.sDataManager.getGoalMappingProgress() != null));
        shadowOf(main).clickMenuItem(1);
        SettingsActivity settings = open(nextStarted(main));
        GoalMaps.withText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_retake_perma_quiz)).performClick();
        Jobs.confirm();
        PermaQuizActivity quiz = open(nextStarted(settings));

        GoalMaps.row(quiz, "How often do you feel this way: feeling good more often?");
        assertEquals("not_selected", GoalMaps.call(backend, token, "GET", "v1/goal_mapping/profile", null).get("status").getAsString());
    }
}
