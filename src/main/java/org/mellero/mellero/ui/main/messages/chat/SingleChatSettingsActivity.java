/*
 * Settings screen for a one-to-one chat, built on ChatSettingsActivity. onCreate injects
 * dependencies, reads the "chatBuddy" User extra, fills in the avatar, name and username, and
 * wires the profile and delete taps. onConversationReady receives the loaded conversation and sets
 * the notifications label and listener, disabling delete when the conversation is null. The up
 * arrow is routed through onBackPressed.
 */
package org.mellero.mellero.ui.main.messages.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.main.messages.shared.ChatConversation;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.view.CircleAvatarView;
import org.mellero.mellero.util.ConversationUtils;

public class SingleChatSettingsActivity extends ChatSettingsActivity {

  /**
   * This field hides a superclass field of the same name, and the injector assigns the two
   * separately.
   */
  @Inject SharedPreferencesManager sharedPreferencesManager;

  private User friend;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    MelleRoApplication.getUserComponent().inject(this);

    super.onCreate(savedInstanceState);

    // The extra is null-checked before the cast, so a missing "chatBuddy" leaves friend null
    // instead of throwing.
    if (getIntent().getExtras() != null && getIntent().getExtras().get("chatBuddy") != null) {
      friend = (User) getIntent().getExtras().get("chatBuddy");
    }

    // finish only schedules the close and onCreate keeps running, which is why the friend uses
    // below sit behind their own null check.
    if (friend == null) {
      finish();
    }

    setContentView(R.layout.activity_chat_settings);
    initActionBar(R.id.chat_settings_toolbar, true);
    setTitle(getString(R.string.chat_settings));
    CircleAvatarView chatAvatar = findViewById(R.id.chat_settings_avatar);

    if (friend != null) {
      chatAvatar.setAvatar(friend.customProfileImage);

      TextView friendName = findViewById(R.id.chat_settings_friend_name);
      friendName.setText(friend.name);
      TextView friendUsername = findViewById(R.id.chat_settings_friend_username);
      friendUsername.setText(friend.username);
    }
    View viewProfile = findViewById(R.id.chat_settings_view_profile);
    // Shared by the profile row and the avatar. It opens the friend's profile with source "chat",
    // then sets the name and username views again from the same friend object.
    final View.OnClickListener viewProfileClick = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(FriendProfileActivity.getStartIntent(SingleChatSettingsActivity.this, friend.id, "chat"));
        TextView friendName = findViewById(R.id.chat_settings_friend_name);
        friendName.setText(friend.name);
        TextView friendUsername = findViewById(R.id.chat_settings_friend_username);
        friendUsername.setText(friend.username);
      }
    };

    // Delete is wired here and again in onConversationReady when a conversation exists; when the
    // conversation is null it is disabled there instead.
    View deleteChatView = findViewById(R.id.chat_settings_delete_chat);
    deleteChatView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        deleteChat(v.getContext());
      }
    });

    viewProfile.setOnClickListener(viewProfileClick);
    chatAvatar.setOnClickListener(viewProfileClick);
  }

  @Override
  public void onConversationReady(ChatConversation chatConversation, View.OnClickListener onNotificationSwitchListener) {
    TextView notifications = findViewById(R.id.chat_settings_notifications);
    // The conversation may still be null here, and it is checked only after the label and listener
    // are set.
    notifications.setText(getNotificationsText(ConversationUtils.INSTANCE.getNotificationEnabled(chatConversation), true));
    notifications.setOnClickListener(onNotificationSwitchListener);

    // With no conversation, the delete row is disabled and greyed with light_text so that it no
    // longer responds to taps.
    if (chatConversation == null) {
      TextView deleteChat = findViewById(R.id.chat_settings_delete_chat);
      deleteChat.setEnabled(false);
      deleteChat.setTextColor(ContextCompat.getColor(this, R.color.light_text));
    } else {
      View deleteChatView = findViewById(R.id.chat_settings_delete_chat);
      deleteChatView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          deleteChat(v.getContext());
        }
      });
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Home goes through onBackPressed, so any back handling in the class hierarchy also applies to
    // the up arrow; other items fall through to super.
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }
}
