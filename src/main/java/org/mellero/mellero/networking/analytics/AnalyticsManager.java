/*
 * Sends two once-a-day tracking events through AnalyticsService and keeps the time of each last
 * send in SharedPreferencesManager. Both methods can be called repeatedly. A stored timestamp that
 * falls on today makes the call do nothing, and only the request callbacks move that timestamp
 * forward, so a failed send is retried on a later call.
 */
package org.mellero.mellero.networking.analytics;

import android.os.Build;
import android.text.format.DateUtils;

import java.util.Calendar;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;

import retrofit2.Response;

public class AnalyticsManager {

    /**
     * Used as the event name sent to the server and, prefixed with the current user id, as the
     * preference key. For example, user id 42 gives the key "42DailyActiveTriber", so each user is
     * tracked separately.
     */
    private static final String DAILY_ACTIVE_TRIBER = "DailyActiveTriber";
    private static final String DAILY_NUMBER_OF_TAPS = "DailyNumberOfTaps";

    public static final String DAILY_TAPS_COUNT = "tapsCount";

    public static void sendApplicationUsage(ServiceGenerator serviceGenerator,
                                                   SharedPreferencesManager sharedPreferencesManager) {

        // A missing key yields 0, the epoch, which is never today, so the first call for a user
        // sends the event.
        long firstApplicationDate = sharedPreferencesManager.getLong(
                sharedPreferencesManager.getCurrentUserId() + DAILY_ACTIVE_TRIBER, 0);

        if (!DateUtils.isToday(firstApplicationDate)) {

            TrackingRequestBody requestBody = new TrackingRequestBody();
            requestBody.event = DAILY_ACTIVE_TRIBER;
            requestBody.osVersion = Build.VERSION.RELEASE;
            requestBody.appVersion = BuildConfig.VERSION_NAME;

            serviceGenerator.createService(AnalyticsService.class)
                    .saveDailyUsage(requestBody)
                    .enqueue(new RequestCallback<Void>() {
                        @Override
                        public void onResponse(Response<Void> response) {
                            sharedPreferencesManager.putLong(
                                    sharedPreferencesManager.getCurrentUserId() + DAILY_ACTIVE_TRIBER,
                                    Calendar.getInstance().getTimeInMillis());
                        }

                        @Override
                        public void onFailure(ServerErrorException exception, int failureOrigin) {
                            // An INVALID_ENTITY reply also marks today as done, so that event is
                            // not resent. Any other failure leaves the key unchanged, and the next
                            // call tries again.
                            if (exception.statusCode == ServerErrorCode.INVALID_ENTITY) {
                                sharedPreferencesManager.putLong(
                                        sharedPreferencesManager.getCurrentUserId() + DAILY_ACTIVE_TRIBER,
                                        Calendar.getInstance().getTimeInMillis());
                            }

                        }
                    });

        }

    }

    public static void sendNumberOfTaps(ServiceGenerator serviceGenerator,
                                        SharedPreferencesManager sharedPreferencesManager) {

        // Unlike the activity key, this key is not per user. The first call only records the start
        // of the counting period and sends nothing.
        final long beginningDate = sharedPreferencesManager.getLong(DAILY_NUMBER_OF_TAPS, 0);
        if (beginningDate == 0) {
            sharedPreferencesManager.putLong(DAILY_NUMBER_OF_TAPS, Calendar.getInstance().getTimeInMillis());
        } else {
            final int tapsCount = sharedPreferencesManager.getInt(DAILY_TAPS_COUNT, 0);
            // Sends only when the period started on an earlier day and at least one tap was
            // counted. With zero taps the start time is left as it is.
            if (!DateUtils.isToday(beginningDate) && tapsCount > 0) {

                TrackingRequestBody requestBody = new TrackingRequestBody();
                requestBody.event = DAILY_NUMBER_OF_TAPS;
                requestBody.osVersion = Build.VERSION.RELEASE;
                requestBody.appVersion = BuildConfig.VERSION_NAME;
                requestBody.value = String.valueOf(tapsCount);
                // The start time is sent in seconds: 1700000000123 ms becomes 1700000000 after
                // integer division.
                requestBody.date = beginningDate / 1000;

                serviceGenerator.createService(AnalyticsService.class)
                        .saveDailyUsage(requestBody)
                        .enqueue(new RequestCallback<Void>() {
                            @Override
                            public void onResponse(Response<Void> response) {
                                // Starts a new period and clears the count. A failure changes
                                // neither, so the same count and start date go out on a later
                                // call.
                                sharedPreferencesManager.putLong(DAILY_NUMBER_OF_TAPS, Calendar.getInstance().getTimeInMillis());
                                sharedPreferencesManager.putInt(DAILY_TAPS_COUNT, 0);
                            }

                            @Override
                            public void onFailure(ServerErrorException exception, int failureOrigin) {

                            }
                        });

            }
        }

    }
}
