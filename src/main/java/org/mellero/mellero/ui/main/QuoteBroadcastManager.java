/*
 * Shows a daily motivational quote, either as an in-app local broadcast or as a system
 * notification, and keeps the repeating alarm that triggers it. The static scheduleReminder and
 * cancelReminder set or clear one daily AlarmManager alarm whose PendingIntent targets this
 * receiver. When that alarm fires, onReceive makes sure a current user id is stored, loads the
 * messages and delivers the first one, while a boot broadcast only re-creates the alarm.
 * Preferences hold the reminder hour and minute and the per-user switch, and
 * formatMotivationalMessage builds the quote text in HTML or plain form for both delivery paths.
 */
package org.mellero.mellero.ui.main;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Quote;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.MotivationalMessagesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Response;

public class QuoteBroadcastManager  extends BroadcastReceiver{
    /**
     * Notification id shared by sendNotification and clearNotification, so each new quote replaces
     * the one shown before and cancelling removes it.
     */
    private final static int QUOTE_SCHEDULE_ID = 2;
    public static final String QUOTE_EXTRA = "quoteExtra";
    public static final String QUOTE = "quote";
    public static final String READ_MORE = "Read more on ";

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    MotivationalMessagesRepository messagesRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    NotificationManager notificationManager;

    /**
     * The system creates receivers through this no-argument constructor, so the injected fields
     * are filled here, before onReceive reads them.
     */
    public QuoteBroadcastManager() {
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (serviceGenerator.isAuthenticated()) {
            String action = intent.getAction();
            if (action != null && action.equals("android.intent.action.BOOT_COMPLETED")) {
                // Alarms set through AlarmManager do not survive a reboot, so the boot broadcast
                // re-creates the schedule and shows no quote.
                scheduleReminder(context);
            } else {
                // A reminder hour that was never saved counts as the 15:00 default used by
                // scheduleReminder.
                int motivationHour = sharedPreferencesManager.getInt("motivationHour", 15);
                // A stored hour of -1 turns delivery off even if the alarm still fires.
                if (motivationHour != -1) {
                    // Without a stored user id, the current user is first fetched with the saved
                    // token, and both ids are saved before the messages load, so later runs skip
                    // this request.
                    if (TextUtils.isEmpty(sharedPreferencesManager.getCurrentUserId())) {
                        serviceGenerator.createService(UserService.class)
                                .getCurrentUser(sharedPreferencesManager.getCurrentUserToken())
                                .enqueue(new RequestCallback<User>() {
                                    @Override
                                    public void onResponse(Response<User> response) {
                                        sharedPreferencesManager.saveCurrentUserId(response.body().getUserId());
                                        sharedPreferencesManager.saveCurrentUserIdForLayer(response.body().getStringId());
                                        getMessages(context);
                                    }

                                    @Override
                                    public void onFailure(ServerErrorException error, int status) {

                                    }
                                });
                    } else {
                        getMessages(context);
                    }
                }

            }
        }
    }

    /**
     * Loads the message list, then asks the repository for message 0 once the list has changed;
     * the delivery route depends on whether the app is in the foreground at the moment the message
     * is found.
     */
    private void getMessages(final Context context) {
        messagesRepository.getMotivationalMessages(new ChangeListener<List<Quote>>() {
            @Override
            public void onChange(List<Quote> object) {
                messagesRepository.getMotivationalMessage(0, new MotivationalMessagesRepository.MotivationalMessagesCallback() {
                    @Override
                    public void motivationalMessageFound(Quote quote) {
                        if (MelleRoApplication.sIsAppInForeground) {
                            Intent intent = new Intent("motivationalMessageEvent");
                            intent.putExtra(QUOTE_EXTRA, formatMotivationalMessage(quote, true));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            sendNotification(context, quote);
                        }
                    }
                });
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void sendNotification(Context context, Quote quote) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(QUOTE_EXTRA, formatMotivationalMessage(quote,true));
        intent.putExtra(QUOTE, quote);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so tapping the notification opens the latest quote.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT > 25) {
            builder = new Notification.Builder(context, context.getString(R.string.default_channel_id));
        } else {
            builder = new Notification.Builder(context);
        }

        // The visible text uses the plain form, in which escaped line breaks become spaces and the
        // link is left out.
        builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(formatMotivationalMessage(quote, false))
                .setStyle(new Notification.BigTextStyle()
                        .bigText(formatMotivationalMessage(quote, false)))
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.blog)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pIntent);
        notificationManager.notify(QUOTE_SCHEDULE_ID, builder.build());
    }

    /**
     * Cancels first so at most one alarm exists, then schedules only when a per-user id is stored
     * and the preference keyed as that id followed by "quoteSwitch" is true.
     */
    public static void scheduleReminder(Context context) {
        cancelReminder(context);
        if (!TextUtils.isEmpty(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer()) && SharedPreferencesManager.getSharedInstance().getBoolean(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer().concat("quoteSwitch"))) {
            Intent intent = new Intent(context, QuoteBroadcastManager.class);
            // This Intent has no action and no extras, like the one in cancelReminder, so both
            // resolve to the same PendingIntent and the cancel matches this alarm.
            PendingIntent pintent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Calendar calendar = Calendar.getInstance();
            int currentHour24h = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);
            // The reminder defaults to 15:00 when hour or minute were never saved; seconds are
            // zeroed so it fires on the minute.
            calendar.set(Calendar.HOUR_OF_DAY, (SharedPreferencesManager.getSharedInstance().getInt("motivationHour", 15)));
            calendar.set(Calendar.MINUTE, SharedPreferencesManager.getSharedInstance().getInt("motivationMinute", 0));
            calendar.set(Calendar.SECOND, 0);

            // If today's reminder time has already passed, start tomorrow
            if (currentHour24h > calendar.get(Calendar.HOUR_OF_DAY) || (currentHour24h == calendar.get(Calendar.HOUR_OF_DAY) && currentMinute >= calendar.get(Calendar.MINUTE))) {
                // For example, at 16:30 with a 15:00 reminder, 16 > 15 moves the first alarm to
                // tomorrow at 15:00; at exactly 15:00 the equal minute also moves it, while at
                // 14:59 it stays today.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // RTC_WAKEUP wakes the device at the wall-clock time, and INTERVAL_DAY repeats the
            // alarm every 24 hours from that first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pintent);
        }
    }

    public static void cancelReminder(Context context) {
        Intent intent = new Intent(context, QuoteBroadcastManager.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
        clearNotification(context);
    }

    public static void clearNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(QUOTE_SCHEDULE_ID);
    }

    public static String formatMotivationalMessage( Quote quote, boolean htmlTags) {
        // The pattern matches a literal backslash followed by n in the stored text, not a real
        // newline character; it becomes <br> in HTML mode and a space otherwise.
        String tempString = quote.content.replaceAll("\\\\n", htmlTags ? "<br>" : " ");
        // Example: content Rise\nShine, written with a literal backslash-n, and author Ann give
        // "Rise Shine - Ann" in plain form and "Rise<br>Shine<br> - Ann" in HTML.
        if (!TextUtils.isEmpty(quote.author)){
            tempString = tempString.concat(htmlTags ? "<br> - " : " - ").concat(quote.author);
        }
        // The link line is added only in HTML mode; the URL is both the unquoted href and the
        // visible link text.
        if (!TextUtils.isEmpty(quote.url) && htmlTags) {

            tempString = tempString.concat("<br>").
                    concat(READ_MORE).
                    concat("<a href=").concat(quote.url).concat(">").
                    concat(quote.url).
                    concat("</a>");
        }

        return tempString;
    }
}
