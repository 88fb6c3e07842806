package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.ProfilePagerAdapter;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.GoalMapping;

/** J20: after a finished goal, "connect with a coach" keeps the goal going and opens online counseling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CoachAfterGoalTest {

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
    public void coachKeepsTheGoalAndOpensCounseling() throws Exception {
        GoalMaps.confirmedGoal(backend, token);
        GoalMapping.backdate(backend, GoalMaps.call(backend, token, "GET", "v1/users/current", null).get("id").getAsLong(), 4);
        MainActivity main = startWithSession(token);
        assertTrue("goal map page not shown", await(() -> main.findViewById(R.id.my_progress_recycler_view) != null));
        ((ViewPager) main.findViewById(R.id.profile_pager)).setCurrentItem(ProfilePagerAdapter.Page.PROFILE);
        GoalMaps.row(main, "Write down one good thing each day");

        main.findViewById(R.id.reset_goal_mapping).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.connect_with_coach_button).performClick();

        Intent next = nextStarted(main);
        assertEquals(CounselingPresentationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, GoalMaps.call(backend, token, "GET", "v1/goal_mapping/profile", null).get("goal_set").getAsInt());
    }
}
