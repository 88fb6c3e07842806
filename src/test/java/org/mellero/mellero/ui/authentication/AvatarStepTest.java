package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J02: after sign-up the user picks a preset avatar and a display name; the server keeps both. */
@RunWith(RobolectricTestRunner.class)
public class AvatarStepTest {

    private Backend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The signed-up user as the server holds it. */
    static JsonObject me(Backend backend, String token) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.baseUrl() + "v1/users/current?token=" + token).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.has("user") ? body.getAsJsonObject("user") : body;
        }
    }

    @Test
    public void presetAvatarAndNameAreStored() throws Exception {
        Jobs.freshProcess();
        backend = Backend.start();
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        prefs.setBaseUrl(backend.baseUrl());
        String token = Jobs.signUp(backend, "ann", "secret1");
        String id = me(backend, token).get("id").getAsString();
        prefs.saveCurrentUserId(id);
        prefs.putInt(id + "registrationStatus", 10);
        SelectAvatarActivity avatar = Jobs.startWithSession(token);

        avatar.findViewById(R.id.profile_avatar_icon).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(avatar).getNextStartedActivityForResult();
        shadowOf(avatar).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("is_avatar_icon_selected", true));
        ShadowActivity.IntentForResult iconRequest = shadowOf(avatar).getNextStartedActivityForResult();
        SelectAvatarIconActivity icons = Jobs.open(iconRequest.intent);
        assertTrue(Jobs.await(() -> ((ViewPager) icons.findViewById(R.id.profile_info_avatar_pager)).getAdapter().getCount() > 0));
        icons.findViewById(R.id.next_button).performClick();
        assertTrue(icons.isFinishing());
        shadowOf(avatar).receiveResult(iconRequest.intent, Activity.RESULT_OK, shadowOf(icons).getResultIntent());

        ((EditText) avatar.findViewById(R.id.name_input)).setText("Annie");
        avatar.findViewById(R.id.join).performClick();
        Intent next = Jobs.nextStarted(avatar);
        assertEquals(SelectStrugglesActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = me(backend, token);
        assertEquals("Annie", user.get("name").getAsString());
        assertTrue(user.get("avatar").getAsString().endsWith("avatar-1.png"));
        assertEquals(11, prefs.getInt(id + "registrationStatus", 0));
    }
}
