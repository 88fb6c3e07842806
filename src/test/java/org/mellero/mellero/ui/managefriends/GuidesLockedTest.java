/*
 * Checks that, for a user without premium, page 2 of the manage-tribe pager shows a subscribe
 * button, a placeholder and a subscription text instead of the guides list. The app is reached
 * under Robolectric, against the Jobs.Server backend, through launcher, main screen and friends
 * button. The test waits by advancing the main looper itself until the subscribe button exists.
 */
package org.mellero.mellero.ui.managefriends;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Without premium, the guides tab of the manage-tribe screen is locked: it offers a subscription instead of the guides. */
@RunWith(RobolectricTestRunner.class)
public class GuidesLockedTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void loggedIn() throws Exception {
        // ann is signed in with no extra fields, so the test relies on her having no premium.
        Jobs.signedIn(server.backend, "ann", "");
    }

    @Test
    public void unpaidUserSeesLockedGuides() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.nextStarted(launcher)).setup().get();
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        ManageTribeActivity tribe = Robolectric.buildActivity(ManageTribeActivity.class, Jobs.nextStarted(main)).setup().get();
        ((ViewPager) tribe.findViewById(R.id.manage_friends_viewpager)).setCurrentItem(2);

        View root = tribe.getWindow().getDecorView();
        // At most 100 rounds, each advancing the main looper's clock by 100 ms and sleeping 20 ms
        // of real time, which allows up to 10 s of simulated time.
        for (int i = 0; i < 100 && Jobs.find(root, R.id.guide_subscribe_button) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the guides tab offers no subscription", Jobs.find(root, R.id.guide_subscribe_button) != null);
        // The views are idled once more before their visibility is checked, so the list's fade-out
        // has finished.
        Jobs.idle(); // the guides list fades out
        // The subscribe button's parent is assumed to hold both the placeholder and the list, so
        // both are looked up inside it.
        View guides = (View) Jobs.find(root, R.id.guide_subscribe_button).getParent();
        assertTrue(guides.findViewById(R.id.guides_placeholder).isShown());
        assertTrue("the subscription is not explained", Jobs.await(() -> Jobs.shows(tribe, tribe.getString(R.string.subscribe_and_invite_people_to_track))));
        assertFalse("the guides list is open", guides.findViewById(R.id.swipe_refresh_layout).isShown());
    }
}
