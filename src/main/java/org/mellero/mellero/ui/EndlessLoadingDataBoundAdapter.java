/*
 * Adds load-more paging to DataBoundAdapter. A scroll listener calls the load-more callback once
 * the last visible item reaches the end of the list, then stays latched until the subclass calls
 * hideLoadMore.
 */
package org.mellero.mellero.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.ui.main.OnLoadMoreListener;

public abstract class EndlessLoadingDataBoundAdapter extends DataBoundAdapter {

	private static final int LOAD_MORE_THRESHOLD = 1;

	private OnLoadMoreListener onLoadMoreListener;
	private boolean loading;
	private RecyclerView.OnScrollListener scrollListener;

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Requires a LinearLayoutManager to be set on the list before the adapter is attached.
		final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		scrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int itemCount = layoutManager.getItemCount();
				int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
				// With 20 items, last visible position 19 gives 20 <= 20 and loads, while position
				// 18 gives 20 <= 19 and does not.
				if (!loading && itemCount <= lastVisiblePosition + LOAD_MORE_THRESHOLD) {
					if (onLoadMoreListener != null) {
						onLoadMoreListener.onLoadMore();
					}
					// The latch is set even when no listener is registered.
					loading = true;
				}
			}
		};
		recyclerView.addOnScrollListener(scrollListener);
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		if (scrollListener != null) {
			recyclerView.removeOnScrollListener(scrollListener);
			scrollListener = null;
		}
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		this.onLoadMoreListener = onLoadMoreListener;
	}

	protected void hideLoadMore() {
		loading = false;
	}

}
