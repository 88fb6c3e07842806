/*
 * Signs a user up, records their id and a registration status of 11 in shared preferences, and
 * starts the app with their session on the struggle picker. Rows 0 and 2 are ticked, and next
 * opens the primary picker, where row 1 is chosen. Done moves on to the counseling question. The
 * server then holds a primary struggle with id 3 and one other struggle with id 1, and the stored
 * status reads 12.
 */
package org.mellero.mellero.ui.struggle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleActivity;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonParser;

/** A user whose avatar is set picks struggles, then the primary one; the server stores both. */
@RunWith(RobolectricTestRunner.class)
public class StrugglesStepTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private JsonObject me(String token) throws Exception {
        // Passes the token in the query string rather than as the call's token argument, which is
        // null here.
        JsonObject body = JsonParser.parseString(Jobs.call(server.backend, "GET", "v1/users/current?token=" + token, null, null))
                .getAsJsonObject();
        // Accepts the user either wrapped under "user" or as the whole body.
        return body.has("user") ? body.getAsJsonObject("user") : body;
    }

    /** Taps the check control of a list row. */
    private static void tap(Activity activity, int row, int control) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolls the control into view before the tap, so rows below the visible part of the list
        // can be ticked.
        Jobs.tap(Jobs.scrollTo(Jobs.rowAt(list, row).findViewById(control)));
        Jobs.await(() -> true);
    }

    @Test
    public void struggleAndPrimaryStruggleAreStored() throws Exception {
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        String token = Jobs.signUp(server.backend, "ann", "secret1");
        String id = me(token).get("id").getAsString();
        prefs.saveCurrentUserId(id);
        // The key is the user id followed by "registrationStatus". The test relies on this value
        // landing the session on SelectStrugglesActivity, since startWithSession's result is taken
        // as that type.
        prefs.putInt(id + "registrationStatus", 11);
        SelectStrugglesActivity struggles = Jobs.startWithSession(token);

        tap(struggles, 0, R.id.checkbox);
        tap(struggles, 2, R.id.checkbox);
        shadowOf(struggles).clickMenuItem(R.id.next);
        Intent primaryIntent = Jobs.nextStarted(struggles);
        assertEquals(PrimaryStruggleActivity.class.getName(), primaryIntent.getComponent().getClassName());
        PrimaryStruggleActivity primary = Jobs.open(primaryIntent);
        tap(primary, 1, R.id.radio_button);
        shadowOf(primary).clickMenuItem(R.id.done);

        Intent next = Jobs.nextStarted(primary);
        assertEquals(CounselingQuestionActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = me(token);
        assertEquals(3, user.getAsJsonObject("primary_struggle").get("id").getAsInt());
        JsonArray secondary = user.getAsJsonArray("struggles");
        assertEquals(1, secondary.size());
        assertEquals(1, secondary.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(12, prefs.getInt(id + "registrationStatus", 0));
    }
}
