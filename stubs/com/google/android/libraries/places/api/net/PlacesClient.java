/*
 * Plain stand-in for com.google.android.libraries.places.api.net.PlacesClient: what a place
 * search is asked through. See com.google.android.libraries.places.api.Places.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
