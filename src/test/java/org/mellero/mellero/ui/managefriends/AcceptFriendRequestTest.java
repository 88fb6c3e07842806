package org.mellero.mellero.ui.managefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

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
import org.robolectric.android.controller.ActivityController;

/** J23: another user's friend request is accepted in the manage-tribe screen and that user shows among friends. */
@RunWith(RobolectricTestRunner.class)
public class AcceptFriendRequestTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private JsonObject ann;

    @Before
    public void requestSent() throws Exception {
        ann = Jobs.signedIn(server.backend, "ann", "");
        JsonObject bob = Jobs.member(server.backend, "bob", "");
        Jobs.call(server.backend, "POST", "v1/buddies?buddy_id=" + ann.get("id").getAsLong(), bob.get("auth_token").getAsString(), "{}");
    }

    @Test
    public void acceptedRequesterShowsAmongFriends() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent mainIntent = Jobs.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        Intent tribeIntent = Jobs.nextStarted(main);
        assertEquals(ManageTribeActivity.class.getName(), tribeIntent.getComponent().getClassName());

        ActivityController<ManageTribeActivity> screen = Robolectric.buildActivity(ManageTribeActivity.class, tribeIntent).setup();
        ManageTribeActivity tribe = screen.get();
        ((ViewPager) tribe.findViewById(R.id.manage_friends_viewpager)).setCurrentItem(1);
        assertTrue("the request is not listed", Jobs.await(() -> Jobs.shows(tribe, "bob")));
        View accept = Jobs.find(tribe.getWindow().getDecorView(), R.id.button_accept_invite);
        assertNotNull(accept);
        Jobs.tap(accept);
        assertTrue(Jobs.await(() -> Jobs.shows(tribe, tribe.getString(R.string.invite_accepted))));

        // the friends list reloads when the user comes back to the screen
        screen.pause().resume();
        ((ViewPager) tribe.findViewById(R.id.manage_friends_viewpager)).setCurrentItem(0);
        assertTrue("the new friend is not listed", Jobs.await(() -> Jobs.shows(tribe, "bob")));
        String friends = Jobs.call(server.backend, "GET", "v1/users/" + ann.get("id").getAsLong() + "/buddies?type=1",
                ann.get("auth_token").getAsString(), null);
        assertTrue(friends.contains("\"bob\""));
    }
}
