package org.mellero.mellero.ui.goalmapping;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.mellero.mellero.ui.Jobs;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the goal-mapping job tests share: taps on list rows, and the goal map at the server. */
final class GoalMaps {

    private GoalMaps() {
    }

    /** The text view in the tree whose text is the given one, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the list row showing the text and returns it. */
    static View row(Activity screen, String text) throws InterruptedException {
        View[] label = new View[1];
        Jobs.await(() -> (label[0] = withText(screen.getWindow().getDecorView(), text)) != null);
        assertNotNull("no row " + text, label[0]);
        View row = label[0];
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the view with the id in the list row showing the text (0: the row). */
    static void tapRow(Activity screen, String text, int id) throws InterruptedException {
        View row = row(screen, text);
        (id == 0 ? row : row.findViewById(id)).performClick();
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
        try (Response response = send(backend, token, "POST", "v1/goal_mapping/user_focus_habits/configurations",
                "{\"habit_configurations\":[{\"user_focus_habit_id\":" + habit + ",\"remind_me\":false,\"monday\":true}]}")) {
            assertNotNull(response.body());
        }
        call(backend, token, "PUT", "v1/goal_mapping/user_focus_results/" + id + "/confirm", "{}");
        return id;
    }

    /** A call to the server's API as the signed-in user; returns the JSON reply. */
    static JsonObject call(Backend backend, String token, String method, String path, String body) throws IOException {
        try (Response response = send(backend, token, method, path, body)) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static Response send(Backend backend, String token, String method, String path, String body) throws IOException {
        RequestBody requestBody = body == null ? null : RequestBody.create(MediaType.parse("application/json"), body);
        return new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + path)
                .header("token", token).method(method, requestBody).build()).execute();
    }
}
