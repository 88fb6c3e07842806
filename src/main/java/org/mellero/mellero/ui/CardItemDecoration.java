/*
 * Puts the same offset to the left, top and right of each item and none below, so neighbouring
 * items are spaced by the next item's top offset.
 */
package org.mellero.mellero.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardItemDecoration extends RecyclerView.ItemDecoration {
	private final int mItemOffset;

	public CardItemDecoration(int itemOffset) {
		mItemOffset = itemOffset;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		outRect.set(mItemOffset, mItemOffset, mItemOffset, 0);
	}
}
