/*
 * Checks that the avatar step refuses a join with only a name. It signs a user up on the backend
 * and stores status 10 for that id so the session opens on SelectAvatarActivity. It then types a
 * name without picking a picture and taps join. The test expects a toast, no next screen, no PUT
 * among the requests the backend logged, and the stored status still 10.
 */
package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A name without an avatar is refused on the screen and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class AvatarMissingTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /** The signed-up user as the server holds it. */
    static JsonObject me(Backend backend, String token) throws Exception {
        JsonObject body = JsonParser.parseString(Jobs.call(backend, "GET", "v1/users/current?token=" + token, null, null)).getAsJsonObject();
        // The response may or may not wrap the user in a "user" key; either shape yields the
        // user's own fields, and AvatarStepTest reads users through this method too.
        return body.has("user") ? body.getAsJsonObject("user") : body;
    }

    @Test
    public void joiningWithoutAvatarAsksForOne() throws Exception {
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        String token = Jobs.signUp(server.backend, "ann", "secret1");
        String id = me(server.backend, token).get("id").getAsString();
        prefs.saveCurrentUserId(id);
        prefs.putInt(id + "registrationStatus", 10);
        SelectAvatarActivity avatar = Jobs.startWithSession(token);

        ((EditText) avatar.findViewById(R.id.name_input)).setText("Annie");
        Jobs.tap(avatar.findViewById(R.id.join));
        assertEquals("Please upload picture", ShadowToast.getTextOfLatestToast());
        assertNull(Jobs.nextStarted(avatar));
        // The backend logs each request as its method followed by its path, so any entry starting
        // with PUT would mean a profile update went out despite the refusal.
        assertFalse(server.backend.calls().stream().anyMatch(call -> call.startsWith("PUT")));
        assertEquals(10, prefs.getInt(id + "registrationStatus", 0));
    }
}
