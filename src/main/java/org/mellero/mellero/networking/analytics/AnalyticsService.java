/*
 * Retrofit call that posts a TrackingRequestBody to the event tracking endpoint.
 */
package org.mellero.mellero.networking.analytics;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsService {

    @POST("v1/event_trackings")
    Call<Void> saveDailyUsage(@Body TrackingRequestBody daily);
}
