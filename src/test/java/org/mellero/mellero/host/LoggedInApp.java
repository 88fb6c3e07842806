package org.mellero.mellero.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.time.Duration;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed-up user whose session is stored, started as the app starts: launcher, then main screen. */
public final class LoggedInApp {

    private LoggedInApp() {
    }

    /** Signs up through the server's API, stores the session token and runs the launcher into MainActivity. */
    public static MainActivity start(Backend backend) throws Exception {
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        prefs.setBaseUrl(backend.baseUrl());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_up")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}"))
                .build()).execute()) {
            prefs.saveCurrentUserToken(JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("user").get("auth_token").getAsString());
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent main = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the activity starts another one (server replies come on other threads). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Delivers a broadcast PendingIntent to the receiver it names, as the system does when an alarm goes off. */
    public static void deliver(PendingIntent operation) throws Exception {
        Intent intent = shadowOf(operation).getSavedIntent();
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        idle();
    }

    /** Lets queued main-thread work and due delays run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
