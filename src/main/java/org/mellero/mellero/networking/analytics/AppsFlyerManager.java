/*
 * Wraps the AppsFlyer SDK. trackEvent logs a named event, and sendAppsFlyerIdToTheServer reports
 * this device's AppsFlyer id to the app server through CommonServices. The KEY_ constants are
 * event-name strings for trackEvent.
 */
package org.mellero.mellero.networking.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;

import retrofit2.Response;

public class AppsFlyerManager {

    public static final String KEY_START_COUNSELING_FREE_TRIAL = "Start Counseling Free Trial";
    public static final String KEY_CANCEL_COUNSELING_SUBSCRIPTION_TRIAL = "Cancel Counseling Subscription Trial";
    public static final String KEY_CANCEL_COUNSELING_SUBSCRIPTION = "Cancel Counseling Subscription";

    /**
     * Sent as the platform argument of saveAppsFlyerId.
     */
    private static final int ANDROID = 1;

    public static void trackEvent(Context context, String eventName) {
        // Passes the application context and null for the event value map, so only the name is
        // recorded.
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), eventName, null);
    }

    public static void sendAppsFlyerIdToTheServer(Context context, ServiceGenerator serviceGenerator) {
        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context);

        // Both callbacks are empty, so a failed upload is neither retried nor reported.
        serviceGenerator
                .createService(CommonServices.class)
                .saveAppsFlyerId(appsFlyerUID, ANDROID)
                .enqueue(new RequestCallback<Void>() {

                    @Override
                    public void onResponse(Response<Void> response) {

                    }

                    @Override
                    public void onFailure(ServerErrorException exception, int failureOrigin) {

                    }
                });
    }
}
