/*
 * Keeps the signed-in user's summary and the last fetched friend summary, both filled from the
 * getClientSummaries call of UserService, which is keyed by the stored current user id or by the
 * friend id passed in. The getters answer from the cache when they can and otherwise fall through
 * to the matching refresh method. A refresh enqueues a request only while isRunning is false, and
 * callers that arrive in the meantime wait in a pending list until that request ends. On success
 * the body replaces the cached summary, then the listeners are told. On failure only the direct
 * caller gets onError. The single isRunning flag is checked by both the user and the friend paths.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.profilemodel.ClientSummary;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Response;

/**
 * Caches the current user's summary and one friend summary. A cached value is handed out directly,
 * and a missing one is fetched through UserService. Subscription listeners of the user's own
 * summary are held by the base class and are told about every update of it.
 */
public class ClientSummaryRepository extends SubscriptionRepository {

    /**
     * Null until a response stores a body, and getClientSummary treats null as not loaded and
     * refetches.
     */
    private ClientSummary clientSummary;
    private ClientSummary friendSummary;
    private ServiceGenerator serviceGenerator;
    private SharedPreferencesManager sharedPreferencesManager;
    /**
     * Callers parked while a request was in flight: listeners for the user summary and
     * friendListeners for the friend summary, each emptied when its request ends.
     */
    private List<ChangeListener<ClientSummary>> listeners, friendListeners;
    /**
     * Raised only by refreshClientSummary and lowered by the callbacks of either refresh; while it
     * is true, both refresh methods park the caller instead of sending.
     */
    private boolean isRunning;

    @Inject
    ClientSummaryRepository(ServiceGenerator serviceGenerator, SharedPreferencesManager sharedPreferencesManager) {
        this.serviceGenerator = serviceGenerator;
        this.sharedPreferencesManager = sharedPreferencesManager;

        listeners = new ArrayList<>();
        friendListeners = new ArrayList<>();
    }

    /**
     * A subscription listener is registered before the cache check, so it gets this value and
     * later updates too; the listener must not be null when a summary is cached, because it is
     * called directly.
     */
    public void getClientSummary(ChangeListener<ClientSummary> listener) {
        boolean isSubscription = isSubscriptionChangeListener(listener);
        if (isSubscription) {
            subscribe((SubscriptionChangeListener<ClientSummary>) listener);
        }
        if (clientSummary == null) {
            // Refresh the clientSummary
            refreshClientSummary(listener);
        } else {
            listener.onChange(clientSummary);
        }
    }

    /**
     * changeListener may be null, in which case only subscribers and parked callers hear of the
     * result.
     */
    public void refreshClientSummary(final ChangeListener<ClientSummary> changeListener) {
        final boolean isSubscription = isSubscriptionChangeListener(changeListener);
        if (changeListener != null && isSubscription) {
            subscribe((SubscriptionChangeListener<ClientSummary>) changeListener);
        }

        // The flag is raised before the enqueue, so any call made before this request's callback
        // runs takes the else branch and is parked rather than sending a second request.
        if (!isRunning) {
            isRunning = true;
            serviceGenerator.createService(UserService.class).getClientSummaries(Long.valueOf(sharedPreferencesManager.getCurrentUserId())).enqueue(new RequestCallback<ClientSummary>() {

                @Override
                public void onResponse(Response<ClientSummary> response) {
                    clientSummary = response.body();
                    // Subscribers are notified first, then the direct caller only if it is not a
                    // subscriber, then the parked callers.
                    updateClientSummary(clientSummary);
                    if (changeListener != null && !isSubscription) {
                        changeListener.onChange(clientSummary);
                    }
                    for (ChangeListener<ClientSummary> listener : listeners) {
                        listener.onChange(clientSummary);
                    }
                    // Not running anymore.
                    isRunning = false;
                    // Clearing after delivery means each parked caller is answered once, and the
                    // next request starts with an empty queue.
                    listeners.clear();
                }

                @Override
                public void onFailure(ServerErrorException exception, int statusCode) {
                    // Only the direct caller hears of the failure; parked callers are dropped with
                    // no callback, and the cached summary is left as it was.
                    if (changeListener != null) {
                        changeListener.onError(exception);
                    }
                    // Not running anymore.
                    isRunning = false;
                    listeners.clear();
                }
            });
        } else {
            // This caller is answered by the request that is already running, through the loop
            // over listeners in its callback.
            if (changeListener != null) {
                listeners.add(changeListener);
            }
        }
    }

    /**
     * A single friend summary is held, and it is not keyed by friendId. A cached one is returned
     * whatever id is passed. The listener is not subscribed, since subscribers expect the user's
     * own summary.
     */
    public void getFriendSummary(ChangeListener<ClientSummary> listener, long friendId) {
        if (friendSummary == null) {
            // Refresh the friendSummary
            refreshFriendSummary(listener, friendId);
        } else {
            listener.onChange(friendSummary);
        }
    }

    /**
     * Sends the request for friendId when isRunning is false; otherwise the caller is parked in
     * friendListeners.
     */
    public void refreshFriendSummary(final ChangeListener<ClientSummary> changeListener, long friendId) {
        final boolean isSubscription = isSubscriptionChangeListener(changeListener);

        if (!isRunning) {
            serviceGenerator.createService(UserService.class).getClientSummaries(friendId).enqueue(new RequestCallback<ClientSummary>() {

                @Override
                public void onResponse(Response<ClientSummary> response) {
                    friendSummary = response.body();
                    updateFriendSummary(friendSummary);
                    if (isSubscription && changeListener != null) {
                        changeListener.onChange(friendSummary);
                    }
                    if (!isSubscription && changeListener != null) {
                        changeListener.onChange(friendSummary);
                    }
                    for (ChangeListener<ClientSummary> listener : friendListeners) {
                        listener.onChange(friendSummary);
                    }
                    isRunning = false;
                    friendListeners.clear();
                }

                @Override
                public void onFailure(ServerErrorException exception, int statusCode) {
                    if (changeListener != null) {
                        changeListener.onError(exception);
                    }
                    isRunning = false;
                    friendListeners.clear();
                }
            });
        } else {
            if (changeListener != null) {
                friendListeners.add(changeListener);
            }
        }
    }

    /**
     * This is where the user summary is stored and pushed to subscribers; it is reached only from
     * the success callback.
     */
    private void updateClientSummary(ClientSummary clientSummary) {
        this.clientSummary = clientSummary;

        notifySubscriptions(clientSummary);
    }

    private void updateFriendSummary(ClientSummary clientSummary) {
        this.friendSummary = clientSummary;
        notifyFriendSubscriptions(clientSummary);
    }

    /**
     * changeListeners is inherited from SubscriptionRepository, not declared in this class.
     */
    private void notifySubscriptions(ClientSummary clientSummary) {
        for (SubscriptionChangeListener<ClientSummary> listener : changeListeners) {
            listener.onChange(clientSummary);
        }
    }

    /**
     * The callers notified here are the parked friend callers, since no separate friend subscriber
     * list exists.
     */
    private void notifyFriendSubscriptions(ClientSummary friendSummary) {
        for (ChangeListener<ClientSummary> listener : friendListeners) {
            listener.onChange(friendSummary);
        }
    }
}
