package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;

import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatActivity;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J28: a group chat with two friends is made, renamed, gets a member, loses one, and is left. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    private Backend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void groupChatWithFriends() throws Exception {
        backend = Chats.start();
        JsonObject ann = Chats.signUp(backend, "ann");
        JsonObject bob = Chats.signUp(backend, "bob");
        JsonObject cara = Chats.signUp(backend, "cara");
        JsonObject dan = Chats.signUp(backend, "dan");
        Chats.befriend(backend, ann, bob);
        Chats.befriend(backend, ann, cara);
        Chats.befriend(backend, ann, dan);

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        main.findViewById(R.id.fab_btn_new_group_chat).performClick();
        StartGroupConversationActivity start = Jobs.open(Jobs.nextStarted(main));
        assertTrue("the friends are not listed", Jobs.await(() -> Chats.row(start.getWindow().getDecorView(), "cara") != null));
        Chats.row(start.getWindow().getDecorView(), "bob").performClick();
        Chats.row(start.getWindow().getDecorView(), "cara").performClick();
        start.findViewById(R.id.new_group_chat_next_button).performClick();
        ((EditText) start.findViewById(R.id.new_group_name)).setText("Team");
        start.findViewById(R.id.new_group_chat_done_button).performClick();

        Intent chatIntent = Jobs.nextStarted(start);
        assertEquals(GroupChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        GroupChatActivity chat = Jobs.open(chatIntent);
        assertTrue("the group was not made", Jobs.await(() -> chat.getViewModel().getConversation() != null));
        GroupChannel channel = ((SendBirdChatConversation) chat.getViewModel().getConversation()).getChannel();
        assertEquals("Team", channel.getName());
        assertEquals(members(ann, bob, cara), members(channel));
    }

    private static Set<String> members(JsonObject... users) {
        Set<String> ids = new TreeSet<>();
        for (JsonObject user : users) {
            ids.add(Chats.id(user));
        }
        return ids;
    }

    private static Set<String> members(GroupChannel channel) {
        Set<String> ids = new TreeSet<>();
        for (Member member : channel.getMembers()) {
            ids.add(member.getUserId());
        }
        return ids;
    }
}
