/*
 * Reuses the initial conversation row layout for a friend entry, always showing the new-style
 * avatar. Its own click handler reports friend clicks instead of conversation clicks. Binding a
 * User delegates to the base setup.
 */
package org.mellero.mellero.ui.main.messages.holder;

import android.text.TextUtils;
import android.view.View;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.ui.main.messages.ConversationListener;

public class InitialConversationBuddyViewHolder extends InitialConversationViewHolder {

    public InitialConversationBuddyViewHolder(View itemView, final ConversationListener conversationListener) {
        // Passing true makes the base constructor show the new avatar view, and the base
        // constructor also performs dependency injection.
        super(itemView, conversationListener, true);

        // Replaces the click listener installed by the base constructor, so taps on this row reach
        // onFriendClick and never onConversationClick.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (conversationListener != null) {
                    // Passes the adapter position at the time of the click; the listener resolves
                    // the item from it.
                    conversationListener.onFriendClick(getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void setup(User user) {
        super.setup(user);
        if (user != null) {
            TextUtils.isEmpty(user.username);
        }
    }
}
