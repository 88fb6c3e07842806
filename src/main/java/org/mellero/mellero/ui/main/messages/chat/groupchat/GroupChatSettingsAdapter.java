/*
 * Shows a group chat's settings as a RecyclerView list of three fixed rows (a notifications
 * button, a members title and an add-member button) followed by one row per member.
 * getItemViewType picks the row kind from its position, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills only member rows, offsetting the position by three into
 * mMembers. update, addMember and removeMember change mMembers, publish a count to the view
 * model's number-of-members value and refresh the list. All clicks go to one
 * OnGroupChatSettingsClickListener, which must be set before any holders are created.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.ui.main.holder.LabelViewHolder;
import org.mellero.mellero.ui.main.messages.shared.ChatUser;
import org.mellero.mellero.ui.view.CircleAvatarView;

public class GroupChatSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Number of fixed rows ahead of the first member; every conversion between an adapter position
     * and an mMembers index adds or subtracts this value.
     */
    private static final int ITEMS_BEFORE_PARTICIPANTS = 3;
    private static final int VIEW_NOTIFICATIONS_BUTTON = 0;
    private static final int VIEW_MEMBERS_TITLE = 1;
    private static final int VIEW_ADD_MEMBER_BUTTON = 2;
    private static final int VIEW_MEMBER_ITEM = 3;

    private Spannable mNotificationButtonText;
    private List<ChatUser> mMembers;
    private GroupChatSettingsViewModel viewModel;
    /**
     * Read at bind time to show or hide each member's more button. setButtonEnabled does not
     * refresh the rows, so a change appears only when rows are bound again.
     */
    private Boolean buttonEnabled = false;

    GroupChatSettingsAdapter(Spannable notificationButtonText, GroupChatSettingsViewModel viewModel) {
        MelleRoApplication.getUserComponent().inject(this);
        this.mMembers = new ArrayList<>();
        this.mNotificationButtonText = notificationButtonText;
        this.viewModel = viewModel;
    }

    /**
     * Maps an adapter position, such as one passed to the click callbacks, to its member: position
     * 3 gives mMembers[0] and position 5 gives mMembers[2]. Positions 0 to 2 give a negative index
     * and throw.
     */
    public ChatUser getItemAt(int index) {
        return mMembers.get(index - ITEMS_BEFORE_PARTICIPANTS);
    }

    /**
     * Each holder captures this value when it is created. Holders built before setListener keep
     * the earlier value, null by default, and their clicks do nothing.
     */
    private OnGroupChatSettingsClickListener onGroupChatSettingsClickListener;

    public void setListener(OnGroupChatSettingsClickListener onGroupChatSettingsClickListener) {
        this.onGroupChatSettingsClickListener = onGroupChatSettingsClickListener;
    }

    public void setButtonEnabled(Boolean buttonEnabled){
        this.buttonEnabled = buttonEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. The three fixed rows get their text and listener
        // here, once, because onBindViewHolder never touches them.
        switch (viewType) {
            case VIEW_NOTIFICATIONS_BUTTON:
                return new NotificationsButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications_button, parent, false), mNotificationButtonText, onGroupChatSettingsClickListener);
            case VIEW_MEMBERS_TITLE:
                return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false), parent.getContext().getString(R.string.members));
            case VIEW_ADD_MEMBER_BUTTON:
                return new AddMemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_member_button, parent, false), onGroupChatSettingsClickListener);
            default:
                return new MemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_chat_settings_friend_item, parent, false), onGroupChatSettingsClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For example, with 4 members, position 6 maps to index 3, which equals size - 1, so that
        // last row hides its separator.
        if (holder.getItemViewType() == VIEW_MEMBER_ITEM) {
            ((MemberViewHolder) holder).setup(mMembers.get(position - ITEMS_BEFORE_PARTICIPANTS), (position - ITEMS_BEFORE_PARTICIPANTS) == mMembers.size() - 1, buttonEnabled);
        }
    }

    @Override
    public int getItemCount() {
        return mMembers.size() + ITEMS_BEFORE_PARTICIPANTS;
    }

    public void update(List<ChatUser> members) {
        mMembers.clear();
        mMembers.addAll(members);
        // The published count is the list size plus one: a list of 4 members yields 5.
        viewModel.getNumberOfMembers().setValue(mMembers.size() + 1);
        notifyDataSetChanged();
    }

    void addMember(ChatUser member) {
        // On an empty list the member becomes the first entry. Otherwise it goes just before the
        // current last entry, so [A, B, C] becomes [A, B, X, C] and C stays last.
        if (mMembers.isEmpty()) {
            mMembers.add(0, member);
        } else {
            mMembers.add(mMembers.size() - 1, member);
        }
        viewModel.getNumberOfMembers().setValue(mMembers.size() + 1);
        notifyDataSetChanged();
    }

    void removeMember(ChatUser member) {
        // The index is taken before removal because the member can no longer be found afterwards;
        // adding three gives the removed row's adapter position for the notification.
        int index = mMembers.indexOf(member);
        mMembers.remove(member);
        viewModel.getNumberOfMembers().setValue(mMembers.size() + 1);
        notifyItemRemoved(index + ITEMS_BEFORE_PARTICIPANTS);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 are the fixed rows, and every position from 3 onward is a member
        // row.
        switch (position) {
            case 0:
                return VIEW_NOTIFICATIONS_BUTTON;
            case 1:
                return VIEW_MEMBERS_TITLE;
            case 2:
                return VIEW_ADD_MEMBER_BUTTON;
            default:
                return VIEW_MEMBER_ITEM;
        }
    }


    private static class NotificationsButtonViewHolder extends RecyclerView.ViewHolder {
        NotificationsButtonViewHolder(View itemView, Spannable text, OnGroupChatSettingsClickListener onGroupChatSettingsClickListener) {
            super(itemView);
            TextView textView = (TextView) itemView;
            textView.setText(text);
            itemView.setOnClickListener(view -> {
                if (onGroupChatSettingsClickListener != null) {
                    onGroupChatSettingsClickListener.onNotificationButtonClick(view, getAdapterPosition());
                }
            });
        }
    }

    private static class AddMemberViewHolder extends RecyclerView.ViewHolder {
        AddMemberViewHolder(View itemView, OnGroupChatSettingsClickListener onGroupChatSettingsClickListener) {
            super(itemView);
            itemView.setOnClickListener(view -> {
                if (onGroupChatSettingsClickListener != null) {
                    onGroupChatSettingsClickListener.onAddMemberButtonClick();
                }
            });
        }
    }

    private static class MemberViewHolder extends RecyclerView.ViewHolder {

        private CircleAvatarView avatarView;
        private View mMoreButton;
        private View mSeparator;
        private TextView mFriendName;

        MemberViewHolder(View itemView, OnGroupChatSettingsClickListener onGroupChatSettingsClickListener) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            mMoreButton = itemView.findViewById(R.id.button_more);
            mSeparator = itemView.findViewById(R.id.friend_separator);
            mFriendName = itemView.findViewById(R.id.name);
            // The more button reports a removal with its adapter position, while a tap anywhere
            // else on the row reports a profile view.
            mMoreButton.setOnClickListener(view -> {
                if (onGroupChatSettingsClickListener != null) {
                    onGroupChatSettingsClickListener.onRemoveClick(view, getAdapterPosition());
                }
            });
            itemView.setOnClickListener(view -> {
                if(onGroupChatSettingsClickListener != null) {
                    onGroupChatSettingsClickListener.onViewProfileClick(getAdapterPosition());
                }
            });
        }

        public void setup(ChatUser user, boolean isLast, boolean buttonEnabled) {
            mSeparator.setVisibility(isLast ? View.GONE : View.VISIBLE);
            mFriendName.setText(user.getDisplayName());
            mMoreButton.setVisibility(buttonEnabled ? View.VISIBLE : View.GONE);

            // When an avatar color is set, its value is passed along with false; without one, only
            // the profile image is given.
            if(user.getAvatarColor() != null) {
                avatarView.setAvatar(user.getProfileImage(), user.getAvatarColor().getValue(), false);
            } else {
                avatarView.setAvatar(user.getProfileImage());
            }
            avatarView.setBackground(ContextCompat.getColor(itemView.getContext(), R.color.avatar_background));
        }
    }

    /**
     * Callbacks from the settings rows. Positions are adapter positions that count the three fixed
     * rows, so getItemAt maps them to members.
     */
    public interface OnGroupChatSettingsClickListener {
        void onRemoveClick(View v, int position);
        void onAddMemberButtonClick();
        void onViewProfileClick(int position);
        void onNotificationButtonClick(View v, int position);
    }
}
