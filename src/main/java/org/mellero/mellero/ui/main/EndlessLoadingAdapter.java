package org.mellero.mellero.ui.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain RecyclerView adapter that asks its OnLoadMoreListener for the next page when the list is
 * scrolled to its last item. Subclasses show their own loading row and call hideLoadMore when the
 * page has arrived, which allows the next request.
 */
public abstract class EndlessLoadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOAD_MORE_THRESHOLD = 1;

    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!loading && itemCount <= lastVisiblePosition + LOAD_MORE_THRESHOLD) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void hideLoadMore() {
        loading = false;
    }
}
