package org.mellero.mellero.ui.settings.subscription;

/**
 * Receives updates from ObservableScrollView only while set through setScrollViewCallbacks.
 */
public interface ObservableScrollViewCallbacks {
    /**
     * Called when the ScrollView's scroll y position is changed.
     *
     * @param scrolledDown True when the new scroll y is greater than the previous one.
     */
    void onScrollChanged(int scrollY, boolean scrolledDown);
}
