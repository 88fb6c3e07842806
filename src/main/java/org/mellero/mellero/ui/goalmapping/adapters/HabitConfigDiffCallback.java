/*
 * Tells DiffUtil how two HabitConfig lists relate. Rows are the same item when their habit ids
 * match, and unchanged when compareTo returns 0; otherwise DiffUtil reports a change and the row
 * is rebound.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.HabitConfig;

public class HabitConfigDiffCallback extends DiffUtil.Callback {
    ArrayList<HabitConfig> newList;
    ArrayList<HabitConfig> oldList;

    /**
     * The new list comes first and the old list second. The old list is the adapter's live list,
     * which is read during calculateDiff before the adapter clears it.
     */
    public HabitConfigDiffCallback(ArrayList<HabitConfig> newList, ArrayList<HabitConfig> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return (oldList != null ? oldList.size() : 0);
    }

    @Override
    public int getNewListSize() {
        return (newList != null ? newList.size() : 0);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).getHabitId() == oldList.get(oldItemPosition).getHabitId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).compareTo(oldList.get(oldItemPosition)) == 0;
    }
}
