package org.mellero.mellero.ui.counseling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;

/** The counseling job tests' shared steps, as a rule: a signed-up user of the backend stand-in, and its HTTP API. */
final class CounselingSteps extends Jobs.Server {

    private final String username;
    String token;
    String id;

    CounselingSteps(String username) {
        this.username = username;
    }

    /** The app pointed at the test's server (and its map lookups), with one signed-up user. */
    @Override
    protected void before() throws IOException {
        super.before();
        SharedPreferencesManager.getSharedInstance().putString("mapsBaseUrl", backend.baseUrl() + "maps/api/");
        token = Jobs.signUp(backend, username, "secret1");
        id = get("v1/users/current").get("id").getAsString();
    }

    /** Starts the app with the session, as a user who left the onboarding at the struggles step. */
    <T extends Activity> T startInOnboarding() throws Exception {
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        prefs.saveCurrentUserId(id);
        prefs.putInt(id + "registrationStatus", 11);
        return Jobs.startWithSession(token);
    }

    /** The user has taken the assessment, accepted counselor 1 and started the trial (through the server's API). */
    void matchedWithTrial() throws IOException {
        post("v1/counselling_assessments", "{\"timezone\":\"(GMT-05:00) America - New_York\",\"latitude\":42.36,"
                + "\"longitude\":-71.06,\"struggle_ids\":[1,2]}");
        post("v1/coaches/1/accept", "{\"payment\":false}");
        post("v1/trial_periods", "{}");
    }

    /** From the main screen's settings to the online-counseling row's screen. */
    static Activity openOnlineCounseling(MainActivity main) throws Exception {
        return Jobs.open(Jobs.settingsRow(main, R.id.online_counseling_container));
    }

    /** Ticks the agreement's boxes and agrees. */
    static void agree(Activity agreement) throws InterruptedException {
        tapRow(agreement, 1, R.id.mornings_checkbox);
        tapRow(agreement, 2, R.id.mornings_checkbox);
        Jobs.tap(((ViewGroup) agreement.findViewById(R.id.bottom_view)).getChildAt(0));
    }

    /** From the agreement through "best match" to the profile of the first counselor offered. */
    static Activity agreeAndOpenBestMatch(Activity agreement) throws Exception {
        agree(agreement);
        Activity modes = Jobs.open(Jobs.nextStarted(agreement));
        Jobs.tap(modes.findViewById(R.id.best_matching));
        shadowOf(modes).clickMenuItem(R.id.next);
        Activity recommended = Jobs.open(Jobs.nextStarted(modes));
        tapRow(recommended, 0, R.id.container);
        return Jobs.open(Jobs.nextStarted(recommended));
    }

    JsonObject get(String path) throws IOException {
        return Jobs.succeed(backend, "GET", path, token, null);
    }

    JsonObject post(String path, String json) throws IOException {
        return Jobs.succeed(backend, "POST", path, token, json);
    }

    JsonObject put(String path, String json) throws IOException {
        return Jobs.succeed(backend, "PUT", path, token, json);
    }

    /** Taps a control of a list row (the row itself for View.NO_ID), once the list has that row. */
    static void tapRow(Activity activity, int listId, int row, int control) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        View item = Jobs.rowAt(list, row);
        Jobs.tap((control == View.NO_ID ? item : item.findViewById(control)));
        Jobs.await(() -> true);
    }

    static void tapRow(Activity activity, int row, int control) throws InterruptedException {
        tapRow(activity, R.id.recycler_view, row, control);
    }
}
