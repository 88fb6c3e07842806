/*
 * View utilities for detaching a view from its parent and for turning the screen's density bucket
 * into a scale factor.
 */
package org.mellero.mellero.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

fun View?.removeSelf() {
    // A null receiver, or a parent that is not a ViewGroup, makes this call do nothing.
    this ?: return
    (this.parent as? ViewGroup)?.removeView(this)
}
/**
 * Maps the device's screen density dpi to a scale factor:
 * 160 -> 0.75, 213 and 240 -> 1.0, 260 to 320 -> 2.0,
 * 340 to 480 -> 3.0, anything else -> 4.0.
 */
fun getDeviceDensity(context: Context): Float {
    val density: Float
    // Only the exact dpi constants listed are matched. For example, 120 dpi or 560 dpi falls to
    // the else branch and yields 4.0.
    when (context.resources.displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_MEDIUM -> density = 0.75f
        DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_HIGH -> density = 1.0f
        DisplayMetrics.DENSITY_260, DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_300, DisplayMetrics.DENSITY_XHIGH -> density = 2.0f
        DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_440, DisplayMetrics.DENSITY_XXHIGH -> density = 3.0f
        else -> density = 4.0f
    }
    return density
}
