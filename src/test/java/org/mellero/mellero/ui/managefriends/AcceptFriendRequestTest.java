/*
 * Checks, under Robolectric and against the backend held by the Jobs.Server rule, that a friend
 * request bob sends to ann over the backend API can be accepted in the app's manage-tribe screen.
 * After acceptance, bob must appear both on the friends tab and in the backend's buddies list. A
 * second test checks that ann sees the friends tab's no-friends state once she has opted in for
 * search. The @Before method runs before each test, so both tests start with ann signed in and
 * bob's request already stored. Each test reaches the screens the way a user does: launcher, main
 * screen, friends button, then manage-tribe.
 */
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
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The manage-tribe screen opens on the friends tab; another user's friend request is accepted on the
 * requests tab and that user shows on the friends tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptFriendRequestTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * ann's backend user record, kept from setup because both tests need her id for URLs and her
     * auth_token for requests.
     */
    private JsonObject ann;

    @Before
    public void requestSent() throws Exception {
        ann = Jobs.signedIn(server.backend, "ann", "");
        JsonObject bob = Jobs.member(server.backend, "bob", "");
        // bob sends the request with his own token and names ann as buddy_id, so ann is the
        // receiver and the request should appear on her requests tab.
        Jobs.call(server.backend, "POST", "v1/buddies?buddy_id=" + ann.get("id").getAsLong(), bob.get("auth_token").getAsString(), "{}");
    }

    @Test
    public void acceptedRequesterShowsAmongFriends() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent mainIntent = Jobs.nextStarted(launcher);
        // With ann already signed in, the launcher must start the main screen directly; the next
        // line builds MainActivity from this same intent.
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        Intent tribeIntent = Jobs.nextStarted(main);
        assertEquals(ManageTribeActivity.class.getName(), tribeIntent.getComponent().getClassName());

        ManageTribeActivity tribe = Robolectric.buildActivity(ManageTribeActivity.class, tribeIntent).setup().get();
        ViewPager tabs = tribe.findViewById(R.id.manage_friends_viewpager);
        // The pager must open on page 0, the friends tab; page 1 is where incoming requests are
        // listed.
        assertEquals(0, tabs.getCurrentItem());
        tabs.setCurrentItem(1);
        assertTrue("the request is not listed", Jobs.await(() -> Jobs.shows(tribe, "bob")));
        View accept = Jobs.find(tribe.getWindow().getDecorView(), R.id.button_accept_invite);
        assertNotNull(accept);
        Jobs.tap(accept);
        assertTrue(Jobs.await(() -> Jobs.shows(tribe, tribe.getString(R.string.invite_accepted))));

        // the friends tab reloads when it is shown again
        tabs.setCurrentItem(0);
        // The friends page is found by its type among the attached fragments rather than by pager
        // index; get() throws if none is attached, which fails the test.
        View friendsTab = tribe.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof FriendsFragment).findFirst().get().getView();
        assertTrue("the new friend is not listed", Jobs.await(() -> Jobs.withText(friendsTab, "bob") != null));
        // The backend is also queried directly with ann's token, so the acceptance is checked on
        // the server and not only on screen.
        String friends = Jobs.call(server.backend, "GET", "v1/users/" + ann.get("id").getAsLong() + "/buddies?type=1",
                ann.get("auth_token").getAsString(), null);
        // Matching the quoted name finds the JSON string value "bob" rather than any text that
        // merely contains those letters.
        assertTrue(friends.contains("\"bob\""));
    }

    @Test
    public void optedInUserWithNoFriendsNorSuggestionsSeesTheNoFriendsState() throws Exception {
        // The opt-in is saved before the launcher starts, so the app loads ann with it already
        // set; bob's request is still pending, so ann has no accepted friend.
        Jobs.call(server.backend, "PUT", "v1/users/" + ann.get("id").getAsLong(), ann.get("auth_token").getAsString(),
                "{\"opted_in_for_search\":true}");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.nextStarted(launcher)).setup().get();
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        ManageTribeActivity tribe = Robolectric.buildActivity(ManageTribeActivity.class, Jobs.nextStarted(main)).setup().get();

        View friendsTab = tribe.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof FriendsFragment).findFirst().get().getView();
        assertTrue("the no-friends state is not shown", Jobs.await(() -> Jobs.find(friendsTab, R.id.find_friends) != null));
    }
}
