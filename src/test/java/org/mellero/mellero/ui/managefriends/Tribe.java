package org.mellero.mellero.ui.managefriends;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Users of the friends tests, made through the server's HTTP API, and a look through the screens' views. */
final class Tribe {

    private Tribe() {
    }

    /**
     * Points the app at the backend and has server replies handed to the main thread as on a device
     * (the HTTP client picks its main-thread executor by the VM's name, which the test JVM lacks).
     */
    static Backend start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        Backend backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        return backend;
    }

    /** Signs a user up; returns the server's user (id, auth_token). */
    static JsonObject signUp(Backend backend, String name, String extra) throws Exception {
        JsonObject user = JsonParser.parseString(call(backend, "POST", "v1/users/sign_up", null,
                "{\"username\":\"" + name + "\",\"email\":\"" + name + "@example.org\",\"password\":\"secret1\"}")).getAsJsonObject();
        user = user.has("user") ? user.getAsJsonObject("user") : user;
        call(backend, "PUT", "v1/users/" + user.get("id").getAsLong(), user.get("auth_token").getAsString(),
                "{\"primary_struggle_id\":1,\"struggle_ids\":[1,2]" + extra + "}");
        return user;
    }

    /** Signs a user up and stores the session as the app does after login. */
    static JsonObject loggedIn(Backend backend, String name, String extra) throws Exception {
        JsonObject user = signUp(backend, name, extra);
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(user.get("auth_token").getAsString());
        return user;
    }

    static String call(Backend backend, String method, String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            View view = root;
            while (view.getParent() instanceof View && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (View) view.getParent();
            }
            return view.getParent() == null ? null : view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view of that id under the root. */
    static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
