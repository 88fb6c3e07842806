/*
 * Holds a state code and its date timestamp as parsed from the JSON keys state and date.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

public class SobrietyState {

    @SerializedName("state")
    public int state;

    /**
     * Timestamp for the state's date
     */
    @SerializedName("date")
    public long date;
}
