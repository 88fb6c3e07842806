/*
 * Works out whether the signed-in user has paid or trial access, and tells Observable observers
 * when that changes. On construction and on each update() it either reuses the status saved in
 * SharedPreferencesManager or asks the server through refreshSubscription(). It asks the server
 * when the last server check for the current id is at least a day old. Both paths end in
 * manageSubscription(), which maps the status dates and validity onto one of the state constants,
 * records analytics user properties, clears requestRunning and notifies observers with
 * SUBSCRIPTION_UPDATED. The feature checks then read only that computed state.
 */
package org.mellero.mellero.data.repositiories;

import android.support.annotation.IntDef;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Observable;

import javax.inject.Inject;

import org.mellero.mellero.data.model.SubscriptionStatus;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.SubscriptionServices;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriptionRepository extends Observable {

    /**
     * Last status read from preferences or the server; its endDate and trialEndDate are compared
     * against seconds since the epoch, not milliseconds.
     */
    public SubscriptionStatus subscriptionStatus;
    /**
     * Sent as the argument of every notifyObservers call made by this class.
     */
    public static final int SUBSCRIPTION_UPDATED = 345435;
    @SubscriptionState
    private int subscriptionState;
    /**
     * Keeps update() from starting a second server request; it is cleared in manageSubscription()
     * and in the request's onFailure.
     */
    private boolean requestRunning;

    private static final int STATE_ERROR = -1;
    public static final int STATE_TRIAL = 0;
    public static final int STATE_SUBSCRIBED = 1;
    public static final int STATE_NOT_SUBSCRIBED = 2;
    public static final int STATE_SUBSCRIPTION_CANCELLED = 3;
    /**
     * 24 * 60 * 60 * 1000 milliseconds, used both for the refresh interval and to turn the trial's
     * remaining time into whole days.
     */
    private static final long ONE_DAY_TIMESTAMP = 86400000;
    private static final String ANDROID_REQUEST_TYPE = "android";

    @Inject SharedPreferencesManager sharedPreferencesManager;
    @Inject ServiceGenerator serviceGenerator;

    /**
     * Source-only retention: the IntDef limits annotated ints to the listed constants for lint
     * checks and leaves nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)

    @IntDef({STATE_ERROR, STATE_TRIAL, STATE_NOT_SUBSCRIBED, STATE_SUBSCRIBED, STATE_SUBSCRIPTION_CANCELLED})
    public @interface SubscriptionState {
    }

    @Inject
    public SubscriptionRepository() {
        // Dependencies are injected first because update() below already needs
        // sharedPreferencesManager and serviceGenerator.
        MelleRoApplication.getAppComponent().inject(this);
        subscriptionStatus = new SubscriptionStatus();
        subscriptionStatus.isValid = false;
        // A notification sent synchronously from here reaches no observer, since none can be
        // registered before the constructor returns.
        update();
    }

    public void update() {
        // if the subscription check was performed over 24h ago request the status from the server
        boolean isOneDayPassed = false;
        // Without a current id no timestamp key can be built, so isOneDayPassed stays false and
        // the saved status is used.
        if (!TextUtils.isEmpty(sharedPreferencesManager.getCurrentIdForLayer())) {
            String lastSave = sharedPreferencesManager.getString("subscriptionLastCheck" + sharedPreferencesManager.getCurrentIdForLayer(), null);
            long now = Calendar.getInstance().getTimeInMillis();
            // A missing or empty timestamp counts as 0, so the difference from now always exceeds
            // one day and a server refresh starts, as on the first run for a new id.
            isOneDayPassed = ((now - Long.parseLong(TextUtils.isEmpty(lastSave) ? "0" : lastSave)) >= ONE_DAY_TIMESTAMP);
        }
        // While a request is outstanding the call does nothing; the running request notifies
        // observers when it completes.
        if (!requestRunning) {
            if (isOneDayPassed) {
                // we refresh users subscription status
                requestRunning = true;
                refreshSubscription(null);
            } else {
                subscriptionStatus = sharedPreferencesManager.getSubscriptionStatus();
                manageSubscription();
            }
        }
    }

    public void refreshSubscription(final ChangeListener<SubscriptionStatus> callback) {
        Call<SubscriptionStatus> call = serviceGenerator.createService(SubscriptionServices.class).getSubscriptionStatus(null, ANDROID_REQUEST_TYPE);
        call.enqueue(new RequestCallback<SubscriptionStatus>() {
            @Override
            public void onResponse(Response<SubscriptionStatus> r) {
                // The body is stored as is; if it is null, manageSubscription() leaves the state
                // at STATE_NOT_SUBSCRIBED and still notifies observers.
                subscriptionStatus = r.body();
                sharedPreferencesManager.saveSubscriptionState(subscriptionStatus);
                // Stores the check time in milliseconds under the same per-id key that update()
                // reads, which restarts the 24-hour window.
                sharedPreferencesManager.putString("subscriptionLastCheck" + sharedPreferencesManager.getCurrentIdForLayer(), String.valueOf(Calendar.getInstance().getTimeInMillis()));
                manageSubscription();
                if (callback != null) {
                    callback.onChange(subscriptionStatus);
                }
            }

            @Override
            public void onFailure(ServerErrorException error, int responseCode) {
                // Failure keeps the previously held dates but marks the status invalid and reports
                // STATE_ERROR, which paidFeaturesAvailable() treats as no access.
                subscriptionStatus.isValid = false;
                subscriptionState = STATE_ERROR;
                requestRunning = false;
                setChanged();
                notifyObservers(SUBSCRIPTION_UPDATED);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public boolean isProgressAvailable() {
        return paidFeaturesAvailable();
    }

    public boolean isFriendLevelAvailable() {
        return paidFeaturesAvailable();
    }

    public boolean areGuidesAvailable() {
        return paidFeaturesAvailable();
    }

    /**
     * Only STATE_SUBSCRIBED and STATE_TRIAL grant access; STATE_ERROR, STATE_NOT_SUBSCRIBED and
     * STATE_SUBSCRIPTION_CANCELLED all return false.
     */
    private boolean paidFeaturesAvailable() {
        if (subscriptionState == STATE_SUBSCRIBED || subscriptionState == STATE_TRIAL) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calculates how many days are left in the trial
     *
     * @return -1 if trial wasn't set or value that specifies how many whole days are left
     * if value is 0 it means that less than a day is left
     */
    public long getTrialDaysLeft() {
        long trialDaysLeft = -1;
        // trialEndDate is in seconds, so the difference to now in seconds is scaled to
        // milliseconds and divided by one day with truncation: 172800 s left gives 2, and 100000 s
        // left gives 1.
        if (subscriptionStatus.trialEndDate != 0) trialDaysLeft = (((subscriptionStatus.trialEndDate - Calendar.getInstance().getTimeInMillis() / 1000) * 1000) / ONE_DAY_TIMESTAMP);
        return trialDaysLeft;
    }

    @SubscriptionState
    public int getSubscriptionState() {
        return subscriptionState;
    }

    private void manageSubscription() {
        long secondsNow = Calendar.getInstance().getTimeInMillis() / 1000;
        // Each later check can overwrite the state, so order decides precedence: a future endDate
        // outranks a running trial, which outranks a lapsed invalid subscription. For example, a
        // future trialEndDate with endDate 0 gives STATE_TRIAL, and a past endDate with isValid
        // false and no trial gives STATE_SUBSCRIPTION_CANCELLED.
        subscriptionState = STATE_NOT_SUBSCRIBED;
        if (subscriptionStatus != null) {
            if (subscriptionStatus.endDate != 0) {
                if (subscriptionStatus.endDate < secondsNow && !subscriptionStatus.isValid) subscriptionState = STATE_SUBSCRIPTION_CANCELLED;
            }
            if (subscriptionStatus.trialEndDate > (secondsNow)) {
                subscriptionState = STATE_TRIAL;
            }
            if (subscriptionStatus.endDate > secondsNow) {
                if (subscriptionStatus.isValid) {
                    subscriptionState = STATE_SUBSCRIBED;
                } else {
                    // if subscription is not valid, then set status to subscription cancelled
                    subscriptionState = STATE_SUBSCRIPTION_CANCELLED;
                }
            }
            // if restore request returned valid subscription, but it wasn't matched as a valid subscription
            // assign it to subscribed status
            if (subscriptionState == STATE_NOT_SUBSCRIBED && subscriptionStatus.isValid) {
                subscriptionState = STATE_SUBSCRIBED;
            }

            // Sets the trial_users and subscribed user properties to match the result; every state
            // other than trial and subscribed, including cancelled, reports subscribed as no.
            switch (subscriptionState) {
                case STATE_TRIAL:
                    FirebaseManager.getInstance().saveUserProperty("trial_users", "");
                    break;
                default:
                    FirebaseManager.getInstance().saveUserProperty("trial_users", null);
                    FirebaseManager.getInstance().saveUserProperty("subscribed", "no");
                    break;
                case STATE_SUBSCRIBED:
                    FirebaseManager.getInstance().saveUserProperty("subscribed", subscriptionStatus.subscriptionProductId);
                    FirebaseManager.getInstance().saveUserProperty("trial_users", null);
                    break;
            }
        }

        // Reached even when subscriptionStatus is null, so this method always clears
        // requestRunning and notifies observers.
        requestRunning = false;
        setChanged();
        notifyObservers(SUBSCRIPTION_UPDATED);
    }
}
