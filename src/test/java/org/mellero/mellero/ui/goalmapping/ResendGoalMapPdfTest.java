package org.mellero.mellero.ui.goalmapping;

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
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J21: with a goal map set, the settings e-mail its PDF. */
@RunWith(RobolectricTestRunner.class)
public class ResendGoalMapPdfTest {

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
    public void settingsSendTheGoalMapPdf() throws Exception {
        long goal = GoalMaps.confirmedGoal(backend, token);
        MainActivity main = startWithSession(token);
        assertTrue("goal map not loaded", await(() -> MelleRoApplication.sDataManager.getGoalMappingProgress() != null));
        shadowOf(main).clickMenuItem(1);
        SettingsActivity settings = open(nextStarted(main));

        settings.findViewById(R.id.resend_goal_mapping_profile_container).performClick();
        assertTrue("PDF not asked for", await(() -> backend.calls().stream()
                .anyMatch(call -> call.startsWith("GET v1/goal_mapping/user_focus_results/" + goal + "/resend_spider_graph_pdf"))));
        assertTrue("no confirmation", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }
}
