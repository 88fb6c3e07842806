/*
 * Scales, shifts and fades ViewPager pages by their distance from the centre, so the side pages
 * look smaller and paler.
 */
package org.mellero.mellero.ui.main.profile.checkin.feelings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageScaleTransform implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.65f;
    @Override
    public void transformPage(View view, float position) {
        // Pages more than one width to the left are fully hidden.
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 1) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // Scale is never below 0.9. At position 0.05 it is 0.95, and from 0.1 outward it stays
            // at 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // One third of the space freed by scaling. With a 300x200 page at scale 0.9, the
            // horizontal value is 10 and the vertical value is about 6.67.
            float vertMargin = pageHeight * (1 - scaleFactor)/3;
            float horzMargin = pageWidth * (1 - scaleFactor)/3;
            if (position < 0) {
                // A left-hand page is pushed right by 10 - 6.67/3, about 7.78 pixels in that
                // example, and a right-hand page is pushed left by the same amount.
                view.setTranslationX((horzMargin - vertMargin / 3)); //this is the magic in making prev item less wide
            } else {
                view.setTranslationX((-horzMargin + vertMargin / 3)); // and next item less wide
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Maps scale 0.9 to 1.0 onto alpha 0.65 to 1.0. For example, scale 0.95 gives 0.65 +
            // 0.5 * 0.35 = 0.825.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE)/(1-MIN_SCALE) * (1-MIN_ALPHA));
        } else { // (1,+Infinity]
            view.setAlpha(0);
        }
    }
}
