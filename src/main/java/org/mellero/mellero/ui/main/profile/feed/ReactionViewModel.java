/*
 * Data-binding view model for one reaction row: it carries the Reaction and its styled title for
 * the layout, and forwards row clicks to the profile listener.
 */
package org.mellero.mellero.ui.main.profile.feed;

import android.text.Spannable;
import android.view.View;

import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.util.OnRecyclerViewItemClickListener;

public class ReactionViewModel {

    public Reaction reaction;
    public Spannable reactionTitle;
    private OnRecyclerViewItemClickListener onClickListener;
    private int position;

    ReactionViewModel(Reaction reaction,
                             Spannable reactionTitle,
                             OnRecyclerViewItemClickListener onClickListener,
                             int position) {
        this.reaction = reaction;
        this.reactionTitle = reactionTitle;
        this.onClickListener = onClickListener;
        this.position = position;
    }

    /**
     * Passes the position captured when the adapter built this model. With no listener, the click
     * is ignored.
     */
    public void onItemClick(View view) {
        if (onClickListener != null) {
            onClickListener.onItemClick(position, view);
        }
    }

}
