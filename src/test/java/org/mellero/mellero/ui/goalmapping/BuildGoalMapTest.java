/*
 * Walks a signed-up user through the goal-mapping screens from the home tab and checks the outcome
 * in three places: the screens, the server's goal profile and the alarm manager. Each screen is
 * opened from the intent the previous one started, so the flow is advanced by hand, and dialogs
 * are read after idling the main looper. The habit is set for Monday and Thursday at 08:30 with a
 * reminder. After the final dialog, the main screen gets the option screen's result and must show
 * the goal map. An allow-while-idle habit reminder alarm must also fall on one of those days at
 * that time.
 */
package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.mellero.mellero.ui.goalmapping.GoalMaps.tapRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.goalmapping.activities.ChooseExpectedResultActivity;
import org.mellero.mellero.ui.goalmapping.activities.ExpectResultQuestionActivity;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity;
import org.mellero.mellero.ui.goalmapping.activities.HabitConfigureActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectAreaFocusActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectHabitsActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectObstaclesActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.ProfilePagerAdapter;
import org.mellero.mellero.util.notification.HabitReminderNotificationManager;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** A goal map from the home tab: focus area, expected result, a habit with its reminder, an obstacle, confirm; back on the home tab's goal page. */
@RunWith(RobolectricTestRunner.class)
public class BuildGoalMapTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    /**
     * Idles the main looper so the latest dialog is the one the last tap asked for, then taps its
     * proceed button. It idles again so the work the tap posts runs before the next screen is
     * read.
     */
    private static void proceedInDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.proceed_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goalMapIsConfirmedAndTheHabitReminderArmed() throws Exception {
        MainActivity main = startWithSession(token);
        ((ViewPager) main.findViewById(R.id.profile_pager)).setCurrentItem(ProfilePagerAdapter.Page.PROFILE, false);
        // The goal button is on the profile page of the pager. The pager is switched to that page
        // without animation, and the button is scrolled into view before the tap.
        Jobs.tap(Jobs.scrollTo(main.findViewById(R.id.set_goal_track_button)));
        // The option screen's intent is kept because, at the end, the main screen receives a
        // result for it.
        Intent optionIntent = nextStarted(main);
        GoalMappingOptionActivity option = open(optionIntent);
        Jobs.tap(option.findViewById(R.id.select_area_of_focus_button));

        SelectAreaFocusActivity areas = open(nextStarted(option));
        // An id of 0 makes tapRow tap the row itself rather than a view inside it.
        tapRow(areas, "Positive emotion", 0);
        proceedInDialog();
        ChooseExpectedResultActivity results = open(nextStarted(areas));
        assertTrue("the focus area's details are not shown", ((TextView) results.findViewById(R.id.details_text_view))
                .getText().toString().startsWith("Feeling good more often"));
        tapRow(results, "More positive emotion in my week", 0);
        ExpectResultQuestionActivity question = open(nextStarted(results));
        Jobs.tap(Jobs.scrollTo(question.findViewById(R.id.optionsCheckBoxLayout).findViewById(3)));
        proceedInDialog();

        SelectHabitsActivity habits = open(nextStarted(question));
        View proceed = habits.findViewById(R.id.proceed_to_habit_configuration);
        // The habit row is awaited so that the list has loaded before proceed is checked as
        // hidden. Without this wait, the hidden check could pass only because nothing had loaded
        // yet.
        GoalMaps.row(habits, "Write down one good thing each day");
        assertFalse("proceed offered with no habit picked", proceed.isShown());
        tapRow(habits, "Write down one good thing each day", R.id.add_habit_image_view);
        assertTrue("proceed not offered once a habit is picked", await(proceed::isShown));
        Jobs.tap(proceed);
        HabitConfigureActivity configure = open(nextStarted(habits));
        Jobs.tap(configure.findViewById(R.id.monday));
        Jobs.tap(configure.findViewById(R.id.thursday));
        Jobs.tap(Jobs.scrollTo(configure.findViewById(R.id.remind_me_switch_button)));
        Jobs.tap(Jobs.scrollTo(configure.findViewById(R.id.time)));
        // The time row opens a TimePickerDialog. updateTime sets 08:30 before the positive button
        // commits it; the alarm at the end is checked for this time.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) picker).updateTime(8, 30);
        Jobs.tap(((TimePickerDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
        Jobs.tap(Jobs.scrollTo(configure.findViewById(R.id.save_button)));
        // Idles so the save handling runs before the editor is checked. A hidden save button and a
        // shown edit icon mean the habit was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the habit editor stays open after save", configure.findViewById(R.id.save_button).isShown());
        assertTrue(configure.findViewById(R.id.edit_habit_image_view).isShown());
        Jobs.tap(configure.findViewById(R.id.proceed_to_obstacles));

        SelectObstaclesActivity obstacles = open(nextStarted(configure));
        View finish = obstacles.findViewById(R.id.finish_set_up_goal);
        // Same order as for habits: the obstacle row is awaited first, so the hidden check on
        // finish is made against a loaded list.
        GoalMaps.row(obstacles, "Not enough time");
        assertFalse("finish offered with no obstacle picked", finish.isShown());
        tapRow(obstacles, "Not enough time", R.id.add_obstacle_image_view);
        assertTrue("finish not offered once an obstacle is picked", await(finish::isShown));
        Jobs.tap(finish);
        // The congratulation dialog is awaited by its choose button. Tapping the button starts the
        // main screen, and that intent is what nextStarted(obstacles) returns.
        assertTrue("no congratulation", await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.choose_button) != null));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.choose_button));
        Intent home = nextStarted(obstacles);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The locally stored goal-mapping status must already be in_progress, the same status the
        // server reports below.
        assertEquals("in_progress", SharedPreferencesManager.getSharedInstance().getString("keyGoalMappingStatus", null));
        // The goal screens close over the main screen: the home tab's goal page shows the goal map just set.
        shadowOf(main).receiveResult(optionIntent, Activity.RESULT_CANCELED, null);
        // After the main screen receives a cancelled result for the option intent, the obstacle
        // row must show on its goal page. Tab 0 and the profile page must still be current.
        GoalMaps.row(main, "Not enough time");
        assertEquals(0, main.getLastSelectedTab());
        assertEquals(ProfilePagerAdapter.Page.PROFILE, ((ViewPager) main.findViewById(R.id.profile_pager)).getCurrentItem());

        // The server's profile must hold obstacle 1, habit 1 and a configuration with the reminder
        // on and Monday set, matching the taps above.
        JsonObject goal = GoalMaps.call(server.backend, token, "GET", "v1/goal_mapping/profile", null);
        assertEquals("in_progress", goal.get("status").getAsString());
        assertEquals(1, goal.getAsJsonArray("obstacles").get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject habit = goal.getAsJsonArray("user_focus_habits").get(0).getAsJsonObject();
        assertEquals(1, habit.getAsJsonObject("habit").get("id").getAsInt());
        JsonObject reminder = habit.getAsJsonObject("habit_configuration");
        assertTrue(reminder.get("remind_me").getAsBoolean() && reminder.get("monday").getAsBoolean());

        // The home intent is opened before the alarm check below.
        open(home);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // The one-slot array lets the lambda keep the alarm it finds. The await ends once an
        // allow-while-idle alarm is scheduled whose pending intent targets
        // HabitReminderNotificationManager.
        ShadowAlarmManager.ScheduledAlarm[] armed = new ShadowAlarmManager.ScheduledAlarm[1];
        assertTrue("no habit reminder armed", await(() -> (armed[0] = alarms.getScheduledAlarms().stream()
                .filter(alarm -> alarm.isAllowWhileIdle() && HabitReminderNotificationManager.class.getName().equals(
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())).findFirst().orElse(null)) != null));
        // The trigger time, read in the default time zone, must be 08:30 on a Monday or a
        // Thursday, the two days tapped above.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(armed[0].getTriggerAtMs());
        assertEquals("08:30", String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        assertTrue(at.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || at.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY);
    }
}
