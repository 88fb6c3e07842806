/*
 * Gives ann one friend, bob, and opens the new group chat picker. bob is picked and Next is
 * tapped; bob is then unpicked and Done is tapped. The screen must show select_at_least_one_friend
 * and start no activity, so a group with no members is refused before any chat opens.
 */
package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity;
import org.robolectric.RobolectricTestRunner;

/** A group chat whose only pick is undone after Next is refused on the screen and none is made. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatNoFriendPickedTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void groupWithoutMembersIsRefused() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        // bob sends the friend request and ann accepts it, so bob appears in ann's friend list in
        // the picker.
        Chats.befriend(server.backend, ann, Jobs.member(server.backend, "bob", ""));

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        StartGroupConversationActivity start = Chats.newGroupChat(main);
        assertTrue("the friends are not listed", Jobs.await(() -> Jobs.row(start.getWindow().getDecorView(), "bob") != null));
        Jobs.tap(Jobs.row(start.getWindow().getDecorView(), "bob"));
        // Next is tapped while bob is still picked, so it is accepted; the unpick comes only after
        // it.
        Jobs.tap(start.findViewById(R.id.new_group_chat_next_button));
        Jobs.tap(Jobs.row(start.getWindow().getDecorView(), "bob")); // unpicked again: Done stays shown
        Jobs.tap(start.findViewById(R.id.new_group_chat_done_button));

        // The reason is awaited as text anywhere on the picker screen.
        assertTrue("no reason is given", Jobs.await(() -> Jobs.shows(start, start.getString(R.string.select_at_least_one_friend))));
        // A null next started activity means no chat screen was started from the picker.
        assertNull("a group chat was opened", shadowOf(start).getNextStartedActivity());
    }
}
