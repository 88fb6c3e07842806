/*
 * Pairs a name with an integer intensity and an id, carried as a Parcelable. Gson maps id and
 * intensity by explicit keys and name by its field name.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinIntensity implements Parcelable {

    @SerializedName("id")
    int id;

    @SerializedName("intensity")
    int intensity;

    String name;

    /**
     * The id stays 0 for objects built here.
     */
    public CheckinIntensity(String name, int intensity) {
        this.intensity = intensity;
        this.name = name;
    }

    /**
     * Reads id, intensity and name in the same order writeToParcel writes them.
     */
    protected CheckinIntensity(Parcel in) {
        id = in.readInt();
        intensity = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(intensity);
        dest.writeString(name);
    }

    public int getIntensity() {
        return intensity;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckinIntensity> CREATOR = new Creator<CheckinIntensity>() {
        @Override
        public CheckinIntensity createFromParcel(Parcel in) {
            return new CheckinIntensity(in);
        }

        @Override
        public CheckinIntensity[] newArray(int size) {
            return new CheckinIntensity[size];
        }
    };
}
