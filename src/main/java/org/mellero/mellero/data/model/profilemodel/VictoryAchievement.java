/*
 * Holds the best victory streak's level, length in days and percent, as read by Gson or built
 * directly through the constructor.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class VictoryAchievement {
    @SerializedName("level")
    public int bestVictoryLevel;

    @SerializedName("number_of_days")
    public int bestVictoryDays;

    @SerializedName("percent")
    public float bestVictoryPercent;

    public VictoryAchievement(int bestVictoryLevel, int bestVictoryDays, float bestVictoryPercent) {
        this.bestVictoryLevel = bestVictoryLevel;
        this.bestVictoryDays = bestVictoryDays;
        this.bestVictoryPercent = bestVictoryPercent;
    }
}
