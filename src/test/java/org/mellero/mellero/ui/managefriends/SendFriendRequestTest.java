/*
 * Checks, under Robolectric against the Jobs.Server backend, that ann can send a friend request to
 * carl after finding him as a suggestion. The test goes from the manage-tribe screen's menu to the
 * add-friends screen, then opens carl's profile and taps its add-friend button. It then asks the
 * backend, rather than the screen, for ann's sent requests until carl appears or the attempts run
 * out.
 */
package org.mellero.mellero.ui.managefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user opens a suggested person from the add-friends screen and sends a friend request. */
@RunWith(RobolectricTestRunner.class)
public class SendFriendRequestTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private JsonObject ann;

    @Before
    public void users() throws Exception {
        // Both users opt in for search, so carl can be offered to ann as a suggestion.
        ann = Jobs.signedIn(server.backend, "ann", ",\"opted_in_for_search\":true");
        Jobs.member(server.backend, "carl", ",\"opted_in_for_search\":true");
    }

    @Test
    public void requestToSuggestedPersonIsListedAsSent() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.nextStarted(launcher)).setup().get();
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        ManageTribeActivity tribe = Robolectric.buildActivity(ManageTribeActivity.class, Jobs.nextStarted(main)).setup().get();
        Jobs.tap(((TabLayout) tribe.findViewById(R.id.manage_friends_tabs)).getTabAt(0).view); // it opens on the guides tab
        // Opening this menu is expected to start the add-friends screen, as the assertion two
        // lines below requires.
        Jobs.openMenu(tribe, R.id.fab_menu_manage_friends);
        Intent addIntent = Jobs.nextStarted(tribe);
        assertEquals(AddFriendsActivity.class.getName(), addIntent.getComponent().getClassName());

        AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class, addIntent).setup().get();
        assertTrue("carl is not suggested", Jobs.await(() -> Jobs.shows(add, "carl")));
        Jobs.tap(Jobs.row(add.getWindow().getDecorView(), "carl"));
        Intent profileIntent = Jobs.nextStarted(add);
        assertEquals(FriendProfileActivity.class.getName(), profileIntent.getComponent().getClassName());

        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class, profileIntent).setup().get();
        assertTrue("no Add friend offered", Jobs.await(() -> Jobs.find(profile.getWindow().getDecorView(), R.id.add_friend_request) != null));
        Jobs.tap(Jobs.find(profile.getWindow().getDecorView(), R.id.add_friend_request));
        // Starts empty so the loop runs at least once; each round idles the app and then asks for
        // ann's buddies of type 2, for up to 50 rounds until the quoted name "carl" appears.
        String sent = "";
        for (int i = 0; i < 50 && !sent.contains("\"carl\""); i++) {
            Jobs.idle();
            sent = Jobs.call(server.backend, "GET", "v1/users/" + ann.get("id").getAsLong() + "/buddies?type=2",
                    ann.get("auth_token").getAsString(), null);
        }
        assertTrue("no request to carl was sent", sent.contains("\"carl\""));
    }
}
