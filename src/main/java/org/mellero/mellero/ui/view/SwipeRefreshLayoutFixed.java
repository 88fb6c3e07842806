package org.mellero.mellero.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wraps {@link SwipeRefreshLayout} to fix the inconsistent behaviour related to
 * scrolling associated with recyclerview.
 *
 */
public class SwipeRefreshLayoutFixed  extends SwipeRefreshLayout {
    /**
     * Only one of these two is consulted; the RecyclerView wins when both are set.
     */
    private RecyclerView mRecyclerView;
    private NestedScrollView nestedScrollView;

    public SwipeRefreshLayoutFixed(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshLayoutFixed(final Context context) {
        super(context);
    }

    /**
     * Overrides canChildScrollUp which is called by the parent {@link SwipeRefreshLayout}
     * to let us determine whether to allow the scroll or not.
     * If the RecyclerView is not scrolling we allow the SwipeRefresh to use the scroll. In this case
     * we call canScrollVertically function passing -1 which corresponds to scrolling the list upwards.
     *
     * @return true if the SwipeRefresh should capture scroll events
     */
    @Override
    public boolean canChildScrollUp() {
        // True while the view can still move toward its top, which blocks the pull-to-refresh
        // gesture. With neither view set, the default check on the direct child applies.
        if (mRecyclerView != null) {
            return mRecyclerView.canScrollVertically(-1);
        } else if(nestedScrollView != null) {
            return nestedScrollView.canScrollVertically(-1);
        } else {
            return super.canChildScrollUp();
        }
    }

    /**
     * Sets the RecyclerView represented by this view
     *
     * @param recyclerView the recyclerView to set
     */
    public void setRecyclerView(final RecyclerView recyclerView) {
        // Passing null falls back to the scroll view or to the default check.
        this.mRecyclerView = recyclerView;
    }

    /**
     * Sets the NestedScrollView represented by this view
     *
     * @param scrollView The NestedScrollView
     */
    public void setScrollView(final NestedScrollView scrollView) {
        this.nestedScrollView = scrollView;
    }
}
