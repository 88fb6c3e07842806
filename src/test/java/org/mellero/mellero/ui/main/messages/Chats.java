package org.mellero.mellero.ui.main.messages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity;

import backend.Backend;

/** What the messaging tests share: friends on the server, chats made on the chat service by others, a chat's rows. */
public final class Chats {

    private Chats() {
    }

    /** b asks a to be friends and a accepts. */
    static void befriend(Backend backend, JsonObject a, JsonObject b) throws Exception {
        JsonObject request = JsonParser.parseString(Jobs.call(backend, "POST", "v1/buddies?buddy_id=" + id(a), token(b), "{}")).getAsJsonObject();
        Jobs.call(backend, "PUT", "v1/buddies/" + request.get("id").getAsLong() + "?pending=false", token(a), "{}");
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

    /** From the main screen, the Messages tab's menu starts a new group chat; its friend picker once open. */
    static StartGroupConversationActivity newGroupChat(MainActivity main) throws Exception {
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        Jobs.openMenu(main, R.id.fab_menu_messages);
        Jobs.tap(main.findViewById(R.id.fab_btn_new_group_chat));
        return Jobs.open(Jobs.nextStarted(main));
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

    /** Another member writes in the chat while the user has it open (as the chat service pushes it). */
    public static void reply(GroupChannel channel, String senderId, String text) throws Exception {
        Method receive = GroupChannel.class.getDeclaredMethod("receive", String.class, String.class, String.class, String.class);
        receive.setAccessible(true);
        receive.invoke(null, channel.getUrl(), senderId, text, "");
    }

    /** The row of the chat's message list that is on screen and shows the text, or null. */
    public static View messageRow(Activity chat, String text) {
        View row = Jobs.row(chat.findViewById(R.id.messages_list), text);
        return row != null && row.isShown() ? row : null;
    }
}
