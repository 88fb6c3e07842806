/*
 * Aggregates one profile summary: victory and setback summaries, a guide count, monthly activity
 * counts, victory and check-in achievement records, and two flags telling whether check-ins
 * included feelings and healthy activities. Gson fills it from JSON by the annotated keys. The
 * constructor builds the same object directly, assigning each argument as given without checks, so
 * a null sub-object stays null and callers reading the nested summaries must allow for that.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class ClientSummary {

    @SerializedName("victory")
    public VictoriesSummary victoriesSummary;

    @SerializedName("guide_count")
    public int guides;

    @SerializedName("monthly_activities")
    public MonthlyActivity monthlyActivity;

    @SerializedName("setback")
    public SetbackSummary setback;

    @SerializedName("victory_achievements")
    public VictoryAchievement victoryAchievement;

    @SerializedName("check_in_achievements")
    public CheckInAchievement checkInAchievement;

    @SerializedName("checked_in_with_feelings")
    public boolean hasCheckedInWithFeelings;

    @SerializedName("checked_in_with_healthy_activities")
    public boolean hasCheckedInWithActivities;


    public ClientSummary(VictoriesSummary victoriesSummary, int guides, MonthlyActivity monthlyActivity,
                         SetbackSummary setback, VictoryAchievement victoryAchievement, CheckInAchievement checkInAchievement,
                         boolean hasCheckedInWithFeelings, boolean hasCheckedInWithActivities) {

        this.victoriesSummary = victoriesSummary;
        this.guides = guides;
        this.monthlyActivity = monthlyActivity;
        this.setback = setback;
        this.victoryAchievement = victoryAchievement;
        this.checkInAchievement = checkInAchievement;
        this.hasCheckedInWithFeelings = hasCheckedInWithFeelings;
        this.hasCheckedInWithActivities = hasCheckedInWithActivities;
    }




}
