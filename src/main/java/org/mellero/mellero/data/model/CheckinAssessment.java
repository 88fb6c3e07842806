/*
 * JSON body for a check-in assessment that uses the same step1 to step3 keys as Assessment. Focus
 * habit ids, intensities and feelings are lists of integers, and the class is not Parcelable. The
 * three step lists start empty, so answers can be added without a null check.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckinAssessment {

    @SerializedName("step1")
    public List<String> assessmentStepSelfDescription = new ArrayList<>();

    @SerializedName("step2")
    public List<String> assessmentStepSituationDescription = new ArrayList<>();

    @SerializedName("step3")
    public List<String> assessmentStepActOutTime = new ArrayList<>();


    @SerializedName("period")
    public int period;

    @SerializedName("personal_assessment")
    public String personalAssessment;

    @SerializedName("user_focus_habit_ids")
    public List<Integer> userFocusHabitIds;

    @SerializedName("checkin_id")
    public Long checkinId;

    @SerializedName("behavior_ids")
    public List<Long> behaviorIds;

    @SerializedName("intensities")
    public List<Integer> intensities;

    @SerializedName("feelings")
    public List<Integer> feelings;

}
