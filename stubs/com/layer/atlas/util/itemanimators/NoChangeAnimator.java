/*
 * Stand-in for com.layer.atlas.util.itemanimators.NoChangeAnimator (Layer Atlas, not served): the
 * default item animator, except that a changed item is shown at once, without a cross-fade.
 */
package com.layer.atlas.util.itemanimators;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class NoChangeAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        return false;
    }
}
