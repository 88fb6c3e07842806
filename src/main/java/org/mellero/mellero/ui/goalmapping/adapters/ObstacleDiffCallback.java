/*
 * Supplies DiffUtil's comparisons for ObstaclesAdapter.setData. Two obstacles are the same row
 * when getId matches, and unchanged when compareTo returns 0; a matched row with differing
 * contents becomes a change notification.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.Obstacle;

public class ObstacleDiffCallback extends DiffUtil.Callback {
    ArrayList<Obstacle> newList;
    ArrayList<Obstacle> oldList;

    /**
     * newList comes first. oldList is the adapter's own list, which must still hold the previous
     * contents while calculateDiff runs.
     */
    public ObstacleDiffCallback(ArrayList<Obstacle> newList, ArrayList<Obstacle> oldList) {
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
        return newList.get(newItemPosition).getId() == oldList.get(oldItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).compareTo(oldList.get(oldItemPosition)) == 0;
    }
}
