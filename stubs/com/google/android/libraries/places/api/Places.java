/*
 * Plain stand-in for com.google.android.libraries.places.api.Places: the place-search service is
 * a Google server that is not rebuilt, and no served version has Places.initialize(Context,
 * String). It keeps the key it is given. The client it makes asks the place search on the host
 * that the app's maps setting names (key "mapsBaseUrl" in the app's settings file, e.g. the
 * backend stand-in's maps/api/), in the web API's form: place/autocomplete/json?input=...; with no
 * such setting each search fails as it does offline.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Places {
    private static final String SETTINGS_FILE = "rtribeprefs";
    private static final String KEY_MAPS_BASE_URL = "mapsBaseUrl";
    // searches run off the main thread; idle threads end after a minute
    private static final Executor SEARCHES = Executors.newCachedThreadPool();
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
        String base = context.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE).getString(KEY_MAPS_BASE_URL, null);
        if (base == null) {
            return request -> Tasks.forException(new IOException("No place search service is reachable."));
        }
        String key = apiKey;
        OkHttpClient client = new OkHttpClient();
        return request -> Tasks.call(SEARCHES, () -> {
            HttpUrl url = HttpUrl.get(base + "place/autocomplete/json").newBuilder()
                    .addQueryParameter("input", request.getQuery())
                    .addQueryParameter("key", key)
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Place search failed: HTTP " + response.code());
                }
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                String status = reply.get("status").getAsString();
                if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
                    throw new IOException("Place search failed: " + status);
                }
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (JsonElement e : reply.getAsJsonArray("predictions")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject text = p.getAsJsonObject("structured_formatting");
                    predictions.add(AutocompletePrediction.builder(p.get("place_id").getAsString())
                            .setPrimaryText(text.get("main_text").getAsString())
                            .setSecondaryText(text.get("secondary_text").getAsString())
                            .build());
                }
                return FindAutocompletePredictionsResponse.newInstance(predictions);
            }
        });
    }
}
