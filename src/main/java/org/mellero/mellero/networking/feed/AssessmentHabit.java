/*
 * Holds one habit entry of an assessment, read from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding a field means changing both in step.
 */
package org.mellero.mellero.networking.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.mellero.mellero.model.goalmapping.UserFocusHabit;

public class AssessmentHabit implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("selected")
    public boolean selected;

    @SerializedName("user_focus_habit")
    public UserFocusHabit userFocusHabit;

    protected AssessmentHabit(Parcel in) {
        id = in.readLong();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        selected = in.readByte() != 0;
        userFocusHabit = in.readParcelable(UserFocusHabit.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(userFocusHabit, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssessmentHabit> CREATOR = new Creator<AssessmentHabit>() {
        @Override
        public AssessmentHabit createFromParcel(Parcel in) {
            return new AssessmentHabit(in);
        }

        @Override
        public AssessmentHabit[] newArray(int size) {
            return new AssessmentHabit[size];
        }
    };
}
