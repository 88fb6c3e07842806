/*
 * Tells DiffUtil how two lists of focus areas differ: two rows are the same item when their ids
 * match, and unchanged when compareTo returns 0. A null list counts as empty when sizes are asked.
 * The constructor takes the new list before the old one.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.FocusArea;

public class FocusAreaDiffUtilCallback extends DiffUtil.Callback {
    ArrayList<FocusArea> oldList;
    ArrayList<FocusArea> newList;

    public FocusAreaDiffUtilCallback(ArrayList<FocusArea> newList, ArrayList<FocusArea> oldList) {
        this.newList  = newList;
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
        return newList.get(newItemPosition).getId() == oldList.get(oldItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FocusArea newData = newList.get(newItemPosition);
        FocusArea oldData = oldList.get(oldItemPosition);

        // Content equality rests entirely on FocusArea.compareTo, not on equals.
        return newData.compareTo(oldData) == 0;
    }
}
