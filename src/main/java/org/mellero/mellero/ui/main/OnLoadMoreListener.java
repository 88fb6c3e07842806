package org.mellero.mellero.ui.main;

/**
 * Implementers load the next page when the list reaches its end.
 */
public interface OnLoadMoreListener {

    /**
     * When the list is scrolled to the end, this interface receives an event notification.
     */
    void onLoadMore();
}
