/*
 * Holds one video item of a course, read from JSON through its SerializedName keys and parceled so
 * it can ride inside a CoursePart's video list. Reading in the private constructor mirrors
 * writeToParcel field for field: id, link, title, length, description, state, directLink, oldId.
 * getStringId picks the mongo_id string when present and the numeric id otherwise.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CourseVideo implements Parcelable {

    public static final int STATE_COMPLETED = 100;
    public static final int STATE_IN_PROGRESS = 101;
    public static final int STATE_INACTIVE = 102;
    public static final int STATE_LOCKED = 103;

    @SerializedName("video_link")
    public String videoLink;

    @SerializedName("id")
    public long id;

    @SerializedName("mongo_id")
    private String oldId;

    @SerializedName("title")
    public String title;

    @SerializedName("length")
    public String length;

    @SerializedName("description")
    public String description;

    @SerializedName("direct_link")
    public Boolean directLink;

    /**
     * Starts as STATE_INACTIVE, value 102, until something assigns another of the four STATE_
     * constants.
     */
    public int state = STATE_INACTIVE;

    /**
     * Example: oldId "abc" returns "abc"; oldId null or "" with id 5 returns "5".
     */
    public String getStringId() {
        if (TextUtils.isEmpty(oldId)) {
            return String.valueOf(id);
        } else {
            return oldId;
        }
    }

    private CourseVideo(Parcel in) {
        id = in.readLong();
        videoLink = in.readString();
        title = in.readString();
        length = in.readString();
        description = in.readString();
        state = in.readInt();
        // directLink is stored as a byte, so a null Boolean is written as 0 and read back as
        // false.
        directLink = in.readByte() != 0;
        oldId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(videoLink);
        dest.writeString(title);
        dest.writeString(length);
        dest.writeString(description);
        dest.writeInt(state);
        dest.writeByte((byte) (Boolean.TRUE.equals(directLink) ? 1 : 0));
        dest.writeString(oldId);
    }

    public static final Creator<CourseVideo> CREATOR = new Creator<CourseVideo>() {

        @Override
        public CourseVideo createFromParcel(Parcel in) {
            return new CourseVideo(in);
        }

        @Override
        public CourseVideo[] newArray(int size) {
            return new CourseVideo[size];
        }
    };

}
