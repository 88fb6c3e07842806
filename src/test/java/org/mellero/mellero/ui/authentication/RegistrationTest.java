/*
 * Covers the start screen's sign-up and forgotten-password paths against a backend where ann
 * already exists, because signedUp runs before each test. onboarding() launches the app with no
 * session to reach OnboardingActivity. fillIn completes the form with a chosen username and birth
 * date, using bob's email and the password secret2 in every case. One test has a taken username
 * refused and a new one accepted, one checks the age just past eighteen, and one sends a reset
 * request and checks the message shown back on login.
 */
package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDatePickerDialog;

import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;

/** A new user signs up from the start screen; a user who forgot the password asks for a reset. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedUp() throws Exception {
        Jobs.signUp(server.backend, "ann", "secret1");
    }

    private OnboardingActivity onboarding() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher's first started activity is opened as the onboarding screen, which holds
        // while no session is stored.
        return open(nextStarted(launcher));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The sign-up form filled in with this username, bob's email, a valid password and the birth date picked. */
    private static void fillIn(RegistrationActivity registration, String username, int year, int month, int day) {
        type(registration, R.id.registration_username_input, username);
        type(registration, R.id.registration_email_input, "bob@example.org");
        type(registration, R.id.registration_password_input, "secret2");
        Jobs.tap(registration.findViewById(R.id.registration_date_of_birth));
        // The tap on the birth-date field opens a DatePickerDialog, taken here as the latest
        // dialog shown.
        DatePickerDialog birthday = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        birthday.updateDate(year, month, day);
        Jobs.tap(birthday.getButton(DialogInterface.BUTTON_POSITIVE));
        // Lets the date set by the positive button reach the form before the caller taps register.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationRefusesTakenUsernameThenReachesAvatarStep() throws Exception {
        OnboardingActivity onboarding = onboarding();
        Jobs.tap(onboarding.findViewById(R.id.sign_up));
        RegistrationActivity registration = open(nextStarted(onboarding));

        // ann is taken by signedUp, so this first attempt must be refused by the server.
        fillIn(registration, "ann", 1990, 0, 1);

        Jobs.tap(registration.findViewById(R.id.registration_button));
        assertTrue("no refusal shown", await(() -> shows(registration, "Username has already been taken")));
        // The screen stays put after the refusal, and the same filled form is reused with only the
        // username changed.
        assertNull(nextStarted(registration));

        type(registration, R.id.registration_username_input, "bob");
        Jobs.tap(registration.findViewById(R.id.registration_button));
        Intent avatar = nextStarted(registration);
        assertEquals(SelectAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        assertFalse(SharedPreferencesManager.getSharedInstance().getCurrentUserToken().isEmpty());
        open(avatar);
    }

    @Test
    public void userWhoTurnedEighteenDaysAgoCanSignUp() throws Exception {
        OnboardingActivity onboarding = onboarding();
        Jobs.tap(onboarding.findViewById(R.id.sign_up));
        RegistrationActivity registration = open(nextStarted(onboarding));

        // The birth date is today minus eighteen years and then five more days, so the user is
        // just past eighteen; Calendar.MONTH is zero-based like updateDate's month, so it passes
        // straight through.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -18);
        born.add(Calendar.DAY_OF_MONTH, -5);
        fillIn(registration, "bob", born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));

        Jobs.tap(registration.findViewById(R.id.registration_button));
        Intent avatar = nextStarted(registration);
        assertNotNull("an adult was refused as under eighteen", avatar);
        assertEquals(SelectAvatarActivity.class.getName(), avatar.getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordSendsInstructions() throws Exception {
        OnboardingActivity onboarding = onboarding();
        Jobs.tap(onboarding.findViewById(R.id.log_in));
        LoginActivity login = open(nextStarted(onboarding));
        Jobs.tap(login.findViewById(R.id.login_forgot_password));
        // The reset screen is started for a result, so its request is taken from the for-result
        // queue and its answer is delivered back later.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        ForgotPasswordActivity forgot = open(request.intent);

        Jobs.tap(forgot.findViewById(R.id.recovery_button));
        assertTrue(shows(forgot, forgot.getString(R.string.please_enter_email)));

        type(forgot, R.id.recovery_email_input, "ann@example.org");
        Jobs.tap(forgot.findViewById(R.id.recovery_button));
        assertTrue("reset screen did not close", await(forgot::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
        // The backend logs the request with the email URL-encoded, the @ written as %40.
        assertTrue(server.backend.calls().contains("POST v1/users/forgot_password?email=ann%40example.org"));

        // The result is handed to the login screen by hand, since Robolectric does not pass it on
        // when the reset screen finishes.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(await(() -> shows(login, login.getString(R.string.instructions_sent))));
    }
}
