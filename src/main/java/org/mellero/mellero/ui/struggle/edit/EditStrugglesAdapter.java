/*
 * Adapter for the edit-struggles list, backed by one mixed item list: a String header, the primary
 * Struggle, a second String header, the secondary Struggles, and a trailing Integer 0 whose row is
 * the add-more row. getItemViewType picks the layout from each item's type, and bindItem wraps the
 * item in the matching view model. Mutators take indexes into the secondary list and add
 * FIRST_STRUGGLE_POS to reach adapter rows.
 */
package org.mellero.mellero.ui.struggle.edit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.LabelViewModel;

public class EditStrugglesAdapter extends DataBoundAdapter {

    /**
     * Adapter index of the first secondary struggle, after the two headers and the primary;
     * secondary index 0 maps to row 3.
     */
    private static final int FIRST_STRUGGLE_POS = 3;
    private EditStruggle callback;
    private List<Object> items = new ArrayList<>();

    EditStrugglesAdapter() {
    }

    public void setCallback(EditStruggle callback) {
        this.callback = callback;
    }

    /**
     * Appends rather than replaces, so a second call would add a second set of headers.
     * Secondaries already present in items, by equals, are skipped, and primaryStruggle is flagged
     * isPrimary in place.
     */
    public void setItems(Context context, Struggle primaryStruggle, List<Struggle> currentlySecondaryStruggles) {
        primaryStruggle.isPrimary = true;
        this.items.add(0, context.getString(R.string.primary));
        this.items.add(1, primaryStruggle);
        this.items.add(2, context.getString(R.string.secondary));
        for (Struggle item : currentlySecondaryStruggles) {
            if (!items.contains(item)) {
                this.items.add(item);
            }
        }
        Collections.addAll(currentlySecondaryStruggles, new Struggle[0]);
        // This trailing entry, neither String nor Struggle, becomes the add-more row; addItems and
        // getStruggles rely on it staying last.
        this.items.add(0);
        notifyItemRangeInserted(0, this.items.size() - 1);
    }

    public void addItems(List<Struggle> newStruggle) {
        // New struggles go just before the add-more row. With 6 items (3 head rows, 2 secondaries,
        // footer) and 2 added, they land at 5 and 6, and the notice covers 2 rows starting at 5.
        this.items.addAll(items.size() - 1, newStruggle);
        notifyItemRangeInserted(this.items.size() - 1 - newStruggle.size(),
            newStruggle.size());
    }

    public void deleteStruggle(int adapterPosition) {
        items.remove(adapterPosition + FIRST_STRUGGLE_POS);
        notifyItemRemoved(adapterPosition + FIRST_STRUGGLE_POS);
    }

    public void setPrimary(int adapterPos) {
        // Swaps the primary. With secondaries [A, B, C] and adapterPos 1, row 1 becomes B, B's old
        // row 4 is removed, and the old primary is inserted at row 3, giving [P, A, C]. Row 4
        // still holds B when it is removed, because replacing row 1 leaves the size unchanged.
        Struggle oldPrimaryStruggle = (Struggle) items.get(1);
        oldPrimaryStruggle.isPrimary = false;
        Struggle newPrimaryStuggle = (Struggle) items.get(adapterPos +
            FIRST_STRUGGLE_POS);
        newPrimaryStuggle.isPrimary = true;
        items.remove(1);
        items.add(1, newPrimaryStuggle);
        notifyItemChanged(1);
        items.remove(adapterPos + FIRST_STRUGGLE_POS);
        notifyItemRemoved(adapterPos + FIRST_STRUGGLE_POS);
        items.add(FIRST_STRUGGLE_POS, oldPrimaryStruggle);
        notifyItemInserted(FIRST_STRUGGLE_POS);
    }

    public Struggle getPrimaryStruggle() {
        return (Struggle) items.get(1);
    }

    public ArrayList<Struggle> getStruggles() {
        ArrayList<Struggle> struggles = new ArrayList<>();
        // Stops one short of the end to leave out the add-more row, and returns a new list on each
        // call.
        for (int pos = FIRST_STRUGGLE_POS; pos < items.size() - 1; pos++) {
            struggles.add((Struggle) items.get(pos));
        }
        return struggles;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position,
                            List payloads) {
        // A fresh view model is made on every bind, all sharing the callback from setCallback, so
        // that callback must be set before rows bind.
        switch (holder.getItemViewType()) {
            case R.layout.item_struggle_edit:
                holder.getBinding().setVariable(BR.viewModel, new EditStruggleItemViewModel(callback,
                    (Struggle) items.get(position)));
                break;
            case R.layout.item_label:
                holder.getBinding().setVariable(BR.viewModel,
                    new LabelViewModel((String) items.get(position)));
                break;
            case R.layout.item_add_struggle:
                holder.getBinding().setVariable(BR.viewModel, new AddMoreStruggleItemViewModel(callback));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is neither a Struggle nor a String (here only the trailing Integer) gets
        // the add-more layout.
        if (items.get(position) instanceof Struggle)
            return R.layout.item_struggle_edit;
        if (items.get(position) instanceof String) {
            return R.layout.item_label;
        } else {
            return R.layout.item_add_struggle;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
