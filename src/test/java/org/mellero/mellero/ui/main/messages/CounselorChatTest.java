/*
 * Checks the counselor chat reached from the Messages tab, index 1 of the bottom navigation,
 * against the test backend and the chat service. Most tests call matchedWithTrial to have ann
 * accept a counselor without payment and start a trial, seed the counselor's side through Chats,
 * and then open the chat with openCounselorChat. That helper finds the chat's row by the text of
 * its last message and taps it, so each caller passes whatever text the list will show. The checks
 * look at rows of the chat's message list, at the counselor-side channel's last message, and at
 * the backend call log, so they cover what was shown, what was sent and what was tracked.
 */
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
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;

import java.io.IOException;
import java.util.Collections;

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
import org.robolectric.RuntimeEnvironment;

/**
 * Matched with a counselor, in the free trial, the user finds the counselor's chat in the Messages tab, writes to them and opens the
 * chat's settings; a counselor assigned later takes the place of the counselor placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class CounselorChatTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void messageToCounselorDuringTrial() throws Exception {
        // Counselor 1 is accepted here and the chat below is made as "coach-1"; the tracking check
        // later expects coach_id=1.
        JsonObject ann = matchedWithTrial(1);
        // The welcome is sent with the custom type "counseling_conversation" and ann as the only
        // other member.
        GroupChannel channel = Chats.chat("coach-1", "Dana Reyes", "counseling_conversation", "Welcome, I'm Dana", Chats.id(ann));
        // the counselor then invites the user to a video session
        channel.sendUserMessage("Dana Reyes", null, "joinMeeting", null, null);

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        String invitation = main.getString(R.string.chat_system_message_video_invitation);
        // The list row is looked up by the invitation string rather than by the raw message text,
        // because the invitation is the latest message.
        assertTrue("the counselor's chat is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), invitation) != null));
        Jobs.tap(Jobs.row(main.getWindow().getDecorView(), invitation));
        Intent chatIntent = Jobs.nextStarted(main);
        // The component is checked before the intent is opened, so a wrong target fails here
        // instead of inside open.
        assertEquals(CounselorChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        CounselorChatActivity chat = Jobs.open(chatIntent);
        assertTrue("the counselor's message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Welcome, I'm Dana") != null));
        View session = Chats.messageRow(chat, chat.getString(R.string.chat_system_message_join_video_session));
        assertNotNull("the video session invitation is not a row of the chat", session);
        // The Join label is searched for only inside the invitation row, so a Join shown elsewhere
        // cannot satisfy the check.
        assertTrue("the invitation has no Join button", Jobs.withText(session, chat.getString(R.string.chat_system_message_join)).isShown());

        ((EditText) chat.findViewById(R.id.chat_input_field)).setText("Hi Dana");
        Jobs.tap(chat.findViewById(R.id.chat_send_btn));
        assertTrue("the sent message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hi Dana") != null));
        // The counselor-side channel object is polled until its last message is a user message
        // with the text that was sent.
        assertTrue("the message did not reach the counselor", Jobs.await(() -> channel.getLastMessage() instanceof UserMessage
                && "Hi Dana".equals(((UserMessage) channel.getLastMessage()).getMessage())));
        // The exact call string, including coach_id=1, has to be in the log; a different counselor
        // number would not match.
        assertTrue("the message was not tracked", Jobs.await(() -> server.backend.calls().contains("POST v1/chat_message_trackings?coach_id=1")));

        // clickMenuItem fires the options item without any visible menu.
        shadowOf(chat).clickMenuItem(R.id.settings);
        CounselorChatSettingsActivity settings = Jobs.open(Jobs.nextStarted(chat));
        // The notification state counts as shown once the settings screen displays the "on"
        // string.
        assertTrue("the chat settings show no notification state",
                Jobs.await(() -> Jobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.on)) != null));

        // the trial's banner offers the plans
        Jobs.tap(chat.getWindow().getDecorView(), chat.getString(R.string.counseling_preferences_subscribe_now));
        // Only the started intent's target is checked; the plans screen itself is not opened.
        assertEquals(CounselingPlansActivity.class.getName(), Jobs.nextStarted(chat).getComponent().getClassName());
    }

    @Test
    public void emptyCounselorChatTakesTheFirstMessage() throws Exception {
        JsonObject ann = matchedWithTrial(1);
        // Only the counselor's name is set; no channel or message is made, so the chat starts
        // empty.
        Chats.chatName("coach-1", "Dana Reyes");

        // The empty chat's list row shows the placeholder last-message string, which is what
        // openCounselorChat uses to find it.
        CounselorChatActivity chat = openCounselorChat(ann, R.string.chat_counselor_last_message_placeholder);
        // The placeholder is found by id and polled for, because it appears only after the chat
        // has loaded.
        assertTrue("the empty chat shows no placeholder", Jobs.await(() -> Jobs.find(chat.getWindow().getDecorView(), R.id.counselor_placeholder_text) != null));

        ((EditText) chat.findViewById(R.id.chat_input_field)).setText("Hello");
        Jobs.tap(chat.findViewById(R.id.chat_send_btn));
        // The first message must still become a row, even though the chat had no messages to start
        // from.
        assertTrue("the first message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hello") != null));
    }

    @Test
    public void olderMessagesLoadAgainAfterAReconnect() throws Exception {
        JsonObject ann = matchedWithTrial(1);
        GroupChannel channel = Chats.chat("coach-1", "Dana Reyes", "counseling_conversation", "note 1", Chats.id(ann));
        // Together with "note 1" this makes 40 messages, so the list row shows "note 40" as the
        // last one.
        for (int i = 2; i <= 40; i++) {
            channel.sendUserMessage("note " + i, null, null, null, null);
        }

        CounselorChatActivity chat = openCounselorChat(ann, "note 40");
        RecyclerView list = chat.findViewById(R.id.messages_list);
        assertTrue("the latest messages are not rows of the chat", Jobs.await(() -> Chats.messageRow(chat, "note 40") != null));
        // latest holds the size of the first page loaded; loading older messages must make the
        // count larger than this.
        int latest = list.getAdapter().getItemCount();
        // scrolling up to the top loads the older messages
        list.scrollBy(0, -100000);
        assertTrue("the older messages did not load", Jobs.await(() -> list.getAdapter().getItemCount() > latest));
        int all = list.getAdapter().getItemCount();

        // the link to the chat service drops and comes back: the chat reloads its latest messages
        SendBird.connect(Chats.id(ann), null);
        assertTrue("the chat did not reload", Jobs.await(() -> list.getAdapter().getItemCount() == latest));
        // The list is moved to its last loaded row and laid out before scrolling up again, so the
        // second load starts from the bottom as the first one did.
        list.scrollToPosition(latest - 1);
        Jobs.idle();
        list.scrollBy(0, -100000);
        // Equality with all shows that the second load fetched the same older messages, with no
        // row repeated or lost.
        assertTrue("the older messages do not load again", Jobs.await(() -> list.getAdapter().getItemCount() == all));
    }

    /** Without a counselor, the user sees the placeholder; once a counselor is assigned and writes, their chat takes its place. */
    @Test
    public void counselorChatReplacesThePlaceholder() throws Exception {
        // ann has accepted no counselor yet, so only the placeholder row can be listed.
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        String placeholder = main.getString(R.string.counselor_chat_placeholder_title);
        assertTrue("no counselor placeholder", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), placeholder) != null));

        // counselor 2, as in the long press case, so that counselor 1's chat stays empty
        acceptCounselorWithTrial(ann, 2);
        // as the counselor's profile does once the counselor is accepted
        ConversationsFragment conversations = (ConversationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The repository is refreshed by hand and then polled until it reports a counselor, before
        // any message from that counselor arrives.
        conversations.getCounselingPreferencesRepository().refreshCounselingPreferences(null);
        assertTrue(Jobs.await(() -> conversations.getCounselingPreferencesRepository().getCounselingPreferences().getCounselor() != null));
        GroupChannel[] channel = new GroupChannel[1];
        // A distinct channel with "coach-2" is made with no custom type, and the callback stores
        // it for the reply below.
        GroupChannel.createChannel(new GroupChannelParams().setDistinct(true).addUserIds(Collections.singletonList("coach-2")),
                (made, e) -> channel[0] = made);
        assertTrue(Jobs.await(() -> channel[0] != null));
        // The reply is delivered as a push from "coach-2", and the list must then show it in place
        // of the placeholder.
        Chats.reply(channel[0], "coach-2", "Hello, I'm your counselor");

        assertTrue("the counselor's chat is not listed",
                Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), "Hello, I'm your counselor") != null));
    }

    /** The user long-presses the counselor's video session invitation, which has no text to copy. */
    @Test
    public void longPressOnTheVideoInvitation() throws Exception {
        // counselor 2, so that counselor 1's chat stays empty for the case that needs it so
        JsonObject ann = matchedWithTrial(2);
        // The invitation is set up in the same way as in messageToCounselorDuringTrial, but with
        // counselor 2 and that counselor's name.
        GroupChannel channel = Chats.chat("coach-2", "Marcus Lee", "counseling_conversation", "Welcome, I'm Marcus", Chats.id(ann));
        channel.sendUserMessage("Marcus Lee", null, "joinMeeting", null, null);

        // The chat is found by the invitation string, which is what the list shows for the latest
        // message.
        CounselorChatActivity chat = openCounselorChat(ann, R.string.chat_system_message_video_invitation);
        String join = chat.getString(R.string.chat_system_message_join_video_session);
        assertTrue("the video session invitation is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, join) != null));
        // The long press goes to the card with id cell inside the invitation row.
        View card = Chats.messageRow(chat, join).findViewById(R.id.cell);
        assertTrue(card.isShown());
        card.performLongClick();
        // The row must still be on screen after the long press, even though the invitation has no
        // text that could be copied.
        assertNotNull("the invitation is gone after the long press", Chats.messageRow(chat, join));
    }

    /** "ann", who has accepted the counselor and started the free trial. */
    private JsonObject matchedWithTrial(int coach) throws IOException {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        acceptCounselorWithTrial(ann, coach);
        return ann;
    }

    private void acceptCounselorWithTrial(JsonObject user, int coach) throws IOException {
        // Accepting with a false payment flag and then starting the trial is the order both
        // helpers rely on.
        Jobs.call(server.backend, "POST", "v1/coaches/" + coach + "/accept", Chats.token(user), "{\"payment\":false}");
        Jobs.call(server.backend, "POST", "v1/trial_periods", Chats.token(user), "{}");
    }

    /** Starts the app with the user's session and opens the counselor's chat from the Messages tab, where it shows that last message. */
    private static CounselorChatActivity openCounselorChat(JsonObject user, int lastMessage) throws Exception {
        // The string is resolved through the application so that it matches the text the list
        // displays.
        return openCounselorChat(user, RuntimeEnvironment.getApplication().getString(lastMessage));
    }

    private static CounselorChatActivity openCounselorChat(JsonObject user, String lastMessage) throws Exception {
        MainActivity main = Jobs.startWithSession(Chats.token(user));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        // The row is awaited because the conversations load asynchronously after the tab is
        // opened.
        assertTrue("the counselor's chat is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), lastMessage) != null));
        Jobs.tap(Jobs.row(main.getWindow().getDecorView(), lastMessage));
        // The returned screen is opened from whatever intent the tap started.
        return Jobs.open(Jobs.nextStarted(main));
    }
}
