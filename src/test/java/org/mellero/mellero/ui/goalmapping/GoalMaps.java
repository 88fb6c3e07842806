package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.ProfilePagerAdapter;
import org.mellero.mellero.ui.settings.SettingsActivity;

import backend.Backend;

/** What the goal-mapping job tests share: taps on list rows, the goal map at the server, and the ways to its screens. */
final class GoalMaps {

    private GoalMaps() {
    }

    /** Waits for the list row showing the text and returns it. */
    static View row(Activity screen, String text) throws InterruptedException {
        View[] row = new View[1];
        Jobs.await(() -> (row[0] = Jobs.row(screen.getWindow().getDecorView(), text)) != null);
        assertNotNull("no row " + text, row[0]);
        return row[0];
    }

    /** Taps the view with the id in the list row showing the text (0: the row). */
    static void tapRow(Activity screen, String text, int id) throws InterruptedException {
        View row = row(screen, text);
        Jobs.tap(Jobs.scrollTo(id == 0 ? row : row.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A confirmed goal map made through the server's API, as the goal-mapping screens make it: focus
     * area 1, its first expected result, habit 1 practised on Mondays without a reminder.
     */
    static long confirmedGoal(Backend backend, String token) throws IOException {
        long id = call(backend, token, "POST", "v1/goal_mapping/user_focus_results",
                "{\"key_focus_area_id\":1,\"result_id\":1,\"rating_answer\":\"3\"}").get("id").getAsLong();
        long habit = call(backend, token, "POST", "v1/goal_mapping/user_focus_results/" + id + "/goal_map", "{\"habit_ids\":[1]}")
                .getAsJsonArray("user_focus_habits").get(0).getAsJsonObject().get("id").getAsLong();
        Jobs.call(backend, "POST", "v1/goal_mapping/user_focus_habits/configurations", token,
                "{\"habit_configurations\":[{\"user_focus_habit_id\":" + habit + ",\"remind_me\":false,\"monday\":true}]}");
        call(backend, token, "PUT", "v1/goal_mapping/user_focus_results/" + id + "/confirm", "{}");
        return id;
    }

    /** A call to the server's API as the signed-in user; returns the JSON reply. */
    static JsonObject call(Backend backend, String token, String method, String path, String body) throws IOException {
        return JsonParser.parseString(Jobs.call(backend, method, path, token, body)).getAsJsonObject();
    }

    /** A fresh start of the app, on the home tab's goal-mapping page. */
    static MainActivity goalMapPage(String token) throws Exception {
        MainActivity main = startWithSession(token);
        assertTrue("goal map page not shown", await(() -> main.findViewById(R.id.my_progress_recycler_view) != null));
        ((ViewPager) main.findViewById(R.id.profile_pager)).setCurrentItem(ProfilePagerAdapter.Page.PROFILE, false);
        return main;
    }

    /** A fresh start of the app (once its goal map has loaded, if one is set), then the settings from the main screen's menu. */
    static SettingsActivity settings(String token, boolean goalSet) throws Exception {
        MainActivity main = startWithSession(token);
        if (goalSet) {
            assertTrue("goal map not loaded", await(() -> MelleRoApplication.sDataManager.getGoalMappingProgress() != null));
        }
        shadowOf(main).clickMenuItem(1);
        return open(nextStarted(main));
    }
}
