/*
 * Posts habit reminder notifications and keeps one exact alarm chained to the next reminder.
 * scheduleReminder loads every HabitReminderDetails from Realm, picks the earliest non-zero
 * reminder time, and sets a wake-up alarm that broadcasts back to this receiver with the
 * reminder's id, title, weekday and focus id as extras. onReceive, only while the user is
 * authenticated, pushes the fired reminder a week ahead in Realm, arms the next alarm, then shows
 * a notification that opens CheckinActivity. The schedule and cancel paths derive the same number
 * from time, weekday and focus id, so cancel finds the alarms schedule created.
 */
package org.mellero.mellero.util.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import javax.inject.Inject

import org.mellero.mellero.R
import org.mellero.mellero.component.DBManager
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.model.goalmapping.HabitReminderDetails
import org.mellero.mellero.model.goalmapping.ReminderStatus
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity

class HabitReminderNotificationManager : BroadcastReceiver() {

    /**
     * These injected fields are filled by the init block, so they are ready before onReceive or
     * any public method runs.
     */
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var dbManager: DBManager
    /**
     * Intent extra keys shared by the alarm intent built in scheduleReminder and the reads in
     * onReceive.
     */
    private val HABIT_REMINDER_NOTIFICATION_ID = "habitReminderNotificationId"
    private val HABIT_REMINDER_WEEK_DAY = "habitReminderWeekDay"
    private val HABIT_REMINDER_TITLE = "habitReminderData"
    private val HABIT_REMINDER_FOCUS_ID = "habitReminderFocusId"

    init {
        MelleRoApplication.getUserComponent().inject(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (serviceGenerator.isAuthenticated) {
            // A missing id defaults to 0, which skips the notification below; missing weekday and
            // focus id default to 1.
            val notificatioId = intent?.getIntExtra(HABIT_REMINDER_NOTIFICATION_ID, 0) ?: 0
            val title = intent?.getStringExtra(HABIT_REMINDER_TITLE)
            val weekDay = intent?.getIntExtra(HABIT_REMINDER_WEEK_DAY, 1) ?: 1
            val focusId = intent?.getLongExtra(HABIT_REMINDER_FOCUS_ID, 1) ?: 1
            // The status must move a week ahead before scheduleReminder reads Realm; otherwise the
            // reminder that just fired could be picked again as the earliest time.
            saveStatus(focusId, weekDay)
            if (context != null)
                scheduleReminder(context)
            if (notificatioId != 0) {
                val notifyIntent = Intent(context, CheckinActivity::class.java)
                notifyIntent.action = notificatioId.toString()
                //create pending intent with related activity and follow default pattern
                val pendingIntent = PendingIntent.getActivity(context, notificatioId, notifyIntent, PendingIntent.FLAG_ONE_SHOT)

                //build notification. This is based on the SDK version running the app
                val notification: Notification.Builder
                // API 26 and later needs a notification channel, so the builder takes the app's
                // default channel id there.
                if (Build.VERSION.SDK_INT > 25) {
                    val id = context!!.getString(R.string.default_channel_id)
                    notification = Notification.Builder(context, id)
                } else
                    notification = Notification.Builder(context)
                notification.setSmallIcon(R.mipmap.blog)
                        .setContentTitle("Habit Reminder")
                        .setAutoCancel(true)
                        .setContentText(title ?: "Habit Reminder")
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent)

                notificationManager.notify(notificatioId, notification.build())
            }
        }
    }

