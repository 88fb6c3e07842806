/*
 * Carries one habit's reminder settings for Gson to serialize: the user focus habit id, whether to
 * remind, a time string and one flag for each weekday. All values are fixed by the constructor,
 * and the class has no getters or setters.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class HabitConfigParam {

    @SerializedName("user_focus_habit_id")
    private long userFocusHabitId;

    @SerializedName("remind_me")
    private boolean remindMe;

    @SerializedName("time")
    private String time;

    @SerializedName("monday")
    private boolean monday;

    @SerializedName("tuesday")
    private boolean tuesday;

    @SerializedName("wednesday")
    private boolean wednesday;

    @SerializedName("thursday")
    private boolean thursday;

    @SerializedName("friday")
    private boolean friday;

    @SerializedName("saturday")
    private boolean saturday;

    @SerializedName("sunday")
    private boolean sunday;

    /**
     * Arguments follow the JSON field order, with the seven day flags running Monday to Sunday;
     * the time string is stored as given, without parsing.
     */
    public HabitConfigParam(long userFocusHabitId, boolean remindMe, String time, boolean monday, boolean tuesday,
                            boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        this.userFocusHabitId = userFocusHabitId;
        this.remindMe = remindMe;
        this.time = time;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }
}
