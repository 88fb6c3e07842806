package org.mellero.mellero.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the job tests share: waiting for server replies on the main looper, and a signed-up account. */
public final class Jobs {

    private Jobs() {
    }

    /**
     * Process start: the app keeps its settings and user component in static fields, which a device
     * drops with the process but the test host keeps from one test to the next.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        Field instance = SharedPreferencesManager.class.getDeclaredField("sharedInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MelleRoApplication app = (MelleRoApplication) RuntimeEnvironment.getApplication();
        SharedPreferencesManager.initialize(app);
        MelleRoApplication.resetUserComponent();
        app.initAppComponent();
    }

    /** Runs the main looper until the condition holds (server replies come on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The next screen the activity starts, or null if it starts none. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a text view in the window (a snackbar, an error) shows the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the app with a stored session, as after a login, and returns the screen it lands on. */
    public static <T extends Activity> T startWithSession(String token) throws Exception {
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        freshProcess();
        return open(nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
    }

    /** Taps the positive button of the dialog on screen. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs up through the server's HTTP API and returns the session token. */
    public static String signUp(Backend backend, String username, String password) throws IOException {
        String body = "{\"username\":\"" + username + "\",\"email\":\"" + username + "@example.org\",\"password\":\""
                + password + "\",\"birth_date\":631152000}";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_up")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("user").get("auth_token").getAsString();
        }
    }
}
