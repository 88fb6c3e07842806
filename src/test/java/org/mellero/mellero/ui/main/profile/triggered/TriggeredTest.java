package org.mellero.mellero.ui.main.profile.triggered;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J12: the "I'm struggling" post, made from the main screen's triggered button, shows in the home feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TriggeredTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void start() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    @Test
    public void triggeredPostShowsInFeed() throws Exception {
        MainActivity main = Jobs.launch();
        Jobs.idle();
        ViewGroup menu = main.findViewById(R.id.fab_menu_profile);
        Jobs.tap(menu.getChildAt(menu.getChildCount() - 1)); // opens the menu
        Jobs.tap(main.findViewById(R.id.fab_btn_triggered));
        TriggeredActivity triggered = Jobs.open(Jobs.nextStarted(main));
        ((EditText) triggered.findViewById(R.id.triggered_message_input)).setText("Rough night ahead");
        shadowOf(triggered).clickMenuItem(R.id.send);
        assertTrue("post not sent", Jobs.await(triggered::isFinishing));

        assertNotNull("post not in the feed", Jobs.card(Jobs.launch(), "Rough night ahead", R.id.edit_delete_option));
    }
}
