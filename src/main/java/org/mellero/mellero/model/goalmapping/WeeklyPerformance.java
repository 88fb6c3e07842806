/*
 * Holds one week's progress value with its week number and a current-week flag, read from JSON by
 * Gson. Only progress and the current-week flag can be changed afterwards, since weekNo has a
 * getter only.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class WeeklyPerformance {
    @SerializedName(value = "week_no")
    private int weekNo;

    @SerializedName(value = "progress")
    private int progress;

    @SerializedName (value = "current_week")
    private boolean currentWeek;

    public int getWeekNo() {
        return weekNo;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isCurrentWeek() {
        return currentWeek;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurrentWeek(boolean currentWeek) {
        this.currentWeek = currentWeek;
    }
}
