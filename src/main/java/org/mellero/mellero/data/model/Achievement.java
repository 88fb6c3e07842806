/*
 * Holds one achievement level that Gson fills from JSON, and passes it between Android components
 * as a Parcelable. Its fields are the level, days to the next level, the number of days, a percent
 * and two texts. Instances sort by level through compareTo.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Achievement implements Parcelable, Comparable {

    /**
     * Has no SerializedName, so Gson reads it from a key named "type". It is written last in the
     * parcel.
     */
    public int type;

    @SerializedName("content")
    public String content;

    @SerializedName("checkinstring")
    public String checkinString;

    @SerializedName("level")
    public int level;

    @SerializedName("days_to_next")
    public int daysToNext;

    @SerializedName("number_of_days")
    public int numberOfDays;

    @SerializedName("percent")
    public float percent;

    public Achievement() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value.
     */
    private Achievement(Parcel in) {
        content = in.readString();
        checkinString = in.readString();
        level = in.readInt();
        daysToNext = in.readInt();
        numberOfDays = in.readInt();
        percent = in.readFloat();
        type = in.readInt();
    }

    public static final Creator<Achievement> CREATOR = new Creator<Achievement>() {
        @Override
        public Achievement createFromParcel(Parcel in) {
            return new Achievement(in);
        }

        @Override
        public Achievement[] newArray(int size) {
            return new Achievement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(checkinString);
        dest.writeInt(level);
        dest.writeInt(daysToNext);
        dest.writeInt(numberOfDays);
        dest.writeFloat(percent);
        dest.writeInt(type);
    }

    @Override
    public int compareTo(Object o) {
        // The raw Comparable accepts any object, and anything that is not an Achievement throws
        // ClassCastException here.
        Achievement tempAchievement = (Achievement)o;
        // Sorts by ascending level: levels 3 and 5 give a negative result, so level 3 comes first.
        return Integer.compare(level, tempAchievement.level);
    }
}
