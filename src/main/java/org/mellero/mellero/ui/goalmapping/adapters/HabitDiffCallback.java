/*
 * Tells DiffUtil how two Habit lists relate for HabitsAdapter.setData: rows are the same item when
 * getId matches, and have the same contents when compareTo returns 0.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.Habit;

public class HabitDiffCallback extends DiffUtil.Callback {
    ArrayList<Habit> newList;
    ArrayList<Habit> oldList;

    public HabitDiffCallback(ArrayList<Habit> newList, ArrayList<Habit> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for an index in it, and the get
        // calls below are never reached for that list.
        return (oldList != null ? oldList.size() : 0);
    }

    @Override
    public int getNewListSize() {
        return (newList != null ? newList.size() : 0);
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
