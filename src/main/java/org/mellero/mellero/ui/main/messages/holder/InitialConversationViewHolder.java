/*
 * Binds one row of the conversation list: title, avatar, last-message preview and its date. The
 * constructor injects dependencies through the user component, chooses which of two avatar views
 * to show, and sends row clicks to the listener with the adapter position. The conversation
 * overload is the main entry point. For group chats it sets the group title and icon and colours
 * the avatar, taking the colour from a caller-supplied map or, if it is missing, fetching the
 * channel's "groupColor" metadata asynchronously. For one-to-one chats it hands the first other
 * participant to the SendBirdChatUser overload. The User overload fills only the title and the
 * old-style avatar.
 */
package org.mellero.mellero.ui.main.messages.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.main.messages.ConversationListener;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatUser;
import org.mellero.mellero.ui.main.messages.shared.ChatConversation;
import org.mellero.mellero.ui.view.CircleAvatarView;
import org.mellero.mellero.ui.view.UserAvatarView;
import org.mellero.mellero.util.DateUtils;

public class InitialConversationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the inject call in the constructor, so these fields are ready before any setup method
     * runs.
     */
    @Inject
    UserRepository userRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Package-visible so subclasses in this package can restyle the preview views directly.
     */
    TextView mLastMessageDate;
    TextView mLastMessage;
    private TextView mConversationTitle;
    private UserAvatarView avatarOld;
    private CircleAvatarView avatarNew;

    /**
     * newAvatar only decides which avatar view is made visible; the other view keeps the
     * visibility set in the layout.
     */
    public InitialConversationViewHolder(View itemView, final ConversationListener conversationListener, boolean newAvatar) {
        super(itemView);
        // Injection happens before the views are looked up, so a subclass constructor that runs
        // after super already sees the injected fields.
        MelleRoApplication.getUserComponent().inject(this);

        avatarOld = itemView.findViewById(R.id.avatar_old);
        avatarNew = itemView.findViewById(R.id.avatar_new);

        if(newAvatar) {
            avatarNew.setVisibility(View.VISIBLE);
        } else {
            avatarOld.setVisibility(View.VISIBLE);
        }

        mConversationTitle = itemView.findViewById(R.id.message_buddy_name);
        mLastMessageDate = itemView.findViewById(R.id.message_date);
        mLastMessage = itemView.findViewById(R.id.message_content);

        // Sends the adapter position instead of an item, so the listener must look up the
        // conversation itself; the buddy subclass replaces this handler.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (conversationListener != null) {
                    conversationListener.onConversationClick(getAdapterPosition());
                }
            }
        });
    }

    /**
     * A null conversation leaves the row untouched, so a recycled holder would keep its previous
     * title, avatar and preview.
     */
    public void setup(SendBirdChatConversation sendBirdChatConversation, Map<String, String> groupColors) {
        if (sendBirdChatConversation != null) {
            // Tags the old avatar view with the conversation id, even though group rows colour the
            // new avatar view.
            avatarOld.setTag(sendBirdChatConversation.getId());

            if (sendBirdChatConversation.getType() == ChatConversation.ChatType.GROUP) {
                mConversationTitle.setText(sendBirdChatConversation.getGroupTitle());
                avatarNew.setAvatar(R.drawable.ic_fab_group_chat_40dp, false);

                // The same single-key list is used by both metadata requests below.
                List<String> keys = new ArrayList<>();
                keys.add("groupColor");

                if (groupColors != null) {
                    // A colour already in the caller's map avoids a network metadata call; only a
                    // missing entry falls back to fetching the channel metadata.
                    String color = groupColors.get(sendBirdChatConversation.getId());

                    if (color != null) {
                        avatarNew.setBackground(color);
                    } else {
                        // On error the background is left unchanged; the fetched colour is not
                        // written back into groupColors, so every bind without a map entry fetches
                        // again.
                        sendBirdChatConversation.getChannel().getMetaData(keys, new BaseChannel.MetaDataHandler() {
                            @Override
                            public void onResult(Map<String, String> metaData, SendBirdException e) {
                                if (e == null) {
                                    avatarNew.setBackground(metaData.get("groupColor"));
                                }
                            }
                        });
                    }
                } else {
                    sendBirdChatConversation.getChannel().getMetaData(keys, new BaseChannel.MetaDataHandler() {
                        @Override
                        public void onResult(Map<String, String> metaData, SendBirdException e) {
                            if (e == null) {
                                avatarNew.setBackground(metaData.get("groupColor"));
                            }
                        }
                    });
                }
            } else {
                // One-to-one rows hide the profile-triggered marker and bind the first other
                // participant, which must be a SendBirdChatUser for the cast to succeed.
                itemView.findViewById(R.id.profile_triggered).setVisibility(View.GONE);
                setup((SendBirdChatUser) sendBirdChatConversation.otherParticipants().get(0));
            }

            if (sendBirdChatConversation.getLastMessage() != null) {
                mLastMessageDate.setVisibility(View.VISIBLE);
                mLastMessage.setVisibility(View.VISIBLE);

                // Zero unread messages gives both preview views the light text colour; one or more
                // unread switches them to the primary and accent colours.
                if (sendBirdChatConversation.unreadMessageCount() == 0) {
                    mLastMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_text));
                    mLastMessageDate.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_text));
                } else {
                    mLastMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
                    mLastMessageDate.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.accent_select));
                }
                Date date;
                // A receivedAt of 0 is treated as no timestamp, so the date text becomes empty
                // instead of a formatted epoch date; any other value is used as epoch
                // milliseconds.
                if (sendBirdChatConversation.getLastMessage().getReceivedAt() == 0)
                    date = null;
                else
                    date = new Date(sendBirdChatConversation.getLastMessage().getReceivedAt());
                mLastMessageDate.setText(date == null ? "" : DateUtils.getFormattedDate(date));

                if (sendBirdChatConversation.getType() == ChatConversation.ChatType.GROUP) {

                    // Group previews are prefixed with the sender through sender_message_format,
                    // using the localized "you" string for the current user's own messages.
                    if (sendBirdChatConversation.isLastMessageSendByCurrentUser()) {
                        mLastMessage.setText(String.format(Locale.getDefault(),
                                itemView.getContext().getString(R.string.sender_message_format),
                                itemView.getContext().getString(R.string.you),
                                sendBirdChatConversation.getLastMessage().getData()));
                    } else {
                        String name = sendBirdChatConversation.getLastMessage().getSender().getDisplayName();
                        // A sender with an empty display name is shown with the generic triber
                        // label instead.
                        if (TextUtils.isEmpty(name)) {
                            name = itemView.getResources().getString(R.string.triber);
                        }
                        mLastMessage.setText(String.format(Locale.getDefault(),
                                itemView.getResources().getString(R.string.sender_message_format),
                                name,
                                sendBirdChatConversation.getLastMessage().getData()));
                    }
                } else {
                    // One-to-one previews show the message data without a sender prefix.
                    mLastMessage.setText(sendBirdChatConversation.getLastMessage().getData());
                }
            } else {
                // With no last message both preview views are hidden; the next bind that has a
                // message makes them visible again.
                mLastMessageDate.setVisibility(View.GONE);
                mLastMessage.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The title is replaced only when the name is non-empty, so an empty name keeps whatever title
     * the row already had; the avatar always goes to the old-style view.
     */
    public void setup(User user) {
        if (user != null) {
            if (!TextUtils.isEmpty(user.name)) {
                mConversationTitle.setText(user.name);
            }
            setupAvatar(user);
        }
    }

    private void setupAvatar(User user) {
        avatarOld.setUser(user);
    }

    public void setup(SendBirdChatUser contact) {
        if (contact != null) {
            mConversationTitle.setText(contact.getDisplayName());

            // Non-counselors pass their avatar colour along with the image, while counselors pass
            // only the image; both get the same avatar_background colour.
            if(!contact.isCounselor()) {
                avatarNew.setAvatar(contact.getProfileImage(), contact.getAvatarColor().getValue());
                avatarNew.setBackground(ContextCompat.getColor(itemView.getContext(), R.color.avatar_background));
            } else {
                avatarNew.setAvatar(contact.getProfileImage());
                avatarNew.setBackground(ContextCompat.getColor(itemView.getContext(), R.color.avatar_background));
            }
        }
    }

}
