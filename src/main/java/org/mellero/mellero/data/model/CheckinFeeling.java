/*
 * Read-only feeling with an id, a name and an intensity, filled from JSON by Gson and passed as a
 * Parcelable. Its fields are package-private and are exposed through getters.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinFeeling implements Parcelable {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("intensity")
    float intensity;

    /**
     * This is the only constructor, and it reads id, name and intensity in writeToParcel's order.
     * Outside its package and subclasses, new instances come from CREATOR or from reflection-based
     * tools such as Gson.
     */
    protected CheckinFeeling(Parcel in) {
        id = in.readInt();
        name = in.readString();
        intensity = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeFloat(intensity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getIntensity() {
        return intensity;
    }

    public static final Creator<CheckinFeeling> CREATOR = new Creator<CheckinFeeling>() {
        @Override
        public CheckinFeeling createFromParcel(Parcel in) {
            return new CheckinFeeling(in);
        }

        @Override
        public CheckinFeeling[] newArray(int size) {
            return new CheckinFeeling[size];
        }
    };
}
