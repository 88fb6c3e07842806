package org.mellero.mellero.networking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.user.UserService;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The stored server URL leads the app's Retrofit calls, with their token header, to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerSettingTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Reads the base URL and builds a fresh client at each call, so it must come after setBaseUrl;
     * the interceptor is given the same preferences the test writes the token to.
     */
    private UserService userService(SharedPreferencesManager preferences) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestHeaderInterceptor(preferences)).build();
        return new Retrofit.Builder().baseUrl(preferences.getBaseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(UserService.class);
    }

    @Test
    public void storedBaseUrlAndTokenReachTheBackend() throws Exception {
        // @Config installs a plain Application, so the test sets up the preferences itself before
        // using them.
        SharedPreferencesManager.initialize(RuntimeEnvironment.getApplication());
        SharedPreferencesManager preferences = SharedPreferencesManager.getSharedInstance();
        preferences.setBaseUrl(backend.baseUrl());
        assertEquals(backend.baseUrl(), preferences.getBaseUrl());

        String signUp = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_up")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}"))
                .build()).execute().body().string();
        long id = JsonParser.parseString(signUp).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
        // The sign-up token isn't stored yet, and the backend refuses the call.
        assertEquals(401, userService(preferences).getUser(id).execute().code());

        // Saving the token changes what the next userService client sends, with no other setup.
        preferences.saveCurrentUserToken(JsonParser.parseString(signUp).getAsJsonObject()
                .getAsJsonObject("user").get("auth_token").getAsString());
        Response<User> user = userService(preferences).getUser(id).execute();
        assertEquals(200, user.code());
        assertEquals("ann", user.body().username);
        assertEquals("ann@example.org", user.body().email);
    }
}
