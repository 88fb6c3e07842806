package org.mellero.mellero.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.host.Screens;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed-up user's stored session, then launcher → main screen → settings menu → a settings row. */
public final class SignedInSettings {

    private SignedInSettings() {
    }

    /** Signs a user up at the backend and stores the session as login does; returns the user id. */
    public static long signIn(Backend backend) throws Exception {
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_up")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}"))
                .build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonObject user = reply.has("user") ? reply.getAsJsonObject("user") : reply;
            SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(user.get("auth_token").getAsString());
            new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/" + user.get("id").getAsLong())
                    .header("token", user.get("auth_token").getAsString())
                    .put(RequestBody.create(MediaType.parse("application/json"), "{\"primary_struggle_id\":1,\"struggle_ids\":[1,2]}"))
                    .build()).execute().close();
            return user.get("id").getAsLong();
        }
    }

    /** Opens settings from the main screen's menu, taps the row and returns the intent of the screen it starts. */
    public static Intent tapRow(int rowId) throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent mainIntent = Screens.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        shadowOf(main).clickMenuItem(1);
        Intent settingsIntent = Screens.nextStarted(main);
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        settings.findViewById(rowId).performClick();
        return Screens.nextStarted(settings);
    }
}
