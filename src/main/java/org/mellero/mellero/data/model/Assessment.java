/*
 * Collects answers from a multi-step assessment. It holds three lists of text answers under the
 * keys step1 to step3, a period, a free-text assessment and related ids. Gson maps it to and from
 * JSON, and it travels between components as a Parcelable. isEmpty looks only at the first step's
 * list.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.ui.main.profile.checkin.feelings.Feeling;

public class Assessment implements Parcelable {

    @SerializedName("step1")
    public List<String> assessmentStepSelfDescription;

    @SerializedName("step2")
    public List<String> assessmentStepSituationDescription;

    @SerializedName("step3")
    public List<String> assessmentStepActOutTime;

    @SerializedName("period")
    public int period;

    @SerializedName("personal_assessment")
    public String personalAssessment;

    @SerializedName("user_focus_habit_ids")
    public long[] userFocusHabitIds;

    @SerializedName("checkin_id")
    public Long checkinId;

    @SerializedName("act_out_date")
    public Long actOutDate;

    @SerializedName("behavior_ids")
    public List<Long> behaviorIds;

    @SerializedName("feelings")
    public List<Feeling> feelings;

    /**
     * The three step lists start empty, so isEmpty and code that adds answers work on a fresh
     * instance without null checks.
     */
    public Assessment() {
        assessmentStepSelfDescription = new ArrayList<>();
        assessmentStepSituationDescription = new ArrayList<>();
        assessmentStepActOutTime = new ArrayList<>();
    }

    /**
     * Reads the same six fields that writeToParcel writes, in the same order. checkinId,
     * actOutDate, behaviorIds and feelings are not in the parcel and stay null here.
     */
    protected Assessment(Parcel in) {
        assessmentStepSelfDescription = in.createStringArrayList();
        assessmentStepSituationDescription = in.createStringArrayList();
        assessmentStepActOutTime = in.createStringArrayList();
        period = in.readInt();
        personalAssessment = in.readString();
        userFocusHabitIds = in.createLongArray();
    }

    public static final Creator<Assessment> CREATOR = new Creator<Assessment>() {
        @Override
        public Assessment createFromParcel(Parcel in) {
            return new Assessment(in);
        }

        @Override
        public Assessment[] newArray(int size) {
            return new Assessment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(assessmentStepSelfDescription);
        dest.writeStringList(assessmentStepSituationDescription);
        dest.writeStringList(assessmentStepActOutTime);
        dest.writeInt(period);
        dest.writeString(personalAssessment);
        dest.writeLongArray(userFocusHabitIds);
    }

    public boolean isEmpty() {
        // True when the step1 list has no entries, whatever the other steps hold. Throws
        // NullPointerException if that list is null.
        return assessmentStepSelfDescription.size() == 0;
    }
}
