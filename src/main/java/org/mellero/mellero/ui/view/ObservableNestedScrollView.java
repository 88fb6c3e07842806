/*
 * A NestedScrollView that passes each scroll change to one listener, giving it only the new
 * vertical offset.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {
    private OnScrollChangeListener mOnOnScrollChangeListener;

    public interface OnScrollChangeListener {
        void onScrollChange(int scrollY);
    }

    public ObservableNestedScrollView(Context context) {
        super(context);

    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * super handles the scroll first; with no listener set, nothing else is reported.
     */
    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (mOnOnScrollChangeListener != null) {
            mOnOnScrollChangeListener.onScrollChange(scrollY);
        }
    }

    /**
     * This overload takes the interface declared here rather than NestedScrollView's own, so the
     * two listeners are set apart; passing null stops reports.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        mOnOnScrollChangeListener = onScrollChangeListener;
    }

}
