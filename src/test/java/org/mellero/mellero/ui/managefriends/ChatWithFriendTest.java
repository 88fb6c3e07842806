/*
 * Checks, under Robolectric against the Jobs.Server backend, the chat flow between two friends.
 * chatWithBob makes ann and bob friends through the backend API, starts the app as ann, and opens
 * their chat from the new-message screen. The first test sends a message, expects it in the chat
 * and in the Messages tab's preview, then posts bob's reply straight onto the channel and expects
 * it in the chat. The second test opens the chat's settings before any message exists. chatWithBob
 * fills the bob and main fields, and each test reads them afterwards.
 */
package org.mellero.mellero.ui.managefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.Chats;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation;
import org.mellero.mellero.ui.main.messages.chat.SingleChatActivity;
import org.mellero.mellero.ui.main.messages.chat.SingleChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.selectfriends.StartConversationActivity;
import org.robolectric.RobolectricTestRunner;

/** A friend is picked from the new-message screen and sent a message; it and the friend's answer show as rows of the chat, and the chat in the Messages tab. The chat's settings open before any message is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithFriendTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Set by chatWithBob; the first test needs bob's id to post his reply as the sender.
     */
    private JsonObject bob;
    /**
     * Set by chatWithBob; the first test later taps this main screen's bottom navigation to check
     * the Messages tab.
     */
    private MainActivity main;

    /** ann, a friend of bob's, picks him from the new-message screen: their chat, once open. */
    private SingleChatActivity chatWithBob() throws Exception {
        JsonObject ann = Jobs.signedIn(server.backend, "ann", "");
        bob = Jobs.member(server.backend, "bob", "");
        // The id of the stored request is read from the response, because the next call accepts
        // the request by that id.
        JsonObject request = JsonParser.parseString(Jobs.call(server.backend, "POST", "v1/buddies?buddy_id=" + ann.get("id").getAsLong(),
                bob.get("auth_token").getAsString(), "{}")).getAsJsonObject();
        // ann accepts the request with pending=false before the app starts, so bob is already a
        // friend when the new-message screen lists friends.
        Jobs.call(server.backend, "PUT", "v1/buddies/" + request.get("id").getAsLong() + "?pending=false", ann.get("auth_token").getAsString(), "{}");

        main = Jobs.startWithSession(ann.get("auth_token").getAsString());
        // Child 1 of the bottom navigation is the tab that the first test later checks for the
        // conversation preview.
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        Jobs.openMenu(main, R.id.fab_menu_messages);
        Jobs.tap(main.findViewById(R.id.fab_btn_new_message));
        Intent startIntent = Jobs.nextStarted(main);
        assertEquals(StartConversationActivity.class.getName(), startIntent.getComponent().getClassName());
        StartConversationActivity start = Jobs.open(startIntent);
        assertTrue("the friend is not listed", Jobs.await(() -> Jobs.shows(start, "bob")));
        Jobs.tap(Jobs.row(start.getWindow().getDecorView(), "bob"));

        Intent chatIntent = Jobs.nextStarted(start);
        assertEquals(SingleChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        return Jobs.open(chatIntent);
    }

    @Test
    public void messageToFriendShowsInChatAndConversations() throws Exception {
        SingleChatActivity chat = chatWithBob();
        EditText input = chat.findViewById(R.id.chat_input_field);
        View send = chat.findViewById(R.id.chat_send_btn);
        // Text is typed only once the input is visible and has been laid out with a nonzero
        // height.
        assertTrue("the input is not on screen", Jobs.await(() -> input.isShown() && input.getHeight() > 0));
        input.setText("Hi bob");
        // the first tap creates the conversation, which then sends the waiting text
        for (int i = 0; i < 3 && input.length() > 0; i++) {
            // The loop runs at most three times and stops as soon as the input is empty, which the
            // test treats as the text having been sent.
            Jobs.tap(send);
            Jobs.await(() -> input.length() == 0);
        }
        assertTrue("the message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hi bob") != null));

        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        // The conversation preview prefixes ann's own last message with "You: ".
        assertTrue("the conversation is not in the Messages tab", Jobs.await(() -> Jobs.shows(main, "You: Hi bob")));

        // The reply bypasses the app: it is posted on the channel behind the chat's conversation,
        // with bob's id as the sender.
        Chats.reply(((SendBirdChatConversation) chat.getViewModel().getConversation()).getChannel(), bob.get("id").getAsString(), "Hi ann");
        assertTrue("bob's answer is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hi ann") != null));
    }

    @Test
    public void settingsOfChatWithNoMessageYetOpen() throws Exception {
        SingleChatActivity chat = chatWithBob();
        // The settings item is clicked only after the view model has loaded the friend, because
        // the settings screen is expected to name him.
        assertTrue("the friend is not loaded", Jobs.await(() -> chat.getViewModel().getFriendUser() != null));
        shadowOf(chat).clickMenuItem(R.id.action_chat_settings);
        SingleChatSettingsActivity settings = Jobs.open(Jobs.nextStarted(chat));
        assertTrue("the settings do not name the friend", Jobs.shows(settings, "bob"));
    }
}
