package org.mellero.mellero.ui.settings.profile;

import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** A signed-up user's way to the profile settings screen, and the user as the server keeps it. */
final class ProfileSettings {

    final Backend backend;
    final String token;

    ProfileSettings() throws Exception {
        Jobs.freshProcess();
        backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        token = Jobs.signUp(backend, "ann", "secret1");
    }

    void stop() throws Exception {
        backend.stop();
        Jobs.freshProcess();
    }

    /** Main screen → settings → profile settings. */
    SettingsProfileActivity open() throws Exception {
        MainActivity main = startWithSession(token);
        shadowOf(main).clickMenuItem(1);
        SettingsActivity settings = Jobs.open(nextStarted(main));
        settings.findViewById(R.id.profile).performClick();
        return Jobs.open(nextStarted(settings));
    }

    /** Profile settings → my profile. */
    ProfileInfoActivity myProfile() throws Exception {
        SettingsProfileActivity profile = open();
        profile.findViewById(R.id.my_profile).performClick();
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
