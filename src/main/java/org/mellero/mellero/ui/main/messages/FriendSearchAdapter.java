/*
 * Shows a paged list of users with an optional trailing loading row, built on the endless-loading
 * adapter it extends. setItems replaces the list, addItems appends a page, and showLoadMore and
 * hideLoadMore add and remove the loading marker. getItemViewType picks a layout per entry and
 * bindItem binds it. Row taps go by position to the inherited adapterItemClickListener.
 */
package org.mellero.mellero.ui.main.messages;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.ProgressIndicatorBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.SearchFriendItemBinding;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.EndlessLoadingDataBoundAdapter;

public class FriendSearchAdapter extends EndlessLoadingDataBoundAdapter {

    /**
     * Boxed into the list as the loading-row marker; any non-User entry is drawn as a progress
     * row.
     */
    private static final int LOADING = 1;

    /**
     * Holds User objects and the LOADING marker.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Throws ClassCastException if the position holds the loading marker.
     */
    public User getItemAt(int position) {
        return (User) items.get(position);
    }

    public void addItems(List<User> users) {
        items.addAll(users);
        // The range starts at the old size: with 5 entries and 3 new users the list grows to 8,
        // and positions 5 to 7 are announced.
        notifyItemRangeInserted(items.size() - users.size(),
                users.size());
    }

    public void setItems(List<User> users) {
        items.clear();
        items.addAll(users);
        notifyDataSetChanged();
    }

    public void updateSelection(User user) {
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof User) {
                // Every entry with the same id gets the selection flag and its own change notice.
                if (((User) object).id == user.id) {
                    ((User) items.get(i)).selected = user.selected;
                    notifyItemChanged(i);
                }
            }
        }
    }

    public void showLoadMore() {
           items.add(LOADING);
           notifyItemInserted(items.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        super.hideLoadMore();
        // indexOf boxes LOADING and finds the first marker; remove(int) then deletes by index.
        int position = items.indexOf(LOADING);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    protected void bindItem(DataBoundAdapter.DataBoundViewHolder holder, final int position, List payloads) {
        if (holder.getBinding() instanceof SearchFriendItemBinding) {
            SearchFriendItemBinding binding = (SearchFriendItemBinding) holder.getBinding();
            binding.setVariable(BR.user, items.get(position));
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterItemClickListener != null) {
                        // Reports the position captured at bind time.
                        adapterItemClickListener.onItemClicked(position);
                    }
                }
            });
        } else if (holder.getBinding() instanceof ProgressIndicatorBinding) {
            ProgressIndicatorBinding binding = (ProgressIndicatorBinding) holder.getBinding();

            binding.progressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat
                                    .getColor(binding.getRoot().getContext(), R.color.accent),
                            PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view types.
        if (this.items.get(position) instanceof User) {
            return R.layout.search_friend_item;
        } else {
            return R.layout.item_progress_indicator;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
