/*
 * Walks the login path as a user would. With no stored session the launcher starts
 * OnboardingActivity, and its log-in button starts LoginActivity. Correct credentials for the
 * account made in signedUp then lead to MainActivity with a user token saved. Each screen is built
 * from the intent the previous one started, so extras pass along as on a device.
 */
package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user with an account logs in from the start screen and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedUp() throws Exception {
        Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void loginReachesMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent onboardingIntent = Jobs.nextStarted(launcher);
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        Jobs.tap(onboarding.findViewById(R.id.log_in));
        Intent loginIntent = Jobs.nextStarted(onboarding);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.login_email_input)).setText("ann@example.org");
        ((EditText) login.findViewById(R.id.login_password_input)).setText("secret1");
        Jobs.tap(login.findViewById(R.id.login_button));

        Intent main = Jobs.nextStarted(login);
        assertNotNull("login started no screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Building MainActivity from the login's intent checks that the main screen starts with
        // the new session in place.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertFalse(TextUtils.isEmpty(SharedPreferencesManager.getSharedInstance().getCurrentUserToken()));
    }
}
