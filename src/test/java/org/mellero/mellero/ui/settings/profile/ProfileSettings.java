package org.mellero.mellero.ui.settings.profile;

import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.shadows.ShadowActivity;

/** A rule: the backend stand-in with a signed-up user; the user's way to the profile settings screen, and the user as the server keeps it. */
final class ProfileSettings extends Jobs.Server {

    String token;

    @Override
    protected void before() throws IOException {
        super.before();
        token = Jobs.signUp(backend, "ann", "secret1");
    }

    /** Main screen → settings → profile settings. */
    SettingsProfileActivity open() throws Exception {
        return Jobs.open(Jobs.settingsRow(startWithSession(token), R.id.profile));
    }

    /** Profile settings → my profile. */
    ProfileInfoActivity myProfile() throws Exception {
        SettingsProfileActivity profile = open();
        Jobs.tap(profile.findViewById(R.id.my_profile));
        return Jobs.open(nextStarted(profile));
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    static void handBack(Activity caller, ShadowActivity.IntentForResult request, Activity screen) {
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The user as the server keeps it now. */
    JsonObject user() throws Exception {
        JsonObject body = JsonParser.parseString(Jobs.call(backend, "GET", "v1/users/current", token, null)).getAsJsonObject();
        return body.has("user") ? body.getAsJsonObject("user") : body;
    }
}
