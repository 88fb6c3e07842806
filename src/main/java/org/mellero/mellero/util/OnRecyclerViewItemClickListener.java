package org.mellero.mellero.util;

import android.view.View;

/**
 * Interface used for implementing the click listener for views.
 */
public interface OnRecyclerViewItemClickListener {
    /**
     * Click event for view.
     *
     * @param position the position of the clicked item.
     * @param view     the view that was clicked.
     */
    void onItemClick(int position, View view);
}
