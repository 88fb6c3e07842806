/*
 * Shows a mixed list of users and chat conversations, each in its own holder over one shared row
 * layout. update replaces the whole list. getItemViewType sends BaseUser entries to the buddy
 * holder and all others to the conversation holder, and both holders get the shared
 * ConversationListener for taps. BaseFilterActivity reads items back through getItemAt.
 */
package org.mellero.mellero.ui.main.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.BaseUser;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation;
import org.mellero.mellero.ui.main.messages.holder.InitialConversationBuddyViewHolder;
import org.mellero.mellero.ui.main.messages.holder.InitialConversationViewHolder;

public class FriendsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BUDDY = 0;

    private static final int CONVERSATION = 1;

    protected List<T> mFriends = new ArrayList<>();

    /**
     * Read only when conversation holders are created, so it must be set before the list builds
     * its rows.
     */
    private boolean isChatRelated;

    /**
     * Passed to each holder as it is created.
     */
    protected ConversationListener conversationListener;

    public void setConversationListener(ConversationListener conversationListener) {
        this.conversationListener = conversationListener;
    }

    public void setChatRelated(boolean chatRelated) {
        this.isChatRelated = chatRelated;
    }

    /**
     * Clears the adapter's own list, copies the given list into it, then redraws every row.
     */
    public void update(List<T> mFriends) {
        this.mFriends.clear();
        this.mFriends.addAll(mFriends);
        notifyDataSetChanged();
    }


    /**
     * Returns null rather than throwing for a position outside the list.
     */
    public Object getItemAt(int position) {
        if (position < 0 || position >= mFriends.size()) {
            return null;
        }

        return mFriends.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same item_conversation layout; only the holder class
        // differs.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conversation, parent, false);
        if (viewType == BUDDY) { // buddy
            return new InitialConversationBuddyViewHolder(view, conversationListener);
        } else { // conversation
            return new InitialConversationViewHolder(view, conversationListener, isChatRelated);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Buddy rows cast their item to User, and conversation rows cast theirs to
        // SendBirdChatConversation and pass null as the second setup argument.
        if (holder instanceof InitialConversationBuddyViewHolder) {
            ((InitialConversationBuddyViewHolder) holder).setup((User) mFriends.get(position));
        } else if (holder instanceof InitialConversationViewHolder) {
            ((InitialConversationViewHolder) holder)
                    .setup((SendBirdChatConversation) mFriends.get(position), null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mFriends.get(position) instanceof BaseUser) {
            return BUDDY;
        } else {
            return CONVERSATION;
        }
    }

    @Override
    public int getItemCount() {
        return mFriends.size();
    }
}
