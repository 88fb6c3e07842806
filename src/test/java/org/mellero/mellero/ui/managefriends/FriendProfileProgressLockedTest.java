/*
 * Checks a friend's profile in the app, under Robolectric against the Jobs.Server backend, with
 * ann and bob made friends through the API before each test. bobsProfile opens the profile the way
 * a user would: launcher, main screen, manage-tribe friends list, then bob's row. It also takes a
 * callable that runs after bob is listed but before his row is tapped. The tests cover: a user
 * without premium being sent to the progress placeholder; a second page of the feed loading below
 * the first; the profile of a just-deleted friend leaving its loading state; and a close friend's
 * progress not changing ann's own header. bobsProfile sets the main field, which the last test
 * reads.
 */
package org.mellero.mellero.ui.managefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A friend's profile opens from the friends list with the friend's name in its toolbar; its details page heads each field; sharing progress (the friend level) is behind premium. */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileProgressLockedTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private JsonObject bob;
    /**
     * The friendship record returned when the request is created; its id is used to accept it here
     * and to change its friend_level in the last test.
     */
    private JsonObject buddy;
    private MainActivity main;

    @Before
    public void friends() throws Exception {
        JsonObject ann = Jobs.signedIn(server.backend, "ann", "");
        bob = Jobs.member(server.backend, "bob", "");
        buddy = JsonParser.parseString(Jobs.call(server.backend, "POST", "v1/buddies?buddy_id=" + ann.get("id").getAsLong(),
                bob.get("auth_token").getAsString(), "{}")).getAsJsonObject();
        // ann accepts bob's request with her own token, so from now on each test starts with the
        // two as friends.
        Jobs.call(server.backend, "PUT", "v1/buddies/" + buddy.get("id").getAsLong() + "?pending=false",
                ann.get("auth_token").getAsString(), "{}");
    }

    @Test
    public void unpaidUserIsOfferedPremiumForProgress() throws Exception {
        FriendProfileActivity profile = bobsProfile();
        assertTrue("the profile shows no name", Jobs.await(() -> Jobs.shows(profile, "bob")));
        // The toolbar title must be exactly the friend's name, not just text somewhere on the
        // screen.
        assertEquals("bob", String.valueOf(profile.getSupportActionBar().getTitle()));
        assertTrue("the details page shows no heading over the username", Jobs.await(() -> Jobs.shows(profile, "Username")));
        assertTrue("the friend level is not offered", Jobs.await(() -> profile.findViewById(R.id.friend_level_container).isShown()));
        Jobs.tap(profile.findViewById(R.id.friend_level_container));
        Intent next = Jobs.nextStarted(profile);
        // nextStarted must return an intent; the next line requires it to target the placeholder
        // activity rather than the friend's progress.
        assertNotNull("the friend level opened without premium", next);
        assertEquals(ProgressPlaceholderActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Scrolling to the end of a friend's feed longer than a page loads the friend's next page below the first. */
    @Test
    public void friendsNextPageKeepsTheFirst() throws Exception {
        // Sixteen notes are posted as bob, labelled "Note 10" to "Note 25" (the space is
        // URL-encoded as %20), so the feed is longer than one page.
        for (int i = 10; i < 26; i++) {
            Jobs.call(server.backend, "POST", "v2/triggers?user_id=" + bob.get("id").getAsLong() + "&message=Note%20" + i,
                    bob.get("auth_token").getAsString(), "{}");
        }
        FriendProfileActivity profile = bobsProfile();
        assertNotNull("the friend's next page is not shown", Jobs.card(profile, "Note 10", R.id.message));
        assertNotNull("the friend's first page is gone", Jobs.card(profile, "Note 25", R.id.message));
    }

    /** A friend who deleted the account after the friends list showed: the profile stops loading once the server answers. */
    @Test
    public void deletedFriendsProfileStopsLoading() throws Exception {
        // The account is deleted after bob shows in the friends list but before his row is tapped,
        // so the profile opens for a user the server no longer has.
        FriendProfileActivity profile = bobsProfile(() -> Jobs.call(server.backend, "DELETE", "v1/users/" + bob.get("id").getAsLong(),
                bob.get("auth_token").getAsString(), null));
        StateLayout state = profile.findViewById(R.id.state_layout);
        assertTrue("the profile is still loading", Jobs.await(() -> state.getState() == 0));
    }

    /** A close friend's profile loads the friend's details for its progress page; my own profile's header keeps my check-ins. */
    @Test
    public void closeFriendsProgressLeavesMyHeader() throws Exception {
        // bob changes the friendship's friend_level and checks in as sober, so bob has check-ins
        // while ann has none.
        Jobs.succeed(server.backend, "PUT", "v1/buddies/" + buddy.get("id").getAsLong() + "?friend_level=1", bob.get("auth_token").getAsString(), null);
        Jobs.succeed(server.backend, "POST", "v2/checkins", bob.get("auth_token").getAsString(), "{\"sober\":true}");
        FriendProfileActivity profile = bobsProfile();
        assertTrue("the friend's progress page is not there", Jobs.await(() -> profile.findViewById(R.id.progress_contents_recycler_view) != null));
        // The app is settled before the header is read, so that any update caused by loading the
        // friend's progress has already happened.
        Jobs.settle();
        TextView checkIns = main.findViewById(R.id.profile_checkin_info_front);
        // The main screen built by bobsProfile is ann's own; its header must still read "0 days"
        // instead of showing bob's check-in.
        assertTrue("my header shows the friend's check-ins: " + checkIns.getText(), checkIns.getText().toString().contains("0 days"));
    }

    private FriendProfileActivity bobsProfile() throws Exception {
        // A callable that does nothing and returns null, so the profile opens with no action taken
        // in between.
        return bobsProfile(() -> null);
    }

    /** Opens bob's profile from the friends list of the main screen; what happens meanwhile runs once bob is listed. */
    private FriendProfileActivity bobsProfile(Callable<?> meanwhile) throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, Jobs.nextStarted(launcher)).setup().get();
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        ManageTribeActivity tribe = Robolectric.buildActivity(ManageTribeActivity.class, Jobs.nextStarted(main)).setup().get();
        ((ViewPager) tribe.findViewById(R.id.manage_friends_viewpager)).setCurrentItem(0);
        assertTrue("bob is not among the friends", Jobs.await(() -> Jobs.shows(tribe, "bob")));
        // Runs between bob appearing in the list and the tap on his row; any exception it throws
        // ends the test.
        meanwhile.call();
        Jobs.tap(Jobs.row(tribe.getWindow().getDecorView(), "bob"));
        Intent profileIntent = Jobs.nextStarted(tribe);
        assertEquals(FriendProfileActivity.class.getName(), profileIntent.getComponent().getClassName());

        return Robolectric.buildActivity(FriendProfileActivity.class, profileIntent).setup().get();
    }
}
