/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: runs requests in
 * the order they come. The requests here read memory, so each runs at once on the caller's thread;
 * its result, or its failure, reaches the task on the main looper.
 */
package com.sendbird.android;

final class APITaskQueue {

    private APITaskQueue() {
    }

    static <T> void addTask(final JobResultTask<T> task) {
        T result = null;
        SendBirdException error = null;
        try {
            result = task.call();
        } catch (SendBirdException e) {
            error = e;
        } catch (Exception e) {
            error = new SendBirdException(String.valueOf(e.getMessage()), SendBirdException.UNKNOWN);
        }
        final T r = result;
        final SendBirdException e = error;
        SendBird.runOnUIThread(() -> task.onResultForUiThread(r, e));
    }
}
