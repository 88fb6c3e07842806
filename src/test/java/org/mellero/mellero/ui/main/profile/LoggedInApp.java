package org.mellero.mellero.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed-up user whose session is stored as after login; the app starts at LauncherActivity. */
public final class LoggedInApp {

    public final Backend backend;
    public final String token;
    public final long userId;

    public LoggedInApp() throws IOException, ReflectiveOperationException {
        // A fresh process: nothing kept from an earlier test in this JVM.
        Field preferences = SharedPreferencesManager.class.getDeclaredField("sharedInstance");
        preferences.setAccessible(true);
        preferences.set(null, null);
        SharedPreferencesManager.initialize(RuntimeEnvironment.getApplication());
        MelleRoApplication.resetUserComponent();
        backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        JsonObject user = call("POST", "v1/users/sign_up",
                "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}").getAsJsonObject().getAsJsonObject("user");
        token = user.get("auth_token").getAsString();
        userId = user.get("id").getAsLong();
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
    }

    /** A call of the server's HTTP API as this user. */
    public JsonElement call(String method, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        }
    }

    /** Starts the app as a user does, through LauncherActivity, up to the main screen. */
    public MainActivity start() throws InterruptedException {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent main = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the activity starts another one (server replies come on other threads). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The view showing this text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The card of the feed post showing this text, up to the view holding the given id. */
    public static View card(Activity activity, String text, int id) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        while (view != null && view.findViewById(id) == null) view = (View) view.getParent();
        return view;
    }

    /** Taps a row of the dialog on screen, or its button (DialogInterface.BUTTON_...) if row < 0. */
    public static void tapDialog(int row, int button) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (row >= 0) {
            ListView list = dialog.getListView();
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        } else {
            dialog.getButton(button).performClick();
        }
        idle();
    }

    public void stop() {
        backend.stop();
    }
}
