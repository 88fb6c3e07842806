package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.host.Screens;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** J01: a new user signs up from the start screen and goes on to choose an avatar. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void signUpOpensAvatarChoiceWithAWorkingAccount() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent onboardingIntent = Screens.nextStarted(launcher);
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        onboarding.findViewById(R.id.sign_up).performClick();
        Intent registrationIntent = Screens.nextStarted(onboarding);
        assertEquals(RegistrationActivity.class.getName(), registrationIntent.getComponent().getClassName());

        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, registrationIntent).setup().get();
        ((EditText) registration.findViewById(R.id.registration_username_input)).setText("bob");
        ((EditText) registration.findViewById(R.id.registration_email_input)).setText("Bob@Example.org");
        ((EditText) registration.findViewById(R.id.registration_password_input)).setText("secret12");
        registration.findViewById(R.id.registration_date_of_birth).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birthday.updateDate(1990, 0, 1);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        registration.findViewById(R.id.registration_button).performClick();

        Intent next = Screens.nextStarted(registration);
        assertNotNull("sign-up started no screen", next);
        assertEquals(SelectAvatarActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SelectAvatarActivity.class, next).setup();

        // The account takes the email in lower case and the password typed.
        try (Response signIn = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_in")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"email\":\"bob@example.org\",\"password\":\"secret12\"}")).build()).execute()) {
            assertEquals(200, signIn.code());
        }
    }
}
