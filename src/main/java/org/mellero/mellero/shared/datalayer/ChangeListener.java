/*
 * Callback for receiving an updated value of T, or an error.
 */
package org.mellero.mellero.shared.datalayer;

public interface ChangeListener<T> {
    void onChange(T members);

    void onError(Exception exception);
}
