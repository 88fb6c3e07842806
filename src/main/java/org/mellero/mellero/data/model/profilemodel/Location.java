/*
 * Holds a named place with optional latitude and longitude, read by Gson and passed between
 * Android components as a Parcelable. The coordinates are boxed Floats, so they can be absent
 * after JSON parsing or after the name-only constructor. writeToParcel writes the name and then
 * the two floats, in the same order the Parcel constructor reads them back.
 */
package org.mellero.mellero.data.model.profilemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("latitude")
    public Float latitude;

    @SerializedName("longitude")
    public Float longitude;

    public Location() {
    }

    public Location(String name) {
        this.name = name;
    }

    public Location(String name, float lat, float lng) {
        this.name = name;
        this.latitude = lat;
        this.longitude = lng;
    }

    protected Location(Parcel in) {
        name = in.readString();
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // A null coordinate is written as 0, so after a round trip through a Parcel it comes back
        // as 0.0 rather than null.
        dest.writeFloat(latitude != null ? latitude : 0);
        dest.writeFloat(longitude != null ? longitude : 0);
    }
}
