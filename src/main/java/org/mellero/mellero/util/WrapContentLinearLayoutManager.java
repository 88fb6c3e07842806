package org.mellero.mellero.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that survives adapter changes reported out of step with the
 * data ("Inconsistency detected"), which RecyclerView otherwise throws from layout.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The next layout pass, after the adapter's notify calls catch up, lays out again.
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
