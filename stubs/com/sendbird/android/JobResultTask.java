/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: a request whose
 * result is handed to the main looper. Used by the SDK's MessageListQuery.
 */
package com.sendbird.android;

abstract class JobResultTask<T> {

    public abstract T call() throws Exception;

    public abstract void onResultForUiThread(T result, SendBirdException e);
}
