/*
 * Marker subtype of ChangeListener, the type that SubscriptionRepository registers.
 */
package org.mellero.mellero.shared.datalayer;

public interface SubscriptionChangeListener<T> extends ChangeListener<T> {
}
