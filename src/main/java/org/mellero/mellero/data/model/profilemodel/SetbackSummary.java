/*
 * Describes a setback by day, time of day and feeling, together with whether it belongs to a
 * friend and that friend's username.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class SetbackSummary {
    @SerializedName("day")
    public String day;

    @SerializedName("time_of_day")
    public String timeOfDay;

    @SerializedName("feeling")
    public String feeling;

    public boolean hasFeelings;
    public boolean isFriendInformation;
    public String username;

    public SetbackSummary(String day, String timeOfDay, String feeling, boolean isFriendInformation, String buddyName) {
        this.day = day;
        this.timeOfDay = timeOfDay;
        this.feeling = feeling;

        // Any non-empty feeling sets hasFeelings to true; feeling must not be null here, or equals
        // throws a NullPointerException, so callers pass "" to mean none.
        this.hasFeelings = !feeling.equals("");
        this.isFriendInformation = isFriendInformation;
        this.username = buddyName;
    }
}
