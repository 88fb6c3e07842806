/*
 * Holds one week's personal assessment entry as Gson reads it: the week number, whether it is the
 * current week, and a status string. The status and the current-week flag can be changed after
 * parsing.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class PersonalAssessment {

    @SerializedName("week_no")
    private int weekNo;

    @SerializedName("current_week")
    private boolean currentWeek;

    @SerializedName("status")
    private String status;

    public int getWeekNo() {
        return weekNo;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCurrentWeek() {
        return currentWeek;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCurrentWeek(boolean currentWeek) {
        this.currentWeek = currentWeek;
    }

}
