package org.mellero.mellero.ui.settings.profile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.55f;
    private static final float MIN_ALPHA = 0.5f;

    /**
     * Pages within one width of centre shrink to no less than MIN_SCALE and fade to no less than
     * MIN_ALPHA. Pages further off are hidden.
     */
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);
        } else if (position <= 1) { // [-1,1]
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // Example: position 0.3 on a 1080x1920 page gives scale 0.7, margins 162 and 288,
            // translation -18 and alpha about 0.67. From |position| 0.45 on, scale stays 0.55 and
            // alpha stays 0.5.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
