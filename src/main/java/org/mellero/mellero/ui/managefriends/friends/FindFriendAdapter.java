/*
 * Backs the friend search list with one mixed list: a String title first, then Buddy rows, and
 * sometimes a trailing loading marker. getItemViewType picks a layout from each item's runtime
 * type, treating anything that is neither Buddy nor String as the progress row. bindItem then
 * wraps the item in the matching view model. setResult replaces everything for a new search,
 * setFriends appends a further page, setEmpty clears the list, and setLoading adds or removes the
 * marker at the end.
 */
package org.mellero.mellero.ui.managefriends.friends;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.LabelViewModel;

class FindFriendAdapter extends DataBoundAdapter {

    /**
     * Integer marker appended by setLoading; since it is neither a Buddy nor a String, it maps to
     * the progress layout.
     */
    private static final int LOADING_INDICATOR = 1;

    private List<Object> items = new ArrayList<>();

    void setResult(List<Buddy> result, String title) {
        items.clear();
        items.add(title);
        items.addAll(result);
        notifyDataSetChanged();
    }

    void setFriends(List<Buddy> result) {
        items.addAll(result);
        // The range start is computed after the append. For example, with 16 items before and 15
        // added, size is 31 and the inserted range starts at 31 - 15 = 16.
        notifyItemRangeInserted(items.size() - result.size(), result.size());
    }

    void setEmpty() {
        int count = getItemCount();
        // The count is read before the list is swapped, so the removal notice covers every old
        // row.
        items = new ArrayList<>();
        notifyItemRangeRemoved(0, count);
    }

    Object getItemAt(int position) {
        return items.get(position);
    }

    public void setLoading(boolean active) {
        // Does nothing on an empty list, so no marker appears before the first results.
        if (items.size() < 1) return;

        if (active) {
            items.add(LOADING_INDICATOR);
            notifyItemInserted( items.size()-1);
        } else {
            // Removes whatever item is last, which is the marker when it follows an active call.
            // After removal, size() equals the marker's old index, which is the position reported
            // as removed.
            items.remove(items.size() -1);
            notifyItemRemoved(items.size());
        }
    }


    @Override
    protected void bindItem(DataBoundViewHolder holder, int i, List payloads) {
        switch (holder.getItemViewType()) {
            case R.layout.item_find_friend:
                holder.getBinding().setVariable(BR.viewModel, new FriendViewModel((Buddy) items.get(i)));
                break;
            case R.layout.item_label:
                holder.getBinding().setVariable(BR.viewModel, new LabelViewModel((String) items.get(i)));
                break;
            case R.layout.item_progress_indicator:
                // The progress row is bound to an empty FriendViewModel because there is no item
                // data behind it.
                holder.getBinding().setVariable(BR.viewModel, new FriendViewModel());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Buddy) return R.layout.item_find_friend;
        if (item instanceof String) return R.layout.item_label;
        return R.layout.item_progress_indicator;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
