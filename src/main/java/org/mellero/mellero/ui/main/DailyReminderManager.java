package org.mellero.mellero.ui.main;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.LauncherActivity;

/**
 * The daily check-in reminder. scheduleReminder sets a daily alarm at the check-in hour and minute
 * stored in the notification settings (21:00 unless changed); when it fires, a signed-in user gets
 * a notification that opens the app.
 */
public class DailyReminderManager extends BroadcastReceiver {
    private static final int DAILY_REMINDER_ID = 1;

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    NotificationManager notificationManager;

    public DailyReminderManager() {
        // The system creates receivers through this no-argument constructor, so the @Inject fields
        // stay null until this call fills them.
        MelleRoApplication.getAppComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!serviceGenerator.isAuthenticated()) {
            return;
        }
        Intent launchIntent = new Intent(context, LauncherActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                context.getString(R.string.default_channel_id));
        builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.checkin_level_back_pending))
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.blog)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
        // A fixed id makes each day's reminder replace the previous one.
        notificationManager.notify(DAILY_REMINDER_ID, builder.build());
    }

    /**
     * Replaces any earlier alarm, so at most one daily reminder exists. The first one is today at
     * the stored time, or tomorrow when that time has already passed.
     */
    public static void scheduleReminder(Context context) {
        SharedPreferencesManager preferences = SharedPreferencesManager.getSharedInstance();
        Intent intent = new Intent(context, DailyReminderManager.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, preferences.getCheckInNotificatonHour());
        calendar.set(Calendar.MINUTE, preferences.getCheckInNotificationMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!calendar.after(now)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
