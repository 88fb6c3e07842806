/*
 * Holds one question page: a string resource id for the question text and the list of answers to
 * offer. Only question travels through a Parcel. The Parcel constructor leaves answers null, so an
 * instance read back from a Parcel carries no answer list.
 */
package org.mellero.mellero.ui.settings.va;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import java.util.List;

public class MilitaryExperience implements Parcelable {
    public static final Creator<MilitaryExperience> CREATOR = new Creator<MilitaryExperience>() {
        @Override
        public MilitaryExperience createFromParcel(Parcel source) {
            return new MilitaryExperience(source);
        }

        @Override
        public MilitaryExperience[] newArray(int size) {
            return new MilitaryExperience[size];
        }
    };
    public int question;
    public List<MilitaryExperienceAnswer> answers;

    /**
     * question must be a string resource id. The list is stored as the same object the caller
     * passed in.
     */
    public MilitaryExperience(@StringRes int question, List<MilitaryExperienceAnswer> answers) {
        this.question = question;
        this.answers = answers;
    }

    protected MilitaryExperience(Parcel in) {
        this.question = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.question);
    }
}
