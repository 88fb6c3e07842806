package org.mellero.mellero.util;

/**
 * Hands the result of a database read or transaction back to its caller.
 */
public interface TransactionCallback<T> {
    void onSuccess(T result);
}
