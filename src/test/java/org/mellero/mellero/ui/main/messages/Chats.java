package org.mellero.mellero.ui.main.messages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the messaging tests share: users and friends on the server, chats made on the chat service by others. */
final class Chats {

    private Chats() {
    }

    static Backend start() throws Exception {
        Backend backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        return backend;
    }

    /** A signed-up user who picked struggles (J03); returns the server's user (id, auth_token). */
    static JsonObject signUp(Backend backend, String name) throws Exception {
        JsonObject user = JsonParser.parseString(call(backend, "POST", "v1/users/sign_up", null,
                "{\"username\":\"" + name + "\",\"email\":\"" + name + "@example.org\",\"password\":\"secret1\"}")).getAsJsonObject();
        user = user.has("user") ? user.getAsJsonObject("user") : user;
        call(backend, "PUT", "v1/users/" + id(user), token(user), "{\"primary_struggle_id\":1,\"struggle_ids\":[1,2]}");
        return user;
    }

    /** b asks a to be friends and a accepts. */
    static void befriend(Backend backend, JsonObject a, JsonObject b) throws Exception {
        JsonObject request = JsonParser.parseString(call(backend, "POST", "v1/buddies?buddy_id=" + id(a), token(b), "{}")).getAsJsonObject();
        call(backend, "PUT", "v1/buddies/" + request.get("id").getAsLong() + "?pending=false", token(a), "{}");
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

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    static String token(JsonObject user) {
        return user.get("auth_token").getAsString();
    }

    /** The user has been on the chat service under this name (as the app signs its users in). */
    static void chatName(String userId, String nickname) {
        SendBird.connect(userId, null);
        SendBird.updateCurrentUserInfo(nickname, null, null);
    }

    /** The user, signed in to the chat service under this name, opens a chat of that type with the others and writes in it. */
    static GroupChannel chat(String userId, String nickname, String customType, String text, String... others) {
        chatName(userId, nickname);
        List<String> members = new ArrayList<>(Arrays.asList(others));
        GroupChannel[] made = new GroupChannel[1];
        GroupChannel.createChannel(new GroupChannelParams().setDistinct(true).setCustomType(customType).addUserIds(members),
                (channel, e) -> made[0] = channel);
        shadowOf(Looper.getMainLooper()).idle();
        made[0].sendUserMessage(text, null, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return made[0];
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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
}
