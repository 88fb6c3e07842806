/*
 * Holds a habit configuration response that Gson fills in: ids, a completion count, the current
 * week number, the config and the habit. Only the config is exposed, through a getter and a
 * setter.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class HabitConfigResponseBody {

    @SerializedName("id")
    private long id;

    @SerializedName("user_focus_result_id")
    private long userFocusAreaId;

    @SerializedName("times_completed")
    private int timesCompleted;

    @SerializedName("current_week_number")
    private int currentWeekNumber;

    @SerializedName("habit_configuration")
    private HabitConfig habitConfig;

    @SerializedName("habit")
    private Habit habit;


    public HabitConfig getHabitConfig() {
        return habitConfig;
    }

    public void setHabitConfig(HabitConfig habitConfig) {
        this.habitConfig = habitConfig;
    }
}
