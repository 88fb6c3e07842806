/*
 * Compares the adapter's current question list with an incoming one for DiffUtil. A null list
 * counts as empty, two entries are the same item when their ids match, and their contents match
 * when compareTo returns 0.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.mellero.mellero.model.goalmapping.QuizQuestion;

public class QuestionDiffUtilCallback extends DiffUtil.Callback {

    ArrayList<QuizQuestion> newList;
    ArrayList<QuizQuestion> oldList;

    public QuestionDiffUtilCallback(ArrayList<QuizQuestion> newList, ArrayList<QuizQuestion> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return (oldList != null) ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return (newList != null) ? newList.size() : 0;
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
