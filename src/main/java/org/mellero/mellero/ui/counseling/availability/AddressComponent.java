/*
 * Holds one Gson-mapped address part: its short_name text and the list of type strings.
 */
package org.mellero.mellero.ui.counseling.availability;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class AddressComponent {

    @SerializedName("short_name")
    String shortName;
    @SerializedName("types")
    public List<String> types;
}
