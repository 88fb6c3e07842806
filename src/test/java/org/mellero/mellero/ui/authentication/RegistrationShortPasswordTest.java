/*
 * Fills in the sign-up form with a three-character password and a birth date picked in the date
 * dialog, taps register, and expects the password_too_short text on screen with no next activity.
 * It then asks the backend directly, through OkHttp, to sign in with that email and password; a
 * 401 shows no account was made.
 */
package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A harmless mistake: a password under six characters is refused on the screen; no account is made. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationShortPasswordTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void shortPasswordIsRefused() throws Exception {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) registration.findViewById(R.id.registration_username_input)).setText("bob");
        ((EditText) registration.findViewById(R.id.registration_email_input)).setText("bob@example.org");
        ((EditText) registration.findViewById(R.id.registration_password_input)).setText("abc");
        Jobs.tap(registration.findViewById(R.id.registration_date_of_birth));
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based in updateDate, so 0 is January: an adult's birth date, leaving only
        // the password as a reason to refuse.
        birthday.updateDate(1990, 0, 1);
        Jobs.tap(birthday.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper lets the dialog's date reach the form before register is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(registration.findViewById(R.id.registration_button));

        assertTrue(Jobs.await(() -> Jobs.shows(registration, registration.getString(R.string.password_too_short))));
        assertNull(shadowOf(registration).getNextStartedActivity());
        // Posts straight to the backend's sign_in endpoint, bypassing the app, so the result
        // depends only on what the server holds.
        try (Response signIn = new OkHttpClient().newCall(new Request.Builder().url(server.backend.baseUrl() + "v1/users/sign_in")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"email\":\"bob@example.org\",\"password\":\"abc\"}")).build()).execute()) {
            assertEquals(401, signIn.code());
        }
    }
}
