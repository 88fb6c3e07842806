package org.mellero.mellero.ui.main.profile.triggered;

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

/** J12: the "I'm struggling" post, made from the main screen's triggered button, shows in the home feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TriggeredTest {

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
    public void triggeredPostShowsInFeed() throws Exception {
        MainActivity main = app.start();
        main.findViewById(R.id.fab_btn_triggered).performClick();
        TriggeredActivity triggered = app.open(TriggeredActivity.class, LoggedInApp.nextStarted(main));
        ((EditText) triggered.findViewById(R.id.triggered_message_input)).setText("Rough night ahead");
        shadowOf(triggered).clickMenuItem(R.id.send);
        assertTrue("post not sent", LoggedInApp.waitFor(triggered::isFinishing));

        assertNotNull("post not in the feed", LoggedInApp.card(app.start(), "Rough night ahead", R.id.edit_delete_option));
    }
}
