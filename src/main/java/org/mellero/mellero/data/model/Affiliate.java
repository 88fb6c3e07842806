/*
 * Describes an affiliate entry with an id, a display name and an image URL, filled by Gson and
 * passed as a Parcelable. The selected flag is kept next to the server fields in the same object.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Affiliate implements Parcelable {

    @SerializedName("id")
    public long id;

    /**
     * The display name comes from the JSON key "content".
     */
    @SerializedName("content")
    public String name;

    /**
     * imageUrl and selected have no SerializedName, so Gson uses the field names as keys.
     */
    public String imageUrl;

    public boolean selected;

    @SerializedName("has_motivations")
    public boolean hasMotivations;

    public Affiliate() {
    }

    @Override
    public String toString() {
        // String conversion shows the name, or null when the name is unset.
        return name;
    }

    protected Affiliate(Parcel in) {
        id = in.readLong();
        name = in.readString();
        imageUrl = in.readString();
        // Each boolean is stored as one byte, written as 1 for true and read back as true for any
        // non-zero byte.
        selected = in.readByte() != 0;
        hasMotivations = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (hasMotivations ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Affiliate> CREATOR = new Creator<Affiliate>() {
        @Override
        public Affiliate createFromParcel(Parcel in) {
            return new Affiliate(in);
        }

        @Override
        public Affiliate[] newArray(int size) {
            return new Affiliate[size];
        }
    };
}
