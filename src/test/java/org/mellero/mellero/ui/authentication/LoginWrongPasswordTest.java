/*
 * Signs ann up with secret1, then opens LoginActivity directly and submits secret2. The test waits
 * for the server's refusal text to appear on screen, then expects no activity started and no user
 * token stored.
 */
package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A harmless mistake: a wrong password shows the server's message and opens no session. */
@RunWith(RobolectricTestRunner.class)
public class LoginWrongPasswordTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedUp() throws Exception {
        Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void wrongPasswordStaysOnLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email_input)).setText("ann@example.org");
        ((EditText) login.findViewById(R.id.login_password_input)).setText("secret2");
        Jobs.tap(login.findViewById(R.id.login_button));

        // The message arrives from the server asynchronously, so await polls until the screen
        // shows it rather than checking once.
        assertTrue(Jobs.await(() -> Jobs.shows(login, "Invalid email or password")));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(SharedPreferencesManager.getSharedInstance().getCurrentUserToken()));
    }
}
