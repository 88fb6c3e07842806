/*
 * Moves a ViewPager2 to a target page over a chosen duration and interpolator. A ValueAnimator
 * drives a fake drag instead of the pager's own page change.
 */
package org.mellero.mellero.util

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setCurrentItem(item: Int,
                              duration: Long,
                              interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
                              pagePxWidth: Int = width) {

    // The distance covers every page in between. Going from page 1 to page 4 at 1080 px wide gives
    // 3240 px, and the value is negative when moving back.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0

    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // Only the change since the last frame is dragged, because fakeDragBy takes a relative
        // offset. It is negated because a negative drag scrolls forward.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }
        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) { /* ignored */ }
        override fun onAnimationRepeat(animation: Animator) { /* ignored */ }
    })

    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
