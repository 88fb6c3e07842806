/*
 * Feeds struggle rows to a data-bound RecyclerView and tracks one selected index, lastSelection,
 * where -1 means none. Each bound row gets a PrimaryStruggleItemViewHolder carrying the shared
 * callback and its position; when a row turns itself on, the callback reaches selectItem through
 * the activity, which turns the old row off and stores the new index. The activity reads the
 * outcome through getSelectedStruggle and getNotSelectedStruggles.
 */
package org.mellero.mellero.ui.struggle.primary;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.ui.DataBoundAdapter;

public class PrimaryStruggleAdapter extends DataBoundAdapter {
    private static final int SELECTION_NONE = -1;

    private List<Struggle> items;
    private PrimaryItemSelection callback;
    private int lastSelection = SELECTION_NONE;

    public PrimaryStruggleAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Only the old row is cleared and rebound; its new holder then reads false from the Struggle.
     * The new row is not notified because its holder updates itself. Example: with 2 selected,
     * tapping row 0 clears item 2, rebinds it and stores 0.
     */
    public void selectItem(int position) {
        if (lastSelection != SELECTION_NONE) {
            Struggle s = items.get(lastSelection);
            s.setSelected(false);
            notifyItemChanged(lastSelection);
        }
        lastSelection = position;
    }

    /**
     * Stores a preselected index without changing any flag or notifying; onCreate sets the flag
     * itself and calls this before setItems.
     */
    public void setPrimarySelectedPosition(int position) {
        lastSelection = position;
    }

    public Struggle getSelectedStruggle() {
        if (lastSelection == SELECTION_NONE)
            return null;

        return items.get(lastSelection);
    }

    /**
     * Copies the items and drops the selected one by position, for example [A,B,C] with index 1
     * gives [A,C].
     */
    public List<Struggle> getNotSelectedStruggles() {
        List<Struggle> notSelected = new ArrayList<>();
        notSelected.addAll(items);
        notSelected.remove(lastSelection);

        return notSelected;
    }

    public void setCallback(PrimaryItemSelection callback) {
        this.callback = callback;
    }

    /**
     * Appends instead of replacing, and notifies only the new range, for example 3 items added to
     * an empty list give an insert at 0 of count 3.
     */
    public void setItems(List<Struggle> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    protected void bindItem(DataBoundAdapter.DataBoundViewHolder holder, int position, List payloads) {
        // Only one view type exists, and the layout id serves as that type.
        if (holder.getItemViewType() == R.layout.item_primary_struggle) {
            Struggle item = items.get(position);
            // A fresh holder is made on every bind, so a rebound row always shows the Struggle's
            // current flag.
            holder.getBinding().setVariable(BR.viewModel, new PrimaryStruggleItemViewHolder(callback, item, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_primary_struggle;
    }
}
