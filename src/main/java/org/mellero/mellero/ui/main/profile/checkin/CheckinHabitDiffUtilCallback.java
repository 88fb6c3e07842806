/*
 * Tells DiffUtil how the habit list changed. Entries are the same item when their UserFocusHabit
 * ids are equal, and a matched entry counts as unchanged when compareTo returns 0. For sizing, a
 * null list is treated as empty.
 */
package org.mellero.mellero.ui.main.profile.checkin;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.UserFocusHabit;

public class CheckinHabitDiffUtilCallback extends DiffUtil.Callback {

    ArrayList<UserFocusHabit> newList;
    ArrayList<UserFocusHabit> oldList;

    public CheckinHabitDiffUtilCallback(ArrayList<UserFocusHabit> newList, ArrayList<UserFocusHabit> oldList) {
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
