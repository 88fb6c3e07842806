/*
 * Lets data binding set android:visibility from a Boolean. True shows the view, and false sets it
 * to GONE, which frees its layout space.
 */
package org.mellero.mellero.util

import android.view.View
import androidx.databinding.BindingAdapter

object VisibilityBindingAdapter {
    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setViewVisibility(view: View, shouldBeVisible: Boolean) {
        if (shouldBeVisible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

    }
}
