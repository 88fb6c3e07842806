/*
 * Counts victory and setback days and derives whole-number percentages from them for display
 * alongside the server's sobriety ratio.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class VictoriesSummary {
    public VictoriesSummary(int victories, int setBacks, float sobrietyRatio) {
        this.victories = victories;
        this.setBacks = setBacks;
        this.sobrietyRatio = sobrietyRatio;
    }

    @SerializedName("victory_days_count")
    public int victories;
    @SerializedName("setback_days_count")
    public int setBacks;

    @SerializedName("sobriety_ratio")
    public float sobrietyRatio;

    /**
     * Truncates toward zero; for example 2 victories and 1 setback give 2/3 × 100 = 66.
     */
    public int getVictoryRatio() {
        // With no days at all, returns 100 instead of dividing 0 by 0.
        if (victories == 0 && setBacks == 0) {
            return 100;
        }

        return (int) (((double) victories / (double) (victories + setBacks)) * 100);
    }

    /**
     * Returns the complement of the truncated victory ratio; with the 66 from above it gives 34,
     * so the two always sum to 100.
     */
    public float getSetBackratio() {
        return 100 - getVictoryRatio();
    }
}
