/*
 * Pairs a victory achievement record with a check-in achievement record, read by Gson from one
 * JSON object or built directly through the constructor.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class Achievements {
    @SerializedName("victory_achievements")
    public VictoryAchievement victoryAchievement;

    @SerializedName("check_in_achievements")
    public CheckInAchievement checkInAchievement;


    public Achievements(VictoryAchievement victoryAchievement, CheckInAchievement checkInAchievement) {
        this.victoryAchievement = victoryAchievement;
        this.checkInAchievement = checkInAchievement;
    }
}
