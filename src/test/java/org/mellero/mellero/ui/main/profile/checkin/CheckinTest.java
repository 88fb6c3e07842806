/*
 * Walks the daily check-in, opened from the main screen's profile menu, through each input. It
 * sends the check-in to the backend rule and finds it in the home feed. It then reopens the
 * check-in to edit it and checks that the stored intensity and message come back. A second test
 * rebuilds the check-in screen while the feelings sheet is open, and checks that the sheet is
 * dropped and can be opened again. checkinFrom returns the launching intent without opening it, so
 * each test chooses how the screen is created.
 */
package org.mellero.mellero.ui.main.profile.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.checkin.feelings.FeelingsBottomSheetDialogFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The daily check-in, made from the main screen's check-in button with a feeling and its intensity,
 * shows in the home feed at once and can be edited, with the intensity it was sent with.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void start() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    @Test
    public void checkinShowsInFeedAndIsEdited() throws Exception {
        MainActivity main = Jobs.launch();
        CheckinActivity checkin = Jobs.open(checkinFrom(main));
        View screen = checkin.getWindow().getDecorView();
        Jobs.tap(screen, "Medium");
        String question = "How would you rate your overall well-being this week?";
        View asked = Jobs.withText(screen, question);
        assertTrue("the well-being question is not shown", asked != null && asked.isShown());
        View rate = Jobs.withText(screen, "Rate your well-being");
        assertNotNull("nothing offers to rate the well-being", rate);
        // The rate option is scrolled into view before the tap; the dialog it opens must carry the
        // question as its title.
        Jobs.tap(Jobs.scrollTo(rate));
        assertNotNull("the well-being picker is not titled with the question",
                Jobs.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), question));
        Jobs.tapDialog(1, 0); // the second answer
        // The second answer shows as Good on screen, and a later check requires it to reach the
        // backend as personal_assessment good.
        assertEquals("Good", ((TextView) checkin.findViewById(R.id.well_being_text)).getText().toString());
        Jobs.idle();
        Jobs.tap(screen, "Add a feeling");
        Jobs.idle();
        // The sheet is found by its fragment tag, the same tag the recreation test checks.
        View sheet = ((FeelingsBottomSheetDialogFragment) checkin.getSupportFragmentManager().findFragmentByTag("feelingsBottomSheet")).getRoot();
        ((ViewPager) sheet.findViewById(R.id.intensity_view_pager)).setCurrentItem(3);
        // Page index 3 of the intensity pager, set above, is the choice the edit screen must later
        // show as checkin_feelings_intensity_5.
        Jobs.tap(sheet, "Done");
        ((EditText) checkin.findViewById(R.id.message_input)).setText("A calm day");
        Jobs.tap(screen, "Send");
        boolean sent = Jobs.await(checkin::isFinishing);
        // The server's recorded calls are added to the failure messages, so a failed send shows
        // what was requested.
        assertTrue("check-in not sent: " + server.backend.calls(), sent);
        assertTrue("well-being not sent as good: " + server.backend.calls(),
                server.backend.calls().stream().anyMatch(call -> call.contains("\"personal_assessment\":\"good\"")));

        View post = Jobs.card(main, "A calm day", R.id.edit_delete_option);
        assertNotNull("check-in not in the feed", post);

        Jobs.tap(post.findViewById(R.id.edit_delete_option));
        // Option 0 of the post's menu must start a CheckinActivity for editing.
        Jobs.tapDialog(0, 0);
        CheckinActivity edit = Jobs.open(Jobs.nextStarted(main));
        Jobs.idle();
        // The check compares against the string resource, not literal text, so it follows the
        // app's wording.
        assertEquals(edit.getString(R.string.checkin_feelings_intensity_5),
                ((TextView) edit.findViewById(R.id.energy_level_text)).getText().toString());
        EditText message = edit.findViewById(R.id.message_input);
        assertEquals("A calm day", message.getText().toString());
        message.setText("A calm day, then a walk");
        Jobs.tap(edit.getWindow().getDecorView(), "Send");
        assertTrue("edit not sent", Jobs.await(edit::isFinishing));

        assertNotNull("edited check-in not in the feed", Jobs.card(main, "A calm day, then a walk", R.id.edit_delete_option));
    }

    /** The feelings sheet open when the screen is made anew (a rotation) closes, and a feeling can be added again. */
    @Test
    public void feelingsSheetClosesWhenScreenIsRecreated() throws Exception {
        // Built with an ActivityController rather than Jobs.open, because recreate, used below, is
        // called on the controller.
        ActivityController<CheckinActivity> checkin = Robolectric.buildActivity(CheckinActivity.class, checkinFrom(Jobs.launch())).setup();
        Jobs.idle();
        Jobs.tap(checkin.get().getWindow().getDecorView(), "Add a feeling");
        Jobs.idle();

        // recreate tears the activity down and builds it again as a rotation does; afterwards the
        // tag lookup must find nothing.
        checkin.recreate();
        Jobs.idle();
        assertNull("the sheet came back without its feelings",
                checkin.get().getSupportFragmentManager().findFragmentByTag("feelingsBottomSheet"));
        Jobs.tap(checkin.get().getWindow().getDecorView(), "Add a feeling");
        Jobs.idle();
        assertNotNull("the sheet does not open again",
                checkin.get().getSupportFragmentManager().findFragmentByTag("feelingsBottomSheet"));
    }

    /** The check-in that the profile tab's menu opens on the main screen. */
    private static Intent checkinFrom(MainActivity main) throws InterruptedException {
        // Returns the started intent without opening it; callers either open it directly or build
        // a controller from it.
        Jobs.idle();
        Jobs.openMenu(main, R.id.fab_menu_profile);
        Jobs.tap(main.findViewById(R.id.fab_btn_checkin));
        return Jobs.nextStarted(main);
    }
}
