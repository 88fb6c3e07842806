package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity;
import org.robolectric.RobolectricTestRunner;

/** Matched with a counselor, in the free trial, the user finds the counselor's chat in the Messages tab, writes to them and opens the chat's settings. */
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
        // the counselor then invites the user to a video session
        channel.sendUserMessage("Dana Reyes", null, "joinMeeting", null, null);

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        String invitation = main.getString(R.string.chat_system_message_video_invitation);
        assertTrue("the counselor's chat is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), invitation) != null));
        Jobs.tap(Jobs.row(main.getWindow().getDecorView(), invitation));
        Intent chatIntent = Jobs.nextStarted(main);
        assertEquals(CounselorChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        CounselorChatActivity chat = Jobs.open(chatIntent);
        assertTrue("the counselor's message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Welcome, I'm Dana") != null));
        View session = Chats.messageRow(chat, chat.getString(R.string.chat_system_message_join_video_session));
        assertNotNull("the video session invitation is not a row of the chat", session);
        assertTrue("the invitation has no Join button", Jobs.withText(session, chat.getString(R.string.chat_system_message_join)).isShown());

        ((EditText) chat.findViewById(R.id.chat_input_field)).setText("Hi Dana");
        Jobs.tap(chat.findViewById(R.id.chat_send_btn));
        assertTrue("the sent message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hi Dana") != null));
        assertTrue("the message did not reach the counselor", Jobs.await(() -> channel.getLastMessage() instanceof UserMessage
                && "Hi Dana".equals(((UserMessage) channel.getLastMessage()).getMessage())));
        assertTrue("the message was not tracked", Jobs.await(() -> server.backend.calls().contains("POST v1/chat_message_trackings?coach_id=1")));

        shadowOf(chat).clickMenuItem(R.id.settings);
        CounselorChatSettingsActivity settings = Jobs.open(Jobs.nextStarted(chat));
        assertTrue("the chat settings show no notification state",
                Jobs.await(() -> Jobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.on)) != null));

        // the trial's banner offers the plans
        Jobs.tap(chat.getWindow().getDecorView(), chat.getString(R.string.counseling_preferences_subscribe_now));
        assertEquals(CounselingPlansActivity.class.getName(), Jobs.nextStarted(chat).getComponent().getClassName());
    }

    @Test
    public void emptyCounselorChatTakesTheFirstMessage() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        Jobs.call(server.backend, "POST", "v1/coaches/1/accept", Chats.token(ann), "{\"payment\":false}");
        Jobs.call(server.backend, "POST", "v1/trial_periods", Chats.token(ann), "{}");
        Chats.chatName("coach-1", "Dana Reyes");

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        String none = main.getString(R.string.chat_counselor_last_message_placeholder);
        assertTrue("the counselor's chat is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), none) != null));
        Jobs.tap(Jobs.row(main.getWindow().getDecorView(), none));
        CounselorChatActivity chat = Jobs.open(Jobs.nextStarted(main));
        assertTrue("the empty chat shows no placeholder", Jobs.await(() -> Jobs.find(chat.getWindow().getDecorView(), R.id.counselor_placeholder_text) != null));

        ((EditText) chat.findViewById(R.id.chat_input_field)).setText("Hello");
        Jobs.tap(chat.findViewById(R.id.chat_send_btn));
        assertTrue("the first message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hello") != null));
    }

    @Test
    public void olderMessagesLoadAgainAfterAReconnect() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        Jobs.call(server.backend, "POST", "v1/coaches/1/accept", Chats.token(ann), "{\"payment\":false}");
        Jobs.call(server.backend, "POST", "v1/trial_periods", Chats.token(ann), "{}");
        GroupChannel channel = Chats.chat("coach-1", "Dana Reyes", "counseling_conversation", "note 1", Chats.id(ann));
        for (int i = 2; i <= 40; i++) {
            channel.sendUserMessage("note " + i, null, null, null, null);
        }

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        assertTrue("the counselor's chat is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), "note 40") != null));
        Jobs.tap(Jobs.row(main.getWindow().getDecorView(), "note 40"));
        CounselorChatActivity chat = Jobs.open(Jobs.nextStarted(main));
        RecyclerView list = chat.findViewById(R.id.messages_list);
        assertTrue("the latest messages are not rows of the chat", Jobs.await(() -> Chats.messageRow(chat, "note 40") != null));
        int latest = list.getAdapter().getItemCount();
        // scrolling up to the top loads the older messages
        list.scrollBy(0, -100000);
        assertTrue("the older messages did not load", Jobs.await(() -> list.getAdapter().getItemCount() > latest));
        int all = list.getAdapter().getItemCount();

        // the link to the chat service drops and comes back: the chat reloads its latest messages
        SendBird.connect(Chats.id(ann), null);
        assertTrue("the chat did not reload", Jobs.await(() -> list.getAdapter().getItemCount() == latest));
        list.scrollToPosition(latest - 1);
        Jobs.idle();
        list.scrollBy(0, -100000);
        assertTrue("the older messages do not load again", Jobs.await(() -> list.getAdapter().getItemCount() == all));
    }
}
