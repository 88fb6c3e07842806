/*
 * Gson model of four integer counts keyed morning, afternoon, evening and night; a key missing
 * from the JSON leaves its field at zero.
 */
package org.mellero.mellero.networking.user;

import com.google.gson.annotations.SerializedName;

public class ActOutPeriods {
    @SerializedName("morning")
    public int morning;
    @SerializedName("afternoon")
    public int afternoon;
    @SerializedName("evening")
    public int evening;
    @SerializedName("night")
    public int night;
}
