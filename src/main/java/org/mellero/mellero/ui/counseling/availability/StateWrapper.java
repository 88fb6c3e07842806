/*
 * One geocoding result; Gson fills only its address component list.
 */
package org.mellero.mellero.ui.counseling.availability;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class StateWrapper {
    @SerializedName("address_components")
    List<AddressComponent> addressComponents;
}
