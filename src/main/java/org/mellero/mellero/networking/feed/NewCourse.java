/*
 * Carries a course title inside a FeedItem and across parcels. With no @SerializedName, Gson
 * matches title through its field naming policy, which by default uses the field name itself.
 */
package org.mellero.mellero.networking.feed;

import android.os.Parcel;
import android.os.Parcelable;

public class NewCourse implements Parcelable {

    public String title;

    /**
     * Only title is written and read, so the parcel holds a single string.
     */
    protected NewCourse(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewCourse> CREATOR = new Creator<NewCourse>() {
        @Override
        public NewCourse createFromParcel(Parcel in) {
            return new NewCourse(in);
        }

        @Override
        public NewCourse[] newArray(int size) {
            return new NewCourse[size];
        }
    };
}
