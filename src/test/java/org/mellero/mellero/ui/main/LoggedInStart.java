package org.mellero.mellero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.authentication.LoginActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** For the content jobs' tests: a user signed up on the stand-in and logged in from the start screen. */
public final class LoggedInStart {

    private LoggedInStart() {
    }

    /** Signs up on the server, logs in through the app's screens and opens the given main tab. */
    public static ActivityController<MainActivity> openTab(Backend backend, int tab) throws Exception {
        // A device runs one application per process; each test starts another, so the static
        // preferences and repositories of an earlier test's application are dropped.
        ReflectionHelpers.setStaticField(MelleRoApplication.class, "instance", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(SharedPreferencesManager.class, "sharedInstance", null);
        SharedPreferencesManager.initialize(RuntimeEnvironment.getApplication());
        MelleRoApplication.resetUserComponent();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        SharedPreferencesManager.getSharedInstance().putString("blogUrl", backend.baseUrl() + "wp-json/");
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_up")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}"))
                .build()).execute().close();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next(launcher)).setup().get();
        onboarding.findViewById(R.id.log_in).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, next(onboarding)).setup().get();
        ((EditText) login.findViewById(R.id.login_email_input)).setText("ann@example.org");
        ((EditText) login.findViewById(R.id.login_password_input)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        ((ViewGroup) controller.get().findViewById(R.id.bottom_navigation)).getChildAt(tab).performClick();
        idle();
        return controller;
    }

    /** Runs the main looper until the activity starts another one (server replies come on other threads). */
    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds (or about ten seconds pass). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The deepest view under root that shows the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? root : null;
    }

    /** Taps the text, or the nearest view around it that takes taps (a list row, a button). */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
