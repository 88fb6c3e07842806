/*
 * Holds one selectable answer: its input type from MilitaryAnswerAdapter.Type, the text shown, an
 * optional subtitle and whether it is checked. The adapter and the screen read and write these
 * public fields directly.
 */
package org.mellero.mellero.ui.settings.va;

import android.os.Parcel;
import android.os.Parcelable;

public class MilitaryExperienceAnswer implements Parcelable {
    public static final Creator<MilitaryExperienceAnswer> CREATOR = new Creator<MilitaryExperienceAnswer>() {
        @Override
        public MilitaryExperienceAnswer createFromParcel(Parcel source) {
            return new MilitaryExperienceAnswer(source);
        }

        @Override
        public MilitaryExperienceAnswer[] newArray(int size) {
            return new MilitaryExperienceAnswer[size];
        }
    };
    public int inputType;
    public String answer;
    public String subtitle;
    public boolean isChecked;

    /**
     * subtitle starts null and isChecked starts false.
     */
    public MilitaryExperienceAnswer(int inputType, String answer) {
        this.inputType = inputType;
        this.answer = answer;
    }

    /**
     * Reads in the same order writeToParcel writes: int, string, string, then a byte where any
     * nonzero value means checked.
     */
    protected MilitaryExperienceAnswer(Parcel in) {
        this.inputType = in.readInt();
        this.answer = in.readString();
        this.subtitle = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.inputType);
        parcel.writeString(this.answer);
        parcel.writeString(this.subtitle);
        parcel.writeByte((byte) (this.isChecked ? 1 : 0));
    }
}
