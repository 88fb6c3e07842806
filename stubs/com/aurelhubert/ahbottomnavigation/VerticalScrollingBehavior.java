/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.VerticalScrollingBehavior: the served library
 * builds it on the pre-AndroidX support CoordinatorLayout, the app on AndroidX's. A
 * CoordinatorLayout behavior that turns vertical nested scrolls and flings into calls that say
 * which way they go: 1 (content moving up, dy > 0) or -1 (down).
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int SCROLL_DIRECTION_UP = 1;
    public static final int SCROLL_DIRECTION_DOWN = -1;
    public static final int SCROLL_NONE = 0;

    private int totalDyUnconsumed;
    private int totalDy;
    private int overScrollDirection = SCROLL_NONE;
    private int scrollDirection = SCROLL_NONE;

    public VerticalScrollingBehavior() {
        super();
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An over-scroll: direction, this step's scroll, and the sum of over-scroll that way. */
    public abstract void onNestedVerticalOverScroll(CoordinatorLayout coordinatorLayout, V child,
                                                    int direction, int currentOverScroll, int totalOverScroll);

    public abstract void onDirectionNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                                    int dx, int dy, int[] consumed, int scrollDirection);

    protected abstract boolean onNestedDirectionFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                                      float velocityX, float velocityY, int scrollDirection);

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && totalDyUnconsumed < 0) {
            totalDyUnconsumed = 0;
            overScrollDirection = SCROLL_DIRECTION_UP;
        } else if (dyUnconsumed < 0 && totalDyUnconsumed > 0) {
            totalDyUnconsumed = 0;
            overScrollDirection = SCROLL_DIRECTION_DOWN;
        } else if (overScrollDirection == SCROLL_NONE && dyUnconsumed != 0) {
            overScrollDirection = dyUnconsumed > 0 ? SCROLL_DIRECTION_UP : SCROLL_DIRECTION_DOWN;
        }
        totalDyUnconsumed += dyUnconsumed;
        onNestedVerticalOverScroll(coordinatorLayout, child, overScrollDirection, dyConsumed, totalDyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                                  int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        if (dy > 0 && totalDy < 0) {
            totalDy = 0;
            scrollDirection = SCROLL_DIRECTION_UP;
        } else if (dy < 0 && totalDy > 0) {
            totalDy = 0;
            scrollDirection = SCROLL_DIRECTION_DOWN;
        } else if (scrollDirection == SCROLL_NONE && dy != 0) {
            scrollDirection = dy > 0 ? SCROLL_DIRECTION_UP : SCROLL_DIRECTION_DOWN;
        }
        totalDy += dy;
        onDirectionNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollDirection);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                                 float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        scrollDirection = velocityY > 0 ? SCROLL_DIRECTION_UP : SCROLL_DIRECTION_DOWN;
        return onNestedDirectionFling(coordinatorLayout, child, target, velocityX, velocityY, scrollDirection);
    }
}
