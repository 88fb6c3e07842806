/*
 * Compares the old and new lists of progress items for DiffUtil, checking identity and contents
 * per item class. Two items match only when both are of the same handled class, habits, expected
 * results, obstacles, discoveries or focus areas, compared by id and then by compareTo. Any other
 * pairing, headings and chart data included, never matches, so DiffUtil treats those rows as
 * removed and inserted on every update. The constructor takes the new list before the old one.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.ProgressItem;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;

public class GoalMappingProgressDiffCallback extends DiffUtil.Callback {
    ArrayList<ProgressItem> oldList;
    ArrayList<ProgressItem> newList;

    public GoalMappingProgressDiffCallback(ArrayList<ProgressItem> newList, ArrayList<ProgressItem> oldList) {
        this.newList  = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions index each list separately: oldItemPosition into oldList, newItemPosition into
        // newList.
        ProgressItem newData = newList.get(newItemPosition);
        ProgressItem oldData = oldList.get(oldItemPosition);
        // Only same-class pairs reach an id comparison, so a habit and an obstacle with equal ids
        // are still different items.
        if(newData instanceof UserFocusHabit && oldData instanceof UserFocusHabit) {
            UserFocusHabit newFocusHabitData = (UserFocusHabit) newData;
            UserFocusHabit oldFocusHabitData = (UserFocusHabit) oldData;
            return newFocusHabitData.getId() == oldFocusHabitData.getId();
        } else if(newData instanceof ExpectedResultQuestion && oldData instanceof ExpectedResultQuestion) {
            ExpectedResultQuestion newExpectedResultQuestionPlanData = (ExpectedResultQuestion) newData;
            ExpectedResultQuestion oldExpectedResultQuestionPlanData = (ExpectedResultQuestion) oldData;
            return newExpectedResultQuestionPlanData.getId() == oldExpectedResultQuestionPlanData.getId();
        } else if(newData instanceof Obstacle && oldData instanceof Obstacle) {
            Obstacle newObstacleData = (Obstacle) newData;
            Obstacle oldObstacleData = (Obstacle) oldData;
            return newObstacleData.getId() == oldObstacleData.getId();
        } else if(newData instanceof UserFocusDiscovery && oldData instanceof UserFocusDiscovery) {
            UserFocusDiscovery newDiscoveryData = (UserFocusDiscovery) newData;
            UserFocusDiscovery oldDiscoveryData = (UserFocusDiscovery) oldData;
            return newDiscoveryData.getId() == oldDiscoveryData.getId();
        } else if(newData instanceof FocusArea && oldData instanceof FocusArea) {
            FocusArea newFocusArea = (FocusArea) newData;
            FocusArea oldFocusArea = (FocusArea) oldData;
            return newFocusArea.getId() == oldFocusArea.getId();
        }
        // Reached by mixed-class pairs and by classes with no branch, such as ProgressItemTitle
        // and ProgressChartData.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ProgressItem newData = newList.get(newItemPosition);
        ProgressItem oldData = oldList.get(oldItemPosition);
        // Each branch passes the old item as a ProgressItem to compareTo; the class check before
        // it ensures both sides are of the same class.
        if(newData instanceof UserFocusHabit && oldData instanceof UserFocusHabit) {
            UserFocusHabit newFocusHabitData = (UserFocusHabit) newData;
            // Content equality for each class rests on that class's compareTo returning 0.
            return newFocusHabitData.compareTo(oldData) == 0;
        } else if(newData instanceof ExpectedResultQuestion && oldData instanceof ExpectedResultQuestion) {
            ExpectedResultQuestion newExpectedResultQuestionPlan = (ExpectedResultQuestion) newData;
            return newExpectedResultQuestionPlan.compareTo(oldData) == 0;
        } else if(newData instanceof Obstacle && oldData instanceof Obstacle) {
            Obstacle newObstacleData = (Obstacle) newData;
            return newObstacleData.compareTo(oldData) == 0;
        } else if(newData instanceof UserFocusDiscovery && oldData instanceof UserFocusDiscovery) {
            UserFocusDiscovery newUserFocusDiscovery = (UserFocusDiscovery) newData;
            return newUserFocusDiscovery.compareTo(oldData) == 0;
        } else if(newData instanceof FocusArea && oldData instanceof FocusArea) {
            FocusArea newFocusArea = (FocusArea) newData;
            return newFocusArea.compareTo(oldData) == 0;
        }
        return false;
    }

}
