/*
 * Tells DiffUtil how DiscoveryItem lists differ for DiscoveryAdapter.setData. Two items are the
 * same only if both the habit id and the selection flag match, so toggling a habit's selection
 * reads as a removal plus an insertion rather than a change. Contents are equal when compareTo
 * returns 0, and a null list counts as empty.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.DiscoveryItem;

public class DiscoveryDiffUtilCallback extends DiffUtil.Callback {

    ArrayList<DiscoveryItem> newList;
    ArrayList<DiscoveryItem> oldList;

    public DiscoveryDiffUtilCallback(ArrayList<DiscoveryItem> newList, ArrayList<DiscoveryItem> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).getHabitId() == oldList.get(oldItemPosition).getHabitId()
                && newList.get(newItemPosition).isSelected() == oldList.get(oldItemPosition).isSelected();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Called only for pairs that areItemsTheSame accepted, so this result decides whether that
        // row is rebound.
        return newList.get(newItemPosition).compareTo(oldList.get(oldItemPosition)) == 0;
    }
}
