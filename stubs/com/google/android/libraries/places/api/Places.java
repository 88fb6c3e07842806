/*
 * Plain stand-in for com.google.android.libraries.places.api.Places: the place-search service is
 * a Google server that is not rebuilt, and no served version has Places.initialize(Context,
 * String). It keeps the key it is given; the client it makes reaches no place service, so each
 * search fails as it does offline.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;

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

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return request -> Tasks.forException(new IOException("No place search service is reachable."));
    }
}
