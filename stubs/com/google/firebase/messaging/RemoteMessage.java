/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage: a push message's data pairs, read
 * from the Bundle it arrives in (string values; the sender's "google.*" and "from" keys are not
 * data). See FirebaseMessaging.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}
