/*
 * Base for repositories that keep a shared registry of subscription listeners, which subscribe and
 * unsubscribe edit and subclasses read directly.
 */
package org.mellero.mellero.shared.datalayer;

import java.util.ArrayList;
import java.util.List;

public abstract class SubscriptionRepository {
    protected final List<SubscriptionChangeListener> changeListeners = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public List<SubscriptionChangeListener> getChangeListeners() {
        return changeListeners;
    }

    public void subscribe(SubscriptionChangeListener listener) {
        // contains uses equals, so an equal listener is never registered twice.
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void unsubscribe(SubscriptionChangeListener listener) {
        if (changeListeners.contains(listener)) {
            changeListeners.remove(listener);
        }
    }

    /**
     * instanceof yields false for null.
     */
    protected boolean isSubscriptionChangeListener(ChangeListener changeListener) {
        return changeListener instanceof SubscriptionChangeListener;
    }
}
