/*
 * Fetches setback details for the current user and for other users by id, keeps the latest of each
 * and pushes updates to subscription listeners. refreshSetbackDetails runs one current-user
 * request at a time, using isRunning as a flag and queueing callers that arrive meanwhile in
 * listeners. When the request ends, the queued callers are answered and the queue is cleared.
 * refreshFriendSetbackDetails sends its own request per call, and both success paths go through
 * the update methods, which notify every subscription listener with the record just stored.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.SetbackDetails;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A repository class for managing the setback data.
 */
public class SetbackDetailsRepository extends SubscriptionRepository {

    private ServiceGenerator serviceGenerator;
    private SharedPreferencesManager sharedPreferencesManager;
    private SetbackDetails usersetbackDetails;
    /**
     * True while a current-user request is in flight; set before enqueueing and cleared in both
     * callbacks.
     */
    private boolean isRunning;
    /**
     * Callers that arrived while a request was in flight; they get that request's result and are
     * then removed.
     */
    private List<ChangeListener<SetbackDetails>> listeners;
    private SetbackDetails friendsetbackDetails;

    @Inject
    public SetbackDetailsRepository(final ServiceGenerator serviceGenerator, SharedPreferencesManager sharedPreferencesManager) {
        this.serviceGenerator = serviceGenerator;
        this.sharedPreferencesManager = sharedPreferencesManager;
        listeners = new ArrayList<>();
    }

    public void refreshSetbackDetails(final ChangeListener<SetbackDetails> changeListener) {
        final boolean isSubscription = isSubscriptionChangeListener(changeListener);
        if(isSubscription) {
            subscribe((SubscriptionChangeListener) changeListener);
        }
        if(!isRunning) {
            isRunning = true;
            Call<SetbackDetails> call = serviceGenerator.createService(UserService.class)
                    .getUserSetbackDetails(Long.valueOf(sharedPreferencesManager.getCurrentUserId()));
            call.enqueue(new RequestCallback<SetbackDetails>() {
                @Override
                public void onResponse(Response<SetbackDetails> response) {
                    usersetbackDetails = response.body();
                    updateUserSetbackDetails(usersetbackDetails);
                    // Subscription listeners were already notified inside
                    // updateUserSetbackDetails, so only a plain caller is answered here.
                    if(!isSubscription) {
                        if(changeListener != null) {
                            changeListener.onChange(usersetbackDetails);
                        }
                    }
                    for (ChangeListener<SetbackDetails> listener : listeners) {
                        // Queued subscription listeners were subscribed before being queued and
                        // got the data through notifySubscriptions, so they are skipped to avoid a
                        // second delivery.
                        if(!isSubscriptionChangeListener(listener)) {
                            listener.onChange(usersetbackDetails);
                        }
                    }
                    // Resetting the flag and clearing the queue after dispatch lets the next call
                    // start a new request.
                    isRunning = false;
                    listeners.clear();
                }

                @Override
                public void onFailure(ServerErrorException exception, int statusCode) {
                    if(changeListener != null) {
                        changeListener.onError(exception);
                    }
                    // Unlike success, every queued listener gets the error here, subscription
                    // listeners included.
                    for(ChangeListener<SetbackDetails> listener : listeners) {
                        listener.onError(exception);
                    }
                    isRunning = false;
                    listeners.clear();
                }
            });
        } else {
            // Null callers are not queued; a subscription caller was already subscribed above, so
            // it still gets the in-flight result through notifySubscriptions.
            if (changeListener != null) {
                listeners.add(changeListener);
            }
        }
    }

    public void refreshFriendSetbackDetails(long userId, final ChangeListener<SetbackDetails> changeListener) {
        // While a current-user request runs, the friend request is skipped and changeListener is
        // never called; this method does not set isRunning itself, so friend requests can overlap
        // each other.
        if(!isRunning) {
            Call<SetbackDetails> call = serviceGenerator.createService(UserService.class)
                    .getUserSetbackDetails(userId);
            call.enqueue(new RequestCallback<SetbackDetails>() {

                @Override
                public void onResponse(Response<SetbackDetails> response) {
                    friendsetbackDetails = response.body();
                    updateFriendSetbackDetails(friendsetbackDetails);
                    changeListener.onChange(friendsetbackDetails);
                }

                @Override
                public void onFailure(ServerErrorException exception, int statusCode) {
                    changeListener.onError(exception);
                }
            });
        }
    }

    public void updateUserSetbackDetails(SetbackDetails user) {
        this.usersetbackDetails = user;
        notifySubscriptions(usersetbackDetails);
    }

    public void updateFriendSetbackDetails(SetbackDetails user) {
        this.friendsetbackDetails = user;
        // Subscribers receive friend details through the same onChange as the user's own details,
        // so the call alone does not tell them which record arrived.
        notifySubscriptions(friendsetbackDetails);
    }

    private void notifySubscriptions(SetbackDetails data) {
        for(SubscriptionChangeListener changeListener : changeListeners) {
            changeListener.onChange(data);
        }
    }
}
