package org.mellero.mellero.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that shows the pages beside the current one as well: the current page takes the
 * middle third of the width, its neighbours show on either side.
 */
public class MultiViewPager extends ViewPager {

    private static final int VISIBLE_PAGES = 3;

    public MultiViewPager(Context context) {
        super(context);
        init();
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClipToPadding(false);
        setClipChildren(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int side = w * (VISIBLE_PAGES - 1) / (2 * VISIBLE_PAGES);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
