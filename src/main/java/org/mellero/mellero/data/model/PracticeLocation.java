/*
 * Holds a practice location's state, country and timezone from JSON and parcels them as three
 * strings in that order.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticeLocation implements Parcelable {

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("timezone")
    private String timezone;

    /**
     * Example: state "Ohio", country "USA" and timezone "EST" give "Ohio, USA", a newline, then
     * "EST". All three must be non-null, since String.concat throws NullPointerException on a null
     * receiver or argument.
     */
    public String buildLocationString() {
        return state.concat(", ").concat(country).concat("\n").concat(timezone);
    }

    protected PracticeLocation(Parcel in) {
        state = in.readString();
        country = in.readString();
        timezone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(timezone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PracticeLocation> CREATOR = new Creator<PracticeLocation>() {
        @Override
        public PracticeLocation createFromParcel(Parcel in) {
            return new PracticeLocation(in);
        }

        @Override
        public PracticeLocation[] newArray(int size) {
            return new PracticeLocation[size];
        }
    };
}
