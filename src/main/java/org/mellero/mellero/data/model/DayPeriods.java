/*
 * Holds setback counts for four parts of the day, read from the JSON keys morning, afternoon,
 * evening and night; an absent key leaves its count at 0.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

public class DayPeriods {

    @SerializedName("morning")
    public int morningSetbacks;

    @SerializedName("afternoon")
    public int afternoonSetbacks;

    @SerializedName("evening")
    public int eveningSetbacks;

    @SerializedName("night")
    public int nightSetbacks;
}
