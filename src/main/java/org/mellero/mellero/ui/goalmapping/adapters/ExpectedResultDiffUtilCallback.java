/*
 * Tells DiffUtil how ExpectedResultQuestion lists differ for ExpectedResultAdapter.setData. Two
 * questions are the same item when their ids match, and they have the same content when compareTo
 * returns 0. A null list counts as size zero, so no positions are checked for it.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;

public class ExpectedResultDiffUtilCallback extends DiffUtil.Callback {

    ArrayList<ExpectedResultQuestion> newList;
    ArrayList<ExpectedResultQuestion> oldList;

    public ExpectedResultDiffUtilCallback(ArrayList<ExpectedResultQuestion> newList, ArrayList<ExpectedResultQuestion> oldList) {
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
        return newList.get(newItemPosition).getId() == oldList.get(oldItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).compareTo(oldList.get(oldItemPosition)) == 0;
    }
}
