/*
 * Clears the loaded username of the rule's user and presses save. The form must refuse locally: an
 * error shows on the field, the screen stays open, and no PUT to the user path appears among the
 * backend's calls.
 */
package org.mellero.mellero.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.robolectric.RobolectricTestRunner;

/** My profile can't be saved with the username emptied; nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class EmptyUsernameTest {

    @Rule
    public final ProfileSettings app = new ProfileSettings();

    @Test
    public void emptyUsernameIsRefused() throws Exception {
        ProfileInfoActivity info = app.myProfile();
        EditText username = info.findViewById(R.id.username_input);
        // Waits for the loaded username first, so a profile arriving later can't undo the
        // clearing.
        assertTrue("profile not loaded", await(() -> username.length() > 0));
        username.setText("");
        shadowOf(info).clickMenuItem(R.id.save);

        assertEquals(info.getString(R.string.please_enter_username), String.valueOf(username.getError()));
        assertFalse(info.isFinishing());
        assertFalse(app.backend.calls().stream().anyMatch(call -> call.startsWith("PUT v1/users/")));
    }
}
