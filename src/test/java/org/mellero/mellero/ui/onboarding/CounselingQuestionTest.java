/*
 * Drives the onboarding path from the struggle picker through the counseling question to the main
 * screen against a test backend, and checks that the stored registration status moves from 11 to
 * 12. It signs up on the backend and reads the user's id back from the current-user endpoint. It
 * then seeds the preferences under that id before any activity starts, because the status key is
 * prefixed with the id.
 */
package org.mellero.mellero.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.robolectric.RobolectricTestRunner;

/** A new user who skips struggles is asked about professional help and answers "maybe later". */
@RunWith(RobolectricTestRunner.class)
public class CounselingQuestionTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void maybeLaterReachesMainScreen() throws Exception {
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        String token = Jobs.signUp(server.backend, "ann", "secret1");
        String id = JsonParser.parseString(Jobs.call(server.backend, "GET", "v1/users/current?token=" + token, null, null))
                .getAsJsonObject().get("id").getAsString();
        prefs.saveCurrentUserId(id);
        // The status key is the user id followed by "registrationStatus"; with 11 seeded, the
        // session start hands back a SelectStrugglesActivity, as the next line expects.
        prefs.putInt(id + "registrationStatus", 11);
        SelectStrugglesActivity struggles = Jobs.startWithSession(token);

        shadowOf(struggles).clickMenuItem(R.id.skip);
        // Skipping struggles must start the counseling question, which is opened from the intent
        // the struggle screen started next.
        CounselingQuestionActivity question = Jobs.open(Jobs.nextStarted(struggles));
        Jobs.tap(question.findViewById(R.id.maybe_later));
        Intent main = Jobs.nextStarted(question);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is created before the status is read; the assertion expects 12 once it
        // has run.
        Jobs.open(main);
        assertEquals(12, prefs.getInt(id + "registrationStatus", 0));
    }
}
