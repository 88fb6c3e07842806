/*
 * Checks that ann can report her friend bob from his profile in the app, under Robolectric against
 * the Jobs.Server backend. The report goes through a two-step flow: the first step takes a reason,
 * and the second ends with a confirmation dialog that returns to the main screen. The test then
 * checks three things directly on the backend: the exact reporting call, that bob is gone from
 * ann's friend search, and that ann has zero friends.
 */
package org.mellero.mellero.ui.managefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.call;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.row;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A friend is reported from the friend's profile with a reason, and unfriended with it. */
@RunWith(RobolectricTestRunner.class)
public class ReportUserTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void friendIsReportedWithReasonAndUnfriended() throws Exception {
        JsonObject annUser = Jobs.signedIn(server.backend, "ann", "");
        // bob opts in for search, so his absence from find_friends after the report shows the
        // effect of the report rather than his own settings.
        JsonObject bobUser = Jobs.member(server.backend, "bob", ",\"opted_in_for_search\":true");
        String ann = annUser.get("auth_token").getAsString();
        String bob = bobUser.get("auth_token").getAsString();
        long annId = annUser.get("id").getAsLong();
        long bobId = bobUser.get("id").getAsLong();
        // Here ann sends the request and bob accepts it; the created request's id is read from the
        // response so bob can accept it by that id.
        long buddy = JsonParser.parseString(call(server.backend, "POST", "v1/buddies?buddy_id=" + bobId, ann, "{}")).getAsJsonObject().get("id").getAsLong();
        call(server.backend, "PUT", "v1/buddies/" + buddy + "?pending=false", bob, "{}");

        MainActivity main = Jobs.startWithSession(ann);
        Jobs.tap(main.findViewById(R.id.main_friends_button));
        ManageTribeActivity tribe = open(nextStarted(main));
        ((ViewPager) tribe.findViewById(R.id.manage_friends_viewpager)).setCurrentItem(0);
        assertTrue("bob is not among the friends", await(() -> row(tribe.getWindow().getDecorView(), "bob") != null));
        Jobs.tap(row(tribe.getWindow().getDecorView(), "bob"));
        FriendProfileActivity profile = open(nextStarted(tribe));
        assertTrue("the friendship did not load", await(() -> profile.findViewById(R.id.friend_level_container).isShown()));
        Menu menu = ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu();
        // The toolbar menu is filled some time after the profile opens, so the test waits until it
        // holds at least one item.
        assertTrue("no report item", await(() -> menu.size() > 0));
        assertEquals(profile.getString(R.string.report_triber), menu.getItem(0).getTitle().toString());
        // Runs the action of the first menu item, which the line above requires to be the report
        // item.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);

        ReportUserFirstStepActivity first = open(nextStarted(profile));
        String reason = first.getString(R.string.report_reason_harassment);
        ViewGroup reasons = first.findViewById(R.id.radio_group);
        // Every radio child whose text equals the harassment label is tapped; if none matches,
        // nothing is tapped and the report is sent without that reason.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (reason.contentEquals(((TextView) reasons.getChildAt(i)).getText())) {
                Jobs.tap(reasons.getChildAt(i));
            }
        }
        shadowOf(first).clickMenuItem(R.id.next);
        ReportUserSecondStepActivity second = open(nextStarted(first));
        Jobs.tap(second.findViewById(R.id.radio_button_second));
        shadowOf(second).clickMenuItem(R.id.done);
        assertTrue("no confirmation", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Accepts the dialog; the next line requires the flow to restart the main screen from the
        // second step.
        Jobs.confirm();
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());

        // The recorded backend calls must contain this exact string, with the reason's spaces
        // URL-encoded as %20.
        assertTrue(server.backend.calls().contains("POST v1/reportings?object=User&object_id=" + bobId + "&message=Harassment%20or%20bullying"));
        assertFalse("bob is still found after the report", call(server.backend, "GET", "v1/users/find_friends?username=bob", ann, null).contains("bob"));
        // ann's friends count on the backend must be 0, which shows the report also unfriended
        // bob.
        assertEquals(0, JsonParser.parseString(call(server.backend, "GET", "v1/users/" + annId + "/friends_info", ann, null)).getAsJsonObject()
                .get("number_of_friends").getAsInt());
    }
}
