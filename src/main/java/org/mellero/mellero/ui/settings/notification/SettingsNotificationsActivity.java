/*
 * Shows the notification settings and sends the user on to the pro tips and motivational messages
 * screens, applying what they return. The check-in reminder time is read from preferences, shown
 * in 12-hour form and rescheduled through DailyReminderManager, both at creation and after each
 * pick in the time picker. A SettingsNotificationsViewModel bound to the layout calls back into
 * openProTips, and its subscriptions are released when the activity is destroyed.
 */
package org.mellero.mellero.ui.settings.notification;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.SettingsNotificationActivityBinding;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.main.DailyReminderManager;
import org.mellero.mellero.util.DialogHelper;

public class SettingsNotificationsActivity extends BaseActivity implements SettingsNotificationsViewModel.SettingsNotificationsCallbacks {

    private SettingsNotificationActivityBinding binding;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingsNotificationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so sharedPreferencesManager is set before any
        // later step reads it.
        MelleRoApplication.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings_notifications_activity);
        binding.setViewModel(new SettingsNotificationsViewModel(this));
        initActionBar(R.id.settings_notifications_toolbar, true);
        setTitle(R.string.notifications);
        // Shows the stored time and, through setCheckInTime, schedules the reminder on every
        // creation.
        setCheckInTime(sharedPreferencesManager.getCheckInNotificatonHour(),
                       sharedPreferencesManager.getCheckInNotificationMinute());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.getViewModel().releaseSubscriptions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ProTipsActivity.PRO_TIPS_REQUEST_CODE && resultCode == RESULT_OK) {
            // ProTipsActivity returns RESULT_OK only after a change was saved; a missing extra is
            // read as 0, meaning every group enabled.
            binding.getViewModel().updateProTipsSettings(data.getIntExtra(ProTipsActivity.PRO_TIPS_SETTING, 0));
        } else if (requestCode == MotivationalMessagesActivity.MOTIVATIONAL_REQUEST_CODE && resultCode == RESULT_OK) {
            // Rereads the master switch, which MotivationalMessagesActivity stores under the same
            // layer-prefixed key with the same default of on.
            binding.motivationalMessagesSwitch.setChecked(sharedPreferencesManager.getBoolean(
                    sharedPreferencesManager.getCurrentIdForLayer() + "quoteSwitch", true));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();

        return true;
    }

    /**
     * Opens a time picker preset to the stored time; a chosen time is saved, shown and scheduled.
     */
    public void openCheckInNotification(View view) {
        DialogHelper.createTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                sharedPreferencesManager.setCheckInNotificationHour(hourOfDay);
                sharedPreferencesManager.setCheckInNotificationMinute(minute);
                setCheckInTime(hourOfDay, minute);
                DailyReminderManager.scheduleReminder(view.getContext());
            }
        }, sharedPreferencesManager.getCheckInNotificatonHour(),
                sharedPreferencesManager.getCheckInNotificationMinute());
    }

    public void onReactionsOnFeedPostsClick(View v) {
        // Sets the switch to the inverse of the view model's current value, so tapping the row
        // acts like tapping the switch.
        binding.reactionSwitch.setChecked(!binding.getViewModel().reactionsOnFeedPosts.get());
    }

    @Override
    public void openProTips(User user) {
        // Passes the user's packed intercom settings to the pro tips screen so its switches start
        // from them.
        startActivityForResult(ProTipsActivity.getStartIntent(this, user.intercomSettings), ProTipsActivity.PRO_TIPS_REQUEST_CODE);
    }

    public void openMotivationalMessage(View view) {
        startActivityForResult(MotivationalMessagesActivity.getStartIntent(this), MotivationalMessagesActivity.MOTIVATIONAL_REQUEST_CODE);
    }

    /**
     * Only hour and minute are set on today's date, because just the time part is formatted.
     * Example: 14 and 5 give "02:05 PM" in an English locale, since "hh" is the 12-hour field and
     * "a" the AM/PM marker.
     */
    private void setCheckInTime(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String strDate = simpleTimeFormat.format(calendar.getTime());
        binding.checkInTime.setText(strDate);

        DailyReminderManager.scheduleReminder(this);
    }
}
