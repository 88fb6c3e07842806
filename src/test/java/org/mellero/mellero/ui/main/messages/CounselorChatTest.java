package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity;
import org.robolectric.RobolectricTestRunner;

/** J30: matched with a counselor, in the free trial, the user finds the counselor's chat in the Messages tab, writes to them and opens the chat's settings. */
@RunWith(RobolectricTestRunner.class)
public class CounselorChatTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void messageToCounselorDuringTrial() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        Jobs.call(server.backend, "POST", "v1/coaches/1/accept", Chats.token(ann), "{\"payment\":false}");
        Jobs.call(server.backend, "POST", "v1/trial_periods", Chats.token(ann), "{}");
        GroupChannel channel = Chats.chat("coach-1", "Dana Reyes", "counseling_conversation", "Welcome, I'm Dana", Chats.id(ann));

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        assertTrue("the counselor's chat is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), "Welcome, I'm Dana") != null));
        Jobs.row(main.getWindow().getDecorView(), "Welcome, I'm Dana").performClick();
        Intent chatIntent = Jobs.nextStarted(main);
        assertEquals(CounselorChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        CounselorChatActivity chat = Jobs.open(chatIntent);
        assertTrue("the chat did not open", Jobs.await(() -> chat.getViewModel().getConversation() != null));

        ((EditText) chat.findViewById(R.id.chat_input_field)).setText("Hi Dana");
        chat.findViewById(R.id.chat_send_btn).performClick();
        assertTrue("the message did not reach the counselor", Jobs.await(() -> channel.getLastMessage() instanceof UserMessage
                && "Hi Dana".equals(((UserMessage) channel.getLastMessage()).getMessage())));
        assertTrue("the message was not tracked", Jobs.await(() -> server.backend.calls().contains("POST v1/chat_message_trackings?coach_id=1")));

        shadowOf(chat).clickMenuItem(R.id.settings);
        CounselorChatSettingsActivity settings = Jobs.open(Jobs.nextStarted(chat));
        assertTrue("the chat settings show no notification state",
                Jobs.await(() -> Jobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.on)) != null));
    }
}
