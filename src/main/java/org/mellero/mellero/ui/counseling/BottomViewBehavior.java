/*
 * Acts as a CoordinatorLayout behavior for a bottom view, built on a vertical-scrolling base
 * behavior. Its active work is keeping a Snackbar clear of the view: when the coordinator asks
 * whether the view depends on a sibling that is a snackbar layout, the snackbar's bottom margin is
 * reset to the visible height of the view. Nested-scroll callbacks either defer to the base class
 * or do nothing, and vertical scrolls are accepted. The animation helpers share one lazily created
 * translation animator. The static `from` looks the behavior up from a view's coordinator layout
 * params.
 */
package org.mellero.mellero.ui.counseling;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.aurelhubert.ahbottomnavigation.VerticalScrollingBehavior;
import com.google.android.material.snackbar.Snackbar;

public class BottomViewBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    /**
     * Holds -1 until the first snackbar is seen, then keeps that snackbar's height; nothing in
     * this class resets it.
     */
    private int mSnackbarHeight = -1;
    private boolean hidden = false;
    /**
     * Created on first use by ensureOrCancelAnimator and bound to the child passed at that time;
     * later calls reuse this same animator.
     */
    private ViewPropertyAnimatorCompat translationAnimator;
    private static final Interpolator INTERPOLATOR = new LinearOutSlowInInterpolator();
    /**
     * Animation length in milliseconds, applied each time the animator is prepared.
     */
    private static final int ANIM_DURATION = 300;

    @SuppressLint("RestrictedApi")
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @SuppressLint("RestrictedApi")
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // The coordinator calls this for each sibling, so the snackbar margin is updated here as a
        // side effect; returning true also makes the snackbar a dependency of the child. The
        // instanceof test already rejects null.
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            updateSnackbar(child, dependency);
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Only an axes value exactly equal to the vertical flag is accepted here; a combined mask
        // such as vertical plus horizontal falls through to the base class.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onDirectionNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, final int dy, @NonNull int[] consumed, int scrollDirection) {

    }

    private void handleDirection(V child, int scrollDirection) {
        if (scrollDirection == -1 && hidden) {
        }
    }

    @Override
    public void onNestedVerticalOverScroll(CoordinatorLayout coordinatorLayout, V child, int direction, int currentOverScroll, int totalOverScroll) {
    }

    @Override
    protected boolean onNestedDirectionFling(CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY, int scrollDirection) {
        // Returning false leaves the fling unconsumed, so the scrolling view handles it.
        return false;
    }

    /**
     * The offset is an absolute translationY target, not a delta; any running animation is
     * cancelled first so the new one starts from the current position.
     */
    private void animateOffset(V child, final int offset) {
        ensureOrCancelAnimator(child);
        translationAnimator.translationY(offset).start();
    }

    /**
     * On first call this creates and configures the animator for the child; on later calls it
     * resets the duration and cancels whatever animation is in flight.
     */
    private void ensureOrCancelAnimator(V child) {
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(child);
            translationAnimator.setDuration(ANIM_DURATION);
            translationAnimator.setInterpolator(INTERPOLATOR);
        } else {
            translationAnimator.setDuration(ANIM_DURATION);
            translationAnimator.cancel();
        }
    }

    // Keeps the snackbar above the bottom view by setting its bottom margin.
    @SuppressLint("RestrictedApi")
    private void updateSnackbar(View child, View dependency) {
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            // Only the first snackbar's height is captured; later snackbars keep the stored value.
            if (mSnackbarHeight == -1) {
                mSnackbarHeight = dependency.getHeight();
            }

            // Visible height of the child: for example, a 56 px view translated down by 20 px
            // gives a margin of 36, so the snackbar sits just above the part still on screen. The
            // cast drops any fractional pixel.
            int newMargin = (int) (child.getMeasuredHeight() - child.getTranslationY());

            ViewGroup.LayoutParams rawLayoutParams = dependency.getLayoutParams();

            // Only margin-capable params can take a bottom margin; any other params are left
            // untouched, and requestLayout is needed so the new margin is applied.
            if (rawLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();

                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        newMargin);
                dependency.requestLayout();
            }
        }
    }

    /**
     * Throws IllegalArgumentException if the view's params are not coordinator params, or if the
     * attached behavior is of another type. The final cast is unchecked, so the caller's V must
     * match the view the behavior was made for.
     */
    public static <V extends View> BottomViewBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException(
                    "The view is not a child of CoordinatorLayout");
        }

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof BottomViewBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with BottomViewBehavior");
        }

        return (BottomViewBehavior<V>) behavior;
    }
}
