/*
 * Plain stand-in for com.google.firebase.messaging.FirebaseMessaging: push messaging is a Google
 * service that is not rebuilt. The served SDK starts only from a FirebaseApp made from the values
 * the google-services Gradle step writes, and gets its token from Google's servers. With no such
 * service here, a token request fails as it does on a device without one.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
