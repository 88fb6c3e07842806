/*
 * Plain stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: crash reporting is not
 * rebuilt. The served SDK starts only from a FirebaseApp and a build id that Gradle steps write,
 * which this build has not. It keeps the collection flag and sends nothing.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