    fun scheduleReminder(context: Context) {
        val habitReminderStatus = getNextHabitReminderTime(getHabitReminderList())
        if (habitReminderStatus != null) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm time is taken in seconds and summed with weekday and focus id, e.g.
            // 1,700,000,000,000 ms gives 1,700,000,000 + 3 + 5 = 1,700,000,008. This number serves
            // as request code, intent action and notification id.
            val randomNo = (habitReminderStatus.time / 1000 + habitReminderStatus.weekDay + habitReminderStatus.userFocusHabitId).toInt()

            val notifyIntent = Intent(context, HabitReminderNotificationManager::class.java)
            notifyIntent.action = randomNo.toString()
            notifyIntent.putExtra(HABIT_REMINDER_NOTIFICATION_ID, randomNo)
            notifyIntent.putExtra(HABIT_REMINDER_TITLE, habitReminderStatus.habitTitle)
            notifyIntent.putExtra(HABIT_REMINDER_WEEK_DAY, habitReminderStatus.weekDay)
            notifyIntent.putExtra(HABIT_REMINDER_FOCUS_ID, habitReminderStatus.userFocusHabitId)

            // Matching action and request code keep each reminder's PendingIntent distinct, and
            // ONE_SHOT lets it fire only once.
            val pendingIntent = PendingIntent.getBroadcast(context, randomNo, notifyIntent, PendingIntent.FLAG_ONE_SHOT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // From API 23, this variant still fires while the device is in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, habitReminderStatus.time, pendingIntent)
            else
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, habitReminderStatus.time, pendingIntent)
        }
    }

    /**
     * Rebuilds the same action and request code for every stored status, whether or not remindMe
     * is set, so the matching alarms are cancelled.
     */
    fun cancelReminder(context: Context) {
        getHabitReminderList().forEach {
            it.reminderStatusList.forEach {
                val randomNo = (it.time / 1000 + it.weekDay + it.userFocusHabitId)
                val notifyIntent = Intent(context, HabitReminderNotificationManager::class.java)
                notifyIntent.action = randomNo.toString()
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(PendingIntent.getBroadcast(context, randomNo.toInt(), notifyIntent, PendingIntent.FLAG_ONE_SHOT))
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Shown notifications use the alarm's request code, which was computed before the
                // stored time moved a week ahead, so the id from one week earlier is removed too.
                notificationManager.cancel(randomNo.toInt())
                // randomNo counts seconds, so one week is 604,800 here.
                notificationManager.cancel((randomNo - 60 * 60 * 24 * 7).toInt())
            }
        }
    }

    /**
     * copyFromRealm returns detached objects, so the list stays usable after the transaction ends.
     */
    private fun getHabitReminderList(): ArrayList<HabitReminderDetails> {
        val notificationList = ArrayList<HabitReminderDetails>()
        this.dbManager.getDefaultRealm().executeTransaction { realm ->
            with(realm) {
                val list = where(HabitReminderDetails::class.java).findAll()
                notificationList.addAll(copyFromRealm(list))
            }
        }
        return notificationList
    }

    /**
     * Only entries at index 0 to 2 with remindMe set take part, each giving its earliest non-zero
     * time. E.g. earliest times 900 and 500 return the status at 500. With nothing eligible, the
     * result is null and scheduleReminder sets no alarm.
     */
    private fun getNextHabitReminderTime(habitReminder: ArrayList<HabitReminderDetails>): ReminderStatus? {
        val timeList = ArrayList<ReminderStatus>()
        habitReminder.forEachIndexed { index, habitReminderDetails ->
            if (habitReminderDetails.remindMe) {
                val reminderStatuses = habitReminderDetails.reminderStatusList.filter { it.time != 0L }.sortedBy { it.time }
                if (index == 0 && reminderStatuses.isNotEmpty()) {
                    timeList.add(reminderStatuses[0])
                    return@forEachIndexed
                }
                if (index == 1 && reminderStatuses.isNotEmpty()) {
                    timeList.add(reminderStatuses[0])
                    return@forEachIndexed
                }
                if (index == 2 && reminderStatuses.isNotEmpty()) {
                    timeList.add(reminderStatuses[0])
                    return@forEachIndexed
                }
            }
        }
        return timeList.filter { it.time != 0L }.sortedBy { it.time }.firstOrNull()
    }

    /**
     * Adds one week (604,800,000 ms) to the first status of the matching focus id and weekday. If
     * either lookup finds nothing, nothing changes.
     */
    private fun saveStatus(userFocusId: Long, weekDay: Int) {
        this.dbManager.getDefaultRealm().executeTransaction { realm ->

            val reminderDetails = realm.where(HabitReminderDetails::class.java).findAll().firstOrNull { it.userFocusHabitId == userFocusId }
            val reminderStatus = reminderDetails?.reminderStatusList?.firstOrNull { it.weekDay == weekDay }
            val plusWeek: Long = 1000 * 60 * 60 * 24 * 7
            if (reminderStatus != null)
                reminderStatus.time = reminderStatus.time.plus(plusWeek)
        }
    }

    /**
     * cancelReminder reads this same table, so call it before deleting or the existing alarms can
     * no longer be found.
     */
    fun deleteExistingHabitReminders() {
        this.dbManager.getDefaultRealm().executeTransaction { realm ->
            with(realm) {
                delete(HabitReminderDetails::class.java)
            }
        }
    }
}
