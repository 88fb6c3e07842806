package org.mellero.mellero.ui.main.profile.triggered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.QuoteBroadcastManager;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "I'm struggling" post, made from the main screen's triggered button, shows in the home feed; the
 * motivational quote alarm it sets shows a quote on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TriggeredTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void start() throws Exception {
        // The preference key is this account's mongo_id followed by quoteSwitch, and it is written
        // before any screen launches.
        String layerId = Jobs.signedIn(server.backend, "ann", "").get("mongo_id").getAsString();
        // motivational messages on, as the notification settings store it for the signed-in user
        SharedPreferencesManager.getSharedInstance().putBoolean(layerId + "quoteSwitch", true);
    }

    @Test
    public void triggeredPostShowsInFeed() throws Exception {
        MainActivity main = Jobs.launch();
        Jobs.idle();
        Jobs.openMenu(main, R.id.fab_menu_profile);
        Jobs.tap(main.findViewById(R.id.fab_btn_triggered));
        TriggeredActivity triggered = Jobs.open(Jobs.nextStarted(main));
        ((EditText) triggered.findViewById(R.id.triggered_message_input)).setText("Rough night ahead");
        // Send is a toolbar menu item, so it is clicked through the activity's shadow rather than
        // tapped as a view.
        shadowOf(triggered).clickMenuItem(R.id.send);
        assertTrue("post not sent", Jobs.await(triggered::isFinishing));

        // A new main screen is launched, and both the feed card and the scheduled alarm are read
        // from it.
        MainActivity again = Jobs.launch();
        assertNotNull("post not in the feed", Jobs.card(again, "Rough night ahead", R.id.edit_delete_option));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) again.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull("no quote alarm", alarm);
        // The alarm's operation is a PendingIntent whose saved intent must name
        // QuoteBroadcastManager.
        assertEquals(QuoteBroadcastManager.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Delivering the pending intent runs what the alarm would trigger; the dialog's
        // popup_message text must begin with the expected quote.
        Jobs.deliver(alarm.operation);
        assertTrue("no quote shown", Jobs.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.popup_message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_message)).getText().toString().startsWith("Progress, not perfection.")));
    }
}
