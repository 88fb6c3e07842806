package org.mellero.mellero.util;

import android.graphics.Color;

public final class ColorUtils {

    /**
     * Returns the color with its alpha replaced by the given factor, clamped to 0..1. For example
     * 0.5 and white give 0x80FFFFFF.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        float clamped = Math.max(0f, Math.min(1f, alpha));
        return Color.argb(Math.round(clamped * 255), Color.red(baseColor), Color.green(baseColor),
                Color.blue(baseColor));
    }
}
