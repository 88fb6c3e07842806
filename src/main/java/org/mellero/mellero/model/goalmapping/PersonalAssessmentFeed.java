/*
 * Holds one personal assessment entry as Gson reads it from JSON, and lets it pass between Android
 * components as a Parcelable. The parcel constructor and writeToParcel share one fixed field
 * order: id, then well-being text, then user focus result id. CREATOR relies on that order when it
 * rebuilds an instance.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonalAssessmentFeed implements Parcelable {
    @SerializedName("id")
    private long id;

    @SerializedName("well_being")
    private String wellBeing;

    @SerializedName("user_focus_result_id")
    private long userFocusResultId;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel keeps values
     * by position; reordering either side alone would shift every later value.
     */
    protected PersonalAssessmentFeed(Parcel in) {
        id = in.readLong();
        wellBeing = in.readString();
        userFocusResultId = in.readLong();
    }

    public static final Creator<PersonalAssessmentFeed> CREATOR = new Creator<PersonalAssessmentFeed>() {
        @Override
        public PersonalAssessmentFeed createFromParcel(Parcel in) {
            return new PersonalAssessmentFeed(in);
        }

        @Override
        public PersonalAssessmentFeed[] newArray(int size) {
            return new PersonalAssessmentFeed[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWellBeing() {
        return wellBeing;
    }

    public void setWellBeing(String wellBeing) {
        this.wellBeing = wellBeing;
    }

    /**
     * Returns the long stored under the "user_focus_result_id" key.
     */
    public long isUserFocusResultId() {
        return userFocusResultId;
    }

    public void setUserFocusResultId(long userFocusResultId) {
        this.userFocusResultId = userFocusResultId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(wellBeing);
        dest.writeLong(userFocusResultId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
