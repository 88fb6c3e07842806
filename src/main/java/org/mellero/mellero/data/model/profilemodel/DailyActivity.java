/*
 * Records, for one date string, whether that day had a check-in, a setback and a trigger; Gson
 * reads it from the keys date, checkin, setback and trigger.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class DailyActivity {
    @SerializedName("date")
    public String date;

    @SerializedName("checkin")
    public boolean hascheckIn;

    @SerializedName("setback")
    public boolean hasSetback;

    @SerializedName("trigger")
    public boolean hasTrigger;



    public DailyActivity(String date, boolean hascheckIn, boolean hasSetback, boolean hasTrigger) {
        this.date = date;
        this.hascheckIn = hascheckIn;
        this.hasSetback = hasSetback;
        this.hasTrigger = hasTrigger;
    }
}
