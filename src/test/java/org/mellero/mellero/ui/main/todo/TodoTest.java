package org.mellero.mellero.ui.main.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Todo;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * A to-do with a reminder is added beside others, each reminder keeps its own alarm (also after a
 * reboot), the reminder fires and opens the to-dos, it is ticked off and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TodoTest {

    private static final String TITLE = "Water the plants";
    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /** The to-do's row, scrolled on screen as a user does, or null. */
    private static View row(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.todo_recycler_view);
        Jobs.scrollToText(list, TITLE);
        return Jobs.row(list, TITLE);
    }

    private static Todo stored() {
        for (Todo todo : MelleRoApplication.sDataManager.getTodayTodos(true)) {
            if (TITLE.equals(todo.getTitle())) {
                return todo;
            }
        }
        return null;
    }

    /** Saves a new to-do from the to-do tab, with or without its reminder; returns its screen. */
    private static TodoDetailActivity add(MainActivity main, String title, boolean reminder) throws Exception {
        Jobs.openMenu(main, R.id.fab_menu_new_todo);
        TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class, Jobs.nextStarted(main)).setup().get();
        ((EditText) detail.findViewById(R.id.todo_title_input)).setText(title);
        if (reminder) {
            Jobs.tap(detail.findViewById(R.id.todo_reminder));
        }
        Jobs.tap(detail.findViewById(R.id.todo_fab));
        Jobs.idle();
        return detail;
    }

    /** The title of the to-do whose reminder the alarm is, or null for another alarm. */
    private static String title(ShadowAlarmManager.ScheduledAlarm alarm) {
        Bundle bundle = shadowOf(alarm.operation).getSavedIntent().getBundleExtra("toDoBundleExtra");
        return bundle == null ? null : bundle.<Todo>getParcelable("toDo").getTitle();
    }

    /** The titles of the to-dos whose reminder alarms are armed, sorted. */
    private static List<String> reminders(ShadowAlarmManager alarms) {
        return alarms.getScheduledAlarms().stream().map(TodoTest::title).filter(Objects::nonNull).sorted().collect(Collectors.toList());
    }

    @Test
    public void todoWithReminderIsAddedFiresTickedOffAndDeleted() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3));
        Jobs.idle();
        assertTrue(add(main, TITLE, true).isFinishing());
        assertNotNull("the new to-do is not listed", row(main));

        // Each reminder has its own alarm: saving other to-dos, with a reminder or without, keeps it,
        // and after a reboot (which drops every alarm) the boot broadcast arms each one again.
        add(main, "Call Sam", true);
        add(main, "Buy bread", false);
        AlarmManager alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        assertEquals(List.of("Call Sam", TITLE), reminders(alarms));
        alarms.getScheduledAlarms().forEach(armed -> alarmManager.cancel(armed.operation));
        main.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Jobs.idle();
        assertEquals(List.of("Call Sam", TITLE), reminders(alarms));

        // The reminder's alarm fires: the receiver posts a notification that opens the to-dos.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                .filter(armed -> TITLE.equals(title(armed))).findFirst().orElse(null);
        assertNotNull("no reminder scheduled", alarm);
        Jobs.deliver(alarm.operation);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Jobs.idle();
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, opened).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, Jobs.nextStarted(launcher)).setup().get();
        Jobs.idle();
        assertEquals(3, main.getLastSelectedTab());

        // Ticked off: stored as done, so it leaves today's open to-dos.
        View row = row(main);
        assertNotNull("the reminder did not open the to-dos", row);
        Jobs.tap(row.findViewById(R.id.todo_checkbox_container));
        Jobs.idle();
        assertNull(stored());

        // Deleted through the row's menu and the confirmation.
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3));
        Jobs.idle();
        row = row(main);
        Jobs.tap(row.findViewById(R.id.todo_more));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView items = menu instanceof ListView ? (ListView) menu : (ListView) ((ViewGroup) menu).getChildAt(0);
        items.performItemClick(null, 0, 0);
        Jobs.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Jobs.idle();
        assertNull(row(main));
        assertFalse(MelleRoApplication.sDataManager.getFutureTodos(true).stream().anyMatch(t -> TITLE.equals(t.getTitle())));
        assertEquals("deleting a to-do cancelled another's reminder", List.of("Call Sam"), reminders(alarms));
    }

    @Test
    public void editSavedJustBeforeLeavingTheTabIsKept() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3));
        Jobs.idle();
        add(main, TITLE, false);
        Jobs.tap(row(main));
        Intent edit = Jobs.nextStarted(main);
        TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class, edit).setup().get();
        ((EditText) detail.findViewById(R.id.todo_title_input)).setText("Water the garden");
        Jobs.tap(detail.findViewById(R.id.todo_fab));
        shadowOf(main).receiveResult(edit, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        // The user leaves the to-do tab before the edit reaches the list.
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0));
        Jobs.idle();
        assertTrue("the edit is lost", MelleRoApplication.sDataManager.getTodayTodos(true).stream()
                .anyMatch(t -> "Water the garden".equals(t.getTitle())));
    }

    @Test
    public void tooShortTitleIsNotSaved() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3));
        Jobs.idle();
        TodoDetailActivity detail = add(main, "  ab ", true);
        assertFalse(detail.isFinishing());
        assertEquals(2, MelleRoApplication.sDataManager.getTodayTodos(true).size());
        assertNull(shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
