/*
 * Loads and caches the current user's FriendsInfo from FriendsService, using the user id held by
 * SharedPreferencesManager. Only one request runs at a time: isRunning marks it, and callers
 * arriving meanwhile are queued in listeners and answered when it completes. Listeners that are
 * SubscriptionChangeListeners are subscribed and receive each successful result through
 * notifySubscriptions. Other listeners get a single direct callback.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.FriendsInfo;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Response;

public class FriendsInfoRepository extends SubscriptionRepository {

    private ServiceGenerator serviceGenerator;
    private SharedPreferencesManager sharedPreferencesManager;

    /**
     * Null until the first successful response. After that, getFriendsInfo serves it without a
     * request.
     */
    private FriendsInfo friendsInfo;
    /**
     * Callers queued while a request is in flight. It is emptied after every completion, whether
     * success or failure.
     */
    private List<ChangeListener<FriendsInfo>> listeners;
    private boolean isRunning;

    @Inject
    public FriendsInfoRepository(ServiceGenerator serviceGenerator, SharedPreferencesManager sharedPreferencesManager) {
        this.serviceGenerator = serviceGenerator;
        this.sharedPreferencesManager = sharedPreferencesManager;

        listeners = new ArrayList<>();
    }

    /**
     * A cached value is reported directly, also to a subscription listener, which then stays
     * subscribed for later refreshes.
     */
    public void getFriendsInfo(final ChangeListener<FriendsInfo> changeListener) {
        if (isSubscriptionChangeListener(changeListener)) {
            subscribe((SubscriptionChangeListener<FriendsInfo>)changeListener);
        }

        if (friendsInfo == null) {
            refreshInfo(changeListener);
        } else {
            changeListener.onChange(friendsInfo);
        }
    }

    public void refreshInfo(final ChangeListener<FriendsInfo> changeListener) {
        // Computed once and captured by the callback, so a subscribed caller is not told twice on
        // success.
        final boolean isSubscription = isSubscriptionChangeListener(changeListener);
        if (isSubscription) {
            subscribe((SubscriptionChangeListener<FriendsInfo>)changeListener);
        }
        if (!isRunning) {
            // Further callers are queued in listeners until this request completes.
            isRunning = true;
            serviceGenerator.createService(FriendsService.class)
                    .getFriendsInfo(Long.valueOf(sharedPreferencesManager.getCurrentUserId()))
                    .enqueue(new RequestCallback<FriendsInfo>() {

                        @Override
                        public void onResponse(Response<FriendsInfo> response) {
                            // Updates the cache and notifies subscribers before any direct
                            // callback, so plain listeners read the new value.
                            updateFriendsInfo(response.body());
                            if (!isSubscription && changeListener != null) {
                                changeListener.onChange(friendsInfo);
                            }
                            for (ChangeListener<FriendsInfo> listener : listeners) {
                                // Queued subscription listeners were subscribed on entry and have
                                // already received the value through notifySubscriptions.
                                if (!isSubscriptionChangeListener(listener)) {
                                    listener.onChange(friendsInfo);
                                }
                            }

                            isRunning = false;
                            listeners.clear();
                        }

                        @Override
                        public void onFailure(ServerErrorException serverErrorException, int i) {
                            // On failure the cache is left as it was, and every queued listener,
                            // subscribed or not, receives the error.
                            if (changeListener != null) {
                                changeListener.onError(serverErrorException);
                            }
                            for (ChangeListener<FriendsInfo> listener : listeners) {
                                listener.onError(serverErrorException);
                            }

                            isRunning = false;
                            listeners.clear();
                        }
                    });
        } else {
            // Queued listeners share the outcome of the request already running. A null caller is
            // not queued.
            if (changeListener != null) {
                listeners.add(changeListener);
            }
        }
    }

    private void updateFriendsInfo(FriendsInfo friendsInfo) {
        this.friendsInfo = friendsInfo;
        notifySubscriptions(this.friendsInfo);
    }

    /**
     * Uses the raw listener type, hence the unchecked call.
     */
    private void notifySubscriptions(FriendsInfo friendsInfo) {
        for (SubscriptionChangeListener listener : changeListeners) {
            //noinspection unchecked
            listener.onChange(friendsInfo);
        }
    }
}
