/*
 * Holds a best check-in record as a level, a number of days and a percent, mapped by Gson from the
 * keys level, number_of_days and percent.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class CheckInAchievement {
    @SerializedName("level")
    public int bestCheckInLevel;

    @SerializedName("number_of_days")
    public int bestCheckInDays;

    @SerializedName("percent")
    public float bestCheckInPercent;


    public CheckInAchievement(int bestCheckInLevel, int bestCheckInDays, float bestCheckInPercent) {
        this.bestCheckInLevel = bestCheckInLevel;
        this.bestCheckInDays = bestCheckInDays;
        this.bestCheckInPercent = bestCheckInPercent;
    }
}
