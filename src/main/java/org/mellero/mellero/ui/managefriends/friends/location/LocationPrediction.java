package org.mellero.mellero.ui.managefriends.friends.location;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * One place suggestion as the search list shows it: the place id and its name in two parts.
 */
public class LocationPrediction {
    private final String id;
    private final String primaryText;
    private final String secondaryText;

    public LocationPrediction(AutocompletePrediction prediction) {
        id = prediction.getPlaceId();
        primaryText = prediction.getPrimaryText(null).toString();
        secondaryText = prediction.getSecondaryText(null).toString();
    }

    public String getId() {
        return id;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }
}
