/*
 * Plain stand-in for com.google.android.libraries.places.api.Places: the place-search service is
 * a Google server that is not rebuilt, and no served version has Places.initialize(Context,
 * String). It keeps the key it is given.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }
}
