/*
 * Searches a view tree depth-first, checking the root before its children, and returns the first
 * view of the given class, or null if there is none. Both chart helpers use it to reach their
 * chart inside a row.
 */
package org.mellero.mellero.util.goalmapping;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the chart a helper draws into inside a list row.
 */
final class ChartViews {

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
