/*
 * Walks from the main screen into notification settings and checks three settings. A chosen
 * check-in time is stored, then scheduled as an alarm aimed at DailyReminderManager, which posts
 * notification id 1 when delivered. Turning pro tips off is checked on the server through the
 * user's intercom_settings value, and turning motivational messages off is checked in preferences
 * under a key built from getCurrentIdForLayer. The general-quotes switch is checked after the
 * messages are switched back on.
 */
package org.mellero.mellero.ui.settings.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonParser;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.DailyReminderManager;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The check-in reminder time, the pro-tips and motivational-message switches are set from the settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void checkInTimeAndSwitchesAreSaved() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        // The settings menu item is fed straight to onOptionsItemSelected with id 1 instead of
        // being clicked.
        main.onOptionsItemSelected(new RoboMenuItem(1));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, Jobs.nextStarted(main)).setup().get();
        Jobs.tap(Jobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.notifications)));
        SettingsNotificationsActivity screen = Robolectric.buildActivity(SettingsNotificationsActivity.class,
                Jobs.nextStarted(settings)).setup().get();
        // Idles so the screen's pending work finishes before the taps.
        Jobs.idle();

        // Check-in reminder at 07:30: stored, scheduled, and the alarm posts the reminder.
        Jobs.tap(screen.findViewById(R.id.check_in_time));
        // The tap opens a TimePickerDialog, and the latest dialog is taken as that picker.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        Jobs.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        assertEquals(7, prefs.getCheckInNotificatonHour());
        assertEquals(30, prefs.getCheckInNotificationMinute());
        // The next scheduled alarm must target DailyReminderManager and fire at 07:30 local time;
        // its day is not checked.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertNotNull("no check-in reminder scheduled", alarm);
        assertEquals(DailyReminderManager.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Delivering the alarm's pending intent runs the reminder, which must post notification id
        // 1.
        Jobs.deliver(alarm.operation);
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(1);
        assertNotNull("the check-in reminder was not posted", reminder);

        // Pro tips off: saved on the server as "all prohibited"; motivational messages off: saved locally.
        Jobs.tap(screen.findViewById(R.id.pro_tips_switch));
        Jobs.tap(screen.findViewById(R.id.motivational_messages_switch));
        int intercomSettings = -1;
        for (int i = 0; i < 50 && (intercomSettings & 0xf) != 15; i++) {
            Jobs.idle();
            Thread.sleep(20);
            intercomSettings = JsonParser.parseString(Jobs.call(server.backend, "GET", "v1/users/" + prefs.getCurrentUserId(),
                    prefs.getCurrentUserToken(), null)).getAsJsonObject().get("intercom_settings").getAsInt();
        }
        assertEquals(15, intercomSettings & 0xf);
        // The default of true makes a missing key fail, so this passes only if false was actually
        // saved under the layer id plus "quoteSwitch".
        assertFalse(prefs.getBoolean(prefs.getCurrentIdForLayer() + "quoteSwitch", true));

        // General quotes off on the motivational-messages screen: only once the messages are on again.
        Jobs.tap(screen.findViewById(R.id.motivational_messages_switch));
        // The motivational messages row is found by its title text.
        Jobs.tap(Jobs.withText(screen.getWindow().getDecorView(), screen.getString(R.string.motivational_messages)));
        MotivationalMessagesActivity quotes = Robolectric.buildActivity(MotivationalMessagesActivity.class,
                Jobs.nextStarted(screen)).setup().get();
        Jobs.tap(quotes.findViewById(R.id.settings_general_messages));
        // As above, the default of true means an unsaved switch fails the check.
        assertFalse(prefs.getBoolean(prefs.getCurrentIdForLayer() + "generalQuoteSwitch", true));
    }
}
