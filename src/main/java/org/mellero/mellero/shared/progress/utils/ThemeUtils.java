/*
 * Looks up a color attribute in a Context's current theme and returns it as an int.
 */
package org.mellero.mellero.shared.progress.utils;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Utility class for theme.
 */
public class ThemeUtils {

    private ThemeUtils() {
    }

    public static int getColorFromAttrRes(int attrRes, Context context) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attrRes});
        try {
            // Yields 0 when the theme leaves the attribute undefined.
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }
}
