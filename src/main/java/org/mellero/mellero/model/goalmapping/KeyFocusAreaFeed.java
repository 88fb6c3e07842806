package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Key focus area nested in a feed item's focus result.
 */
public class KeyFocusAreaFeed implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    protected KeyFocusAreaFeed(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Creator<KeyFocusAreaFeed> CREATOR = new Creator<KeyFocusAreaFeed>() {
        @Override
        public KeyFocusAreaFeed createFromParcel(Parcel in) {
            return new KeyFocusAreaFeed(in);
        }

        @Override
        public KeyFocusAreaFeed[] newArray(int size) {
            return new KeyFocusAreaFeed[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }
}
