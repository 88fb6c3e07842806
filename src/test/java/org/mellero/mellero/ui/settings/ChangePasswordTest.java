/*
 * Checks that changing the password refuses a mismatched confirmation without contacting the
 * server. It then checks that matching input is accepted, the stored session token is replaced,
 * the profile screen reports success, and only the new password signs in at the server. The
 * profile screen is reached from the main screen's settings, and the change screen's result is
 * passed back to it by hand. Sign-ins go straight to the backend with OkHttp, bypassing the app.
 */
package org.mellero.mellero.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.profile.SettingsProfileActivity;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed-in user changes the password from profile settings; the new one signs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Sets the field's text directly, without key events, so only the text the screen reads on
     * save changes.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private int signIn(String password) throws Exception {
        // The JSON body is built by concatenation, so the password must not contain quotes or
        // backslashes.
        String body = "{\"email\":\"ann@example.org\",\"password\":\"" + password + "\"}";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.backend.baseUrl() + "v1/users/sign_in")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            // Only the status code is returned; try-with-resources closes the response.
            return response.code();
        }
    }

    @Test
    public void mismatchIsRefusedThenNewPasswordSignsIn() throws Exception {
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        String token = Jobs.signUp(server.backend, "ann", "secret1");
        MainActivity main = Jobs.startWithSession(token);
        SettingsProfileActivity profile = open(Jobs.settingsRow(main, R.id.profile));
        Jobs.tap(profile.findViewById(R.id.change_password));
        Intent request = nextStarted(profile);
        ChangePasswordActivity change = open(request);

        type(change, R.id.change_password_current_input, "secret1");
        type(change, R.id.change_password_new_input, "secret9");
        type(change, R.id.change_password_re_input, "secret8");
        shadowOf(change).clickMenuItem(R.id.save);
        assertTrue(await(() -> shows(change, change.getString(R.string.warning_new_password_mismatch))));
        // No PUT on a user path means the mismatch was caught on the screen.
        assertFalse(server.backend.calls().stream().anyMatch(call -> call.startsWith("PUT v1/users/")));

        type(change, R.id.change_password_re_input, "secret9");
        shadowOf(change).clickMenuItem(R.id.save);
        assertTrue("password not changed", await(change::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // A successful change must leave a token stored that differs from the sign-up one.
        assertNotEquals(token, prefs.getCurrentUserToken());
        // The profile screen is given RESULT_OK by hand and must then show the confirmation text.
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(await(() -> shows(profile, profile.getString(R.string.password_has_been_changed))));
        assertEquals(200, signIn("secret9"));
        // A 401 for the old password confirms it no longer signs in.
        assertEquals(401, signIn("secret1"));
    }
}
