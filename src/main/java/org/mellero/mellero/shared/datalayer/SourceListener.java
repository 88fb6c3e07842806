/*
 * Callback receiving a result of type T, or the exception raised instead.
 */
package org.mellero.mellero.shared.datalayer;

public interface SourceListener<T> {
    void onSuccess(T records);

    void onFailure(Exception exception);
}
