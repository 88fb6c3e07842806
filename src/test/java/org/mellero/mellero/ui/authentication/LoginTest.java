package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** J05: a user with an account logs in from the start screen and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_up")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}"))
                .build()).execute().close();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the activity starts another one (server replies come on other threads). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void loginReachesMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent onboardingIntent = nextStarted(launcher);
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        onboarding.findViewById(R.id.log_in).performClick();
        Intent loginIntent = nextStarted(onboarding);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.login_email_input)).setText("ann@example.org");
        ((EditText) login.findViewById(R.id.login_password_input)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();

        Intent main = nextStarted(login);
        assertNotNull("login started no screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(SharedPreferencesManager.getSharedInstance().getCurrentUserToken().isEmpty());
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
