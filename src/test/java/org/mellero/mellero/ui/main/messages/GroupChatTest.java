/*
 * Builds group chats between backend users whose chat names are set in the chat service, and
 * drives the friend picker, the group chat and its settings screen. Screens are opened through
 * Jobs.open from the intents they start, except in the recreation test, which builds the settings
 * with an ActivityController so it can recreate them. Name, members and last message are read
 * directly from the channel object behind the chat's view model, so the checks see what the chat
 * service holds. members() turns users and channel members into sorted id sets, so two groups
 * compare equal whatever order their members are in.
 */
package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.UserMessage;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatActivity;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/** A group chat with two friends is made and written in, renamed, gets a member, loses one, and is left. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void groupChatWithFriends() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        JsonObject bob = Jobs.member(server.backend, "bob", "");
        JsonObject cara = Jobs.member(server.backend, "cara", "");
        JsonObject dan = Jobs.member(server.backend, "dan", "");
        Chats.befriend(server.backend, ann, bob);
        Chats.befriend(server.backend, ann, cara);
        Chats.befriend(server.backend, ann, dan);
        // Chat names are set so that the friends appear under these names in the picker's rows and
        // the settings' rows.
        Chats.chatName(Chats.id(bob), "bob");
        Chats.chatName(Chats.id(cara), "cara");
        Chats.chatName(Chats.id(dan), "dan");

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        StartGroupConversationActivity start = Chats.newGroupChat(main);
        assertTrue("the friends are not listed", Jobs.await(() -> Jobs.row(start.getWindow().getDecorView(), "cara") != null));
        Jobs.tap(Jobs.row(start.getWindow().getDecorView(), "bob"));
        Jobs.tap(Jobs.row(start.getWindow().getDecorView(), "cara"));
        // Next is tapped with bob and cara picked; it leads to the name field, and Done then makes
        // the group.
        Jobs.tap(start.findViewById(R.id.new_group_chat_next_button));
        ((EditText) start.findViewById(R.id.new_group_name)).setText("Team");
        Jobs.tap(start.findViewById(R.id.new_group_chat_done_button));

        Intent chatIntent = Jobs.nextStarted(start);
        assertEquals(GroupChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        GroupChatActivity chat = Jobs.open(chatIntent);
        // The conversation is polled for because the channel is created asynchronously after the
        // chat screen opens.
        assertTrue("the group was not made", Jobs.await(() -> chat.getViewModel().getConversation() != null));
        // The cast to SendBirdChatConversation is what gives access to the underlying channel.
        GroupChannel channel = ((SendBirdChatConversation) chat.getViewModel().getConversation()).getChannel();
        assertEquals("Team", channel.getName());
        // ann is in the set together with the two friends she picked.
        assertEquals(members(ann, bob, cara), members(channel));
        ((EditText) chat.findViewById(R.id.chat_input_field)).setText("Hello team");
        Jobs.tap(chat.findViewById(R.id.chat_send_btn));
        assertTrue("the message is not a row of the chat", Jobs.await(() -> Chats.messageRow(chat, "Hello team") != null));

        shadowOf(chat).clickMenuItem(R.id.action_group_chat_settings);
        GroupChatSettingsActivity settings = Jobs.open(Jobs.nextStarted(chat));
        assertTrue("the members are not listed", Jobs.await(() -> Jobs.row(settings.getWindow().getDecorView(), "cara") != null));
        shadowOf(settings).clickMenuItem(R.id.action_group_chat_change_group_name);
        // The rename dialog is awaited before its input field is filled.
        Jobs.await(() -> ShadowDialog.getLatestDialog() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.get_text_input)).setText("Crew");
        // The new name is only checked at the end, through the channel's name.
        Jobs.confirm();

        shadowOf(settings).clickMenuItem(R.id.action_group_chat_change_group_color);
        // The wait holds until the latest dialog has the pink selector, so an earlier dialog is
        // not tapped by mistake.
        Jobs.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.color_selector_pink) != null);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.color_selector_pink));
        Jobs.confirm();
        // The colour change is announced in the chat as a user message ending in " pink".
        assertTrue("the pick is not announced as pink", Jobs.await(() -> channel.getLastMessage() instanceof UserMessage
                && ((UserMessage) channel.getLastMessage()).getMessage().endsWith(" pink")));

        shadowOf(settings).clickMenuItem(R.id.action_add_members);
        // The intent is kept because receiveResult below needs it.
        Intent addIntent = Jobs.nextStarted(settings);
        StartGroupConversationActivity add = Jobs.open(addIntent);
        assertTrue("the friends are not listed", Jobs.await(() -> Jobs.row(add.getWindow().getDecorView(), "dan") != null));
        Jobs.tap(Jobs.row(add.getWindow().getDecorView(), "dan"));
        Jobs.tap(add.findViewById(R.id.new_group_chat_done_button));
        assertTrue(Jobs.await(add::isFinishing));
        // The picker's result code and intent are handed to settings by hand, and then the channel
        // is polled until dan's id is among its members.
        shadowOf(settings).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue("dan was not added", Jobs.await(() -> members(channel).contains(Chats.id(dan))));

        // button_more in cara's row opens a popup window, which is found through the application
        // shadow.
        Jobs.tap(Jobs.row(settings.getWindow().getDecorView(), "cara").findViewById(R.id.button_more));
        shadowOf(Looper.getMainLooper()).idle();
        ListView popup = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Item 0 of the popup list is clicked with no view and id 0; the final member set expects
        // cara to be gone after it.
        popup.performItemClick(null, 0, 0);
        Jobs.confirm();

        // Leaving removes ann, so the last check expects only bob and dan.
        shadowOf(settings).clickMenuItem(R.id.action_group_chat_leave_conversation);
        Jobs.confirm();
        assertTrue("the group was not left", Jobs.await(settings::isFinishing));
        assertEquals("Crew", channel.getName());
        // bob and dan remain: cara was removed, dan was added and ann left.
        assertEquals(members(bob, dan), members(channel));
    }

    /** A group a friend made, with no colour of its own, opens from the Messages tab and shows its settings. */
    @Test
    public void groupMadeByFriendShowsItsSettings() throws Exception {
        // The shared setup returns only the settings intent, and this test opens it the usual way.
        GroupChatSettingsActivity settings = Jobs.open(settingsOfGroupMadeByFriend());
        assertTrue("the members are not listed", Jobs.await(() -> Jobs.row(settings.getWindow().getDecorView(), "cara") != null));
    }

    /** The mute picker open when the settings are made anew (a rotation) closes, instead of coming back without its rows. */
    @Test
    public void mutePickerClosesWhenSettingsAreRecreated() throws Exception {
        // An ActivityController is used so that the same settings screen can be recreated below.
        ActivityController<GroupChatSettingsActivity> settings = Robolectric.buildActivity(GroupChatSettingsActivity.class, settingsOfGroupMadeByFriend()).setup();
        assertTrue("the members are not listed", Jobs.await(() -> Jobs.row(settings.get().getWindow().getDecorView(), "cara") != null));
        // Row 0 of the settings list is the one that opens the mute picker dialog.
        Jobs.tap(Jobs.rowAt(settings.get().findViewById(R.id.group_chat_settings_recycler_view), 0));
        Jobs.idle();
        assertTrue("the mute picker is not shown", ShadowDialog.getLatestDialog().isShowing());

        // recreate rebuilds the activity as a configuration change would.
        settings.recreate();
        Jobs.idle();
        // No fragment with the tag "stringPicker" may remain after the screen is built again.
        assertNull("the mute picker came back without its rows",
                settings.get().getSupportFragmentManager().findFragmentByTag("stringPicker"));
        assertTrue("the members are not listed again", Jobs.await(() -> Jobs.row(settings.get().getWindow().getDecorView(), "cara") != null));
        Jobs.tap(Jobs.rowAt(settings.get().findViewById(R.id.group_chat_settings_recycler_view), 0));
        Jobs.idle();
        // The reopened picker must list at least one row.
        assertTrue("the mute picker does not open again with its rows",
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 0);
    }

    /** Opens the settings of a group that cara made with ann, from the Messages tab as ann, and returns their intent. */
    private Intent settingsOfGroupMadeByFriend() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        JsonObject cara = Jobs.member(server.backend, "cara", "");
        Chats.chatName(Chats.id(cara), "cara");
        Chats.chatName(Chats.id(Jobs.member(server.backend, "bob", "")), "bob");
        // The channel is not distinct, has the custom type buddy_conversation and the name
        // Walkers, and gets "Hi all" in its callback so it has a last message to list.
        GroupChannel.createChannel(new GroupChannelParams().setDistinct(false).setCustomType("buddy_conversation").setName("Walkers")
                .addUserIds(Arrays.asList(Chats.id(ann), Chats.id(cara))), (made, e) -> made.sendUserMessage("Hi all", null, null, null, null));
        // Idling runs the creation callback before the app starts.
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        // The group row is found by its name.
        assertTrue("the group is not listed", Jobs.await(() -> Jobs.row(main.getWindow().getDecorView(), "Walkers") != null));
        Jobs.tap(Jobs.row(main.getWindow().getDecorView(), "Walkers"));
        Intent chatIntent = Jobs.nextStarted(main);
        assertEquals(GroupChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        GroupChatActivity chat = Jobs.open(chatIntent);
        assertTrue("the group is not loaded", Jobs.await(() -> chat.getViewModel().getConversation() != null));

        shadowOf(chat).clickMenuItem(R.id.action_group_chat_settings);
        // Only the settings intent is returned, so each caller can open it in its own way.
        return Jobs.nextStarted(chat);
    }

    /** A comma typed after a name to end it keeps the friend picked before and finds the friend typed. */
    @Test
    public void commaAfterTypedNameKeepsThePick() throws Exception {
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        Chats.befriend(server.backend, ann, Jobs.member(server.backend, "bob", ""));
        Chats.befriend(server.backend, ann, Jobs.member(server.backend, "cara", ""));

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        StartGroupConversationActivity start = Chats.newGroupChat(main);
        assertTrue("the friends are not listed", Jobs.await(() -> Jobs.row(start.getWindow().getDecorView(), "bob") != null));
        Jobs.tap(Jobs.row(start.getWindow().getDecorView(), "bob"));
        EditText search = start.findViewById(R.id.search_input);
        // Each character is appended on its own with an idle after it, so the field reacts to
        // every step, including the comma.
        for (char typed : "cara,".toCharArray()) {
            search.getText().append(typed);
            Jobs.idle();
        }

        // The field shows the friend picked earlier and the typed name joined with ", ".
        assertEquals("bob, cara", search.getText().toString());
        // bob's row disappearing while cara's appears shows that the list is filtered on the name
        // just typed.
        assertTrue("the friend typed is not found", Jobs.await(() -> Jobs.row(start.getWindow().getDecorView(), "bob") == null
                && Jobs.row(start.getWindow().getDecorView(), "cara") != null));
    }

    /** The list in a popup window's views. */
    private static ListView list(View view) {
        // Searches depth-first and returns the first ListView found, or null when the tree has
        // none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Set<String> members(JsonObject... users) {
        // A TreeSet gives sorted, unique ids, so two sets compare by content alone.
        Set<String> ids = new TreeSet<>();
        for (JsonObject user : users) {
            ids.add(Chats.id(user));
        }
        return ids;
    }

    private static Set<String> members(GroupChannel channel) {
        Set<String> ids = new TreeSet<>();
        // The channel's member ids are collected in the same way, so they can be compared with the
        // users' ids.
        for (Member member : channel.getMembers()) {
            ids.add(member.getUserId());
        }
        return ids;
    }
}
