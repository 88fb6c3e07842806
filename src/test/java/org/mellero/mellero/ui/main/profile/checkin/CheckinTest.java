package org.mellero.mellero.ui.main.profile.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.LoggedInApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.View;

/** J11: the daily check-in, made from the main screen's check-in button, shows in the home feed and can be edited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CheckinTest {

    private LoggedInApp app;

    @Before
    public void start() throws Exception {
        app = new LoggedInApp();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void checkinShowsInFeedAndIsEdited() throws Exception {
        MainActivity main = app.start();
        main.findViewById(R.id.fab_btn_checkin).performClick();
        CheckinActivity checkin = app.open(CheckinActivity.class, LoggedInApp.nextStarted(main));
        checkin.findViewById(R.id.urge_to_act_out_medium).performClick();
        ((EditText) checkin.findViewById(R.id.message_input)).setText("A calm day");
        shadowOf(checkin).clickMenuItem(R.id.send);
        boolean sent = LoggedInApp.waitFor(checkin::isFinishing);
        assertTrue("check-in not sent: " + app.backend.calls(), sent);

        MainActivity again = app.start();
        View post = LoggedInApp.card(again, "A calm day", R.id.edit_delete_option);
        assertNotNull("check-in not in the feed", post);

        post.findViewById(R.id.edit_delete_option).performClick();
        LoggedInApp.tapDialog(0, 0);
        CheckinActivity edit = app.open(CheckinActivity.class, LoggedInApp.nextStarted(again));
        EditText message = edit.findViewById(R.id.message_input);
        assertEquals("A calm day", message.getText().toString());
        message.setText("A calm day, then a walk");
        shadowOf(edit).clickMenuItem(R.id.send);
        assertTrue("edit not sent", LoggedInApp.waitFor(edit::isFinishing));

        assertNotNull("edited check-in not in the feed",
                LoggedInApp.card(app.start(), "A calm day, then a walk", R.id.edit_delete_option));
    }
}
