/*
 * Holds a reverse-geocoding reply as Gson parsed it and picks out its first first-level
 * administrative area.
 */
package org.mellero.mellero.ui.counseling.availability;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class LocationState {

    private static final String ADMINISTRATIVE_AREA_LEVEL_1 = "administrative_area_level_1";
    @SerializedName("results")
    public List<StateWrapper> addressComponentsList;

    /**
     * Scans the results in order, then each result's components, and returns the short name of the
     * first component typed administrative_area_level_1, or null if none matches. E.g. components
     * [locality, administrative_area_level_1 "XY"] give XY.
     */
    public String getState() {
        for (StateWrapper state1 : addressComponentsList) {
            for (AddressComponent addressComponent : state1.addressComponents) {
                for (String type : addressComponent.types) {
                    if (type.equals(ADMINISTRATIVE_AREA_LEVEL_1)) {
                        return addressComponent.shortName;
                    }
                }
            }
        }
        return null;
    }
}
