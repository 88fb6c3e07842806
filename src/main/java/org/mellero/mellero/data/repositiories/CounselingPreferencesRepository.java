/*
 * Keeps the user's counseling preferences in memory and loads them through
 * UserService.getCounselingPreferences. Callers can read the cached value synchronously or pass a
 * ChangeListener. Subscription listeners are registered with the SubscriptionRepository base
 * class, while plain listeners get a single answer. isRunning allows only one request in flight,
 * and plain listeners that arrive meanwhile are parked in listeners until it completes. A
 * successful response replaces the cache, updates the public isTrialExpired flag, and notifies
 * subscribers before the caller and the parked listeners.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Response;

public class CounselingPreferencesRepository extends SubscriptionRepository {

    /**
     * Copied from the last stored preferences; false until the first successful response.
     */
    public boolean isTrialExpired;
    private CounselingPreferences counselingPreferences;
    private ServiceGenerator serviceGenerator;
    private List<ChangeListener<CounselingPreferences>> listeners;
    private boolean isRunning;

    @Inject
    CounselingPreferencesRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        listeners = new ArrayList<>();
    }

    /**
     * Synchronous read of the cache; returns null until a successful response has been stored.
     */
    public CounselingPreferences getCounselingPreferences() {
        return counselingPreferences;
    }

    /**
     * A subscription listener is registered before the cache check, so it hears later updates as
     * well; a null listener must not be passed once a value is cached, because it is then called
     * directly.
     */
    public void getCounselingPreferences(ChangeListener<CounselingPreferences> listener) {
        boolean isSubscription = isSubscriptionChangeListener(listener);
        if (listener != null && isSubscription) {
            subscribe((SubscriptionChangeListener<CounselingPreferences>) listener);
        }

        if (counselingPreferences == null) {
            refreshCounselingPreferences(listener);
        } else {
            listener.onChange(counselingPreferences);
        }
    }

    public void refreshCounselingPreferences(final ChangeListener<CounselingPreferences> changeListener) {
        final boolean isSubscription = isSubscriptionChangeListener(changeListener);
        if (changeListener != null && isSubscription) {
            subscribe((SubscriptionChangeListener<CounselingPreferences>) changeListener);
        }

        // Prevent multiple calls if the promise is running
        if (!isRunning) {
            isRunning = true;
            serviceGenerator.createService(UserService.class).getCounselingPreferences().enqueue(new RequestCallback<CounselingPreferences>() {
                @Override
                public void onResponse(Response<CounselingPreferences> response) {
                    // The flag is lowered before the success check, so a non-successful response
                    // also lets the next call send a request; in that case nothing is delivered,
                    // and parked listeners stay queued for the next request that succeeds.
                    isRunning = false;
                    if (response.isSuccessful()) {
                        updatePreferences(response.body());
                        if (changeListener != null && !isSubscription) {
                            changeListener.onChange(counselingPreferences);
                        }
                        for (ChangeListener<CounselingPreferences> listener : listeners) {
                            listener.onChange(counselingPreferences);
                        }
                        listeners.clear();
                    }
                }

                @Override
                public void onFailure(ServerErrorException exception, int statusCode) {
                    if (changeListener != null) {
                        changeListener.onError(exception);
                    }
                    // On failure the parked listeners receive onChange with whatever is cached,
                    // possibly null; only the direct caller gets the exception.
                    for (ChangeListener<CounselingPreferences> listener : listeners) {
                        listener.onChange(counselingPreferences);
                    }
                    listeners.clear();
                    isRunning = false;
                }
            });
        } else {
            // Subscription listeners are not parked, since they were subscribed above and are
            // reached by the subscriber notification in updatePreferences.
            if (changeListener != null && !isSubscription) {
                listeners.add(changeListener);
            }
        }
    }

    private void updatePreferences(CounselingPreferences counselingPreferences) {
        this.counselingPreferences = counselingPreferences;
        // The body must not be null here, because isTrialExpired is read from it.
        isTrialExpired = counselingPreferences.isTrialExpired();
        notifySubscriptions(counselingPreferences);
    }

    private void notifySubscriptions(CounselingPreferences counselingPreferences) {
        for (SubscriptionChangeListener<CounselingPreferences> listener : changeListeners) {
            listener.onChange(counselingPreferences);
        }
    }
}
