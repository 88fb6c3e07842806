/*
 * Plain stand-in for com.google.firebase.analytics.FirebaseAnalytics: analytics are not rebuilt.
 * The served SDK starts only from a FirebaseApp made from the values the google-services Gradle
 * step writes, which this build has not. Calls are written to the log and go nowhere else.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public void setUserId(String id) {
        Log.d(TAG, "user id " + id);
    }
}
