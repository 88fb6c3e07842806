package org.mellero.mellero.ui.main.todo;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Todo;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.util.WidgetHelper;

import retrofit2.Response;

public class TodoNotificationManager extends BroadcastReceiver {

    private static final String TO_DO_EXTRA = "toDo";

    private static final String TO_DO_BUNDLE_EXTRA = "toDoBundleExtra";

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    UserRepository userRepository;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Fields are filled from the user component at construction, so they are set before onReceive
     * reads them.
     */
    public TodoNotificationManager() {
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a stored layer id the broadcast is dropped entirely, boot included.
        if (!TextUtils.isEmpty(sharedPreferencesManager.getCurrentIdForLayer())) {
            // When the user id is missing it is fetched with the stored token and both ids are
            // saved before continuing; if the request fails nothing further happens for this
            // broadcast.
            if (TextUtils.isEmpty(sharedPreferencesManager.getCurrentUserId())) {
                serviceGenerator.createService(UserService.class)
                        .getCurrentUser(sharedPreferencesManager.getCurrentUserToken())
                        .enqueue(new RequestCallback<User>() {
                            @Override
                            public void onResponse(Response<User> response) {
                                sharedPreferencesManager.saveCurrentUserId(response.body().getUserId());
                                sharedPreferencesManager.saveCurrentUserIdForLayer(
                                        response.body().getStringId()
                                );
                                getUser(context, intent);
                            }

                            @Override
                            public void onFailure(ServerErrorException e, int errorIdRes) {
                            }
                        });
            } else {
                getUser(context, intent);
            }
        }
    }

    /**
     * The loaded user itself is not read; its arrival only gates the rescheduling and notification
     * work.
     */
    private void getUser(final Context context, final Intent intent) {
        final String action = intent.getAction();
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                // Alarms registered with AlarmManager do not survive a reboot, so on boot every
                // reminder for today and the future is registered again.
                if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                    for (Todo todo : MelleRoApplication.sDataManager.getTodayTodos(false)) {
                        scheduleReminder(context, todo);
                    }
                    for (Todo todo : MelleRoApplication.sDataManager.getFutureTodos(false)) {
                        scheduleReminder(context, todo);
                    }
                    return;
                }
                Bundle bundle = intent.getBundleExtra(TO_DO_BUNDLE_EXTRA);
                if (bundle == null) {
                    return;
                }
                Todo extra = bundle.getParcelable(TO_DO_EXTRA);
                if (extra == null) {
                    return;
                }
                Todo local = null;
                // The parcel is a snapshot from scheduling time, so the current copy is looked up
                // by id to read its up-to-date done state and title.
                List<Todo> todos = MelleRoApplication.sDataManager.getTodayTodos(true);
                for (Todo toDo : todos) {
                    if (toDo.getId() == extra.getId()) {
                        // Rescheduling here calls cancelReminder, which dismisses any notification
                        // with this id, so it must happen before notify below or the new
                        // notification would be removed.
                        scheduleReminder(context, toDo);
                        local = toDo;
                    }
                }
                if (local == null || local.isDone()) {
                    return;
                }

                Intent notifyIntent = new Intent(context, LauncherActivity.class);
                notifyIntent.putExtra("startTodos", true);
                // Request code 0 with FLAG_UPDATE_CURRENT means every reminder notification shares
                // one PendingIntent whose extras are refreshed each time.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        notifyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );


                String channelId = context.getString(R.string.default_channel_id);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

                // Notification channels exist only from Android O; creating a channel whose id
                // already exists is allowed and does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId + "_name",
                            NotificationManager.IMPORTANCE_HIGH));
                }
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setSmallIcon(R.mipmap.blog)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setAutoCancel(true)
                        .setContentText(local.getTitle())
                        .setStyle(
                                new NotificationCompat.BigTextStyle().bigText(
                                        String.format(Locale.getDefault(), context.getString(R.string.to_do_notification), local.getTitle())
                                )
                        )
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent);

                notificationManager.notify(local.getId(), builder.build());
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public static void scheduleReminder(Context context, Todo todo) {
        cancelReminder(context, todo);
        if (!todo.isReminderSet()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(TO_DO_EXTRA, todo);
        Intent notifyIntent = new Intent(context, TodoNotificationManager.class);
        notifyIntent.putExtra(TO_DO_BUNDLE_EXTRA, bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                todo.getId(),
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // For a daily reminder, the time of day is moved onto today and pushed forward a day while
        // still before now, e.g. reminder 08:00 with now 09:30 becomes tomorrow 08:00, while now
        // 07:00 keeps today 08:00.
        Calendar calendar = todo.getReminderValue();
        if (todo.isRepeatingDaily()) {
            Calendar nowCalendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, nowCalendar.get(Calendar.DAY_OF_MONTH));
            while (calendar.before(nowCalendar)) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC alarms do not wake the device; a due alarm is delivered when the device is next
            // awake, then repeats every day.
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            // A one-off reminder whose time has passed is left unscheduled.
            if (calendar.after(Calendar.getInstance())) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }

    public static void cancelReminder(Context context, Todo todo) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent notifyIntent = new Intent(context, TodoNotificationManager.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                todo.getId(),
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        alarmManager.cancel(pendingIntent);
        WidgetHelper.dismissNotification(context, todo.getId());
    }
}
