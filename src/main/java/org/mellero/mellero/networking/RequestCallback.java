/*
 * Base callback that records the call it last handled, passes successes to the subclass's
 * onResponse(Response), and hands every failure on with the current retry count. A subclass may
 * call retryCall from its failure handler to enqueue a fresh copy of that call with this same
 * callback.
 */
package org.mellero.mellero.networking;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * {@link Callback} that remembers the last {@link Call} so it can be retried,
 * and maps failures to {@link ServerErrorException}.
 *
 * @param <T> the response type
 */
public abstract class RequestCallback<T> implements Callback<T> {

    /**
     * Held weakly so the callback does not keep a finished call alive. Once the call is collected,
     * retryCall does nothing.
     */
    private WeakReference<Call<T>> callReference;

    /**
     * Only grows, and only when retryCall is asked to raise it. Every later failure reports the
     * new value.
     */
    private int retryCount = 0;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        callReference = new WeakReference<>(call);
        onResponse(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callReference = new WeakReference<>(call);

        if (t instanceof ServerErrorException) {
            onFailure((ServerErrorException) t, retryCount);
        } else if (t instanceof IllegalStateException) {
            onFailure(new ServerErrorException(ServerErrorCode.JSON_PARSING_FAILURE,
                    t.getMessage()), retryCount);
        } else {
            onFailure(new ServerErrorException(ServerErrorCode.NETWORK_FAILURE,
                    t.getMessage()), retryCount);
        }
    }

    public abstract void onResponse(Response<T> response);
    public abstract void onFailure(ServerErrorException error, int retryCount);

    public void retryCall(boolean needIncreaseThreshold) {
        if (needIncreaseThreshold) {
            retryCount++;
        }

        // Clones the call because a Retrofit Call can run only once. The clone is enqueued with
        // this callback, so retryCount carries over.
        if (callReference != null && callReference.get() != null) {
            callReference.get().clone().enqueue(this);
        }
    }
}
