package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Expected result nested in a feed item's focus result.
 */
public class ResultFeed implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    protected ResultFeed(Parcel in) {
        id = in.readLong();
        title = in.readString();
    }

    public static final Creator<ResultFeed> CREATOR = new Creator<ResultFeed>() {
        @Override
        public ResultFeed createFromParcel(Parcel in) {
            return new ResultFeed(in);
        }

        @Override
        public ResultFeed[] newArray(int size) {
            return new ResultFeed[size];
        }
    };

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
    }
}
