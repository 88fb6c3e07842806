/*
 * Drives the conversation search end to end against the test backend rule. It creates a signed-in
 * member with two one-to-one conversations and opens the conversations tab, then follows the
 * toolbar search into its own screen. There it types part of a name, checks that only the matching
 * conversation stays, and checks that tapping it starts that conversation's chat. Each step works
 * on the screen the previous step opened, so the steps must run in this order.
 */
package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sendbird.android.GroupChannel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.SingleChatActivity;
import org.mellero.mellero.ui.main.messages.search.SearchConversationsActivity;
import org.robolectric.RobolectricTestRunner;

/** From the main toolbar's search, a name narrows my conversations to the chat with that person, which opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchConversationsTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void searchFindsTheConversationByName() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        Chats.chat(Chats.id(Jobs.member(server.backend, "bob", "")), "bob", "buddy_conversation", "Hi ann, bob here", Chats.id(ann));
        // Two conversations are needed so the filter has one row to drop and one to keep; this
        // second channel is kept because its URL is the id the chat screen must receive.
        GroupChannel withCara = Chats.chat(Chats.id(Jobs.member(server.backend, "cara", "")), "cara", "buddy_conversation", "Hi ann, cara here", Chats.id(ann));

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        // Child 1 of the bottom navigation is the second tab, which the next assertion expects to
        // list both conversations.
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        assertTrue("the conversations are not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), "bob") != null
                && Jobs.row(main.getWindow().getDecorView(), "cara") != null));
        Jobs.tap(main.findViewById(R.id.main_search_button));
        Intent searchIntent = Jobs.nextStarted(main);
        assertEquals(SearchConversationsActivity.class.getName(), searchIntent.getComponent().getClassName());
        SearchConversationsActivity search = Jobs.open(searchIntent);

        ((EditText) search.findViewById(R.id.search_input)).setText("CAR");
        // The query typed above is upper case and only a prefix of the shown name, so the filter
        // must match without regard to case and on part of the name; the wait is on the row that
        // must vanish, and the match is checked only after that.
        assertTrue("a conversation that doesn't match is still shown", Jobs.await(() -> Jobs.row(search.getWindow().getDecorView(), "bob") == null));
        assertNotNull("the matching conversation is not shown", Jobs.row(search.getWindow().getDecorView(), "cara"));
        Jobs.tap(Jobs.row(search.getWindow().getDecorView(), "cara"));

        Intent chatIntent = Jobs.nextStarted(search);
        assertEquals(SingleChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        // The chat screen gets the conversation as the channel URL in the conversationId extra.
        assertEquals(withCara.getUrl(), chatIntent.getStringExtra("conversationId"));
    }
}
