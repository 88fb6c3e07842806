/*
 * Describes one PDF item of a course, parsed from JSON and parceled so it can sit in a
 * CoursePart's PDF list. The parcel carries id, title, pdfFileUrl and state, in that order on both
 * sides. getStringId uses oldId when it is non-empty and otherwise the numeric id as text.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CoursePDF implements Parcelable {

    public static final int STATE_COMPLETED = 100;
    public static final int STATE_IN_PROGRESS = 101;
    public static final int STATE_INACTIVE = 102;
    public static final int STATE_LOCKED = 103;

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("pdf_file_url")
    public String pdfFileUrl;

    /**
     * Defaults to STATE_INACTIVE; the four STATE_ constants hold 100 to 103, the same values used
     * in CourseAudio and CourseVideo.
     */
    public int state = STATE_INACTIVE;

    private String oldId;

    /**
     * Example: with an empty or null oldId and id 7, returns "7".
     */
    public String getStringId() {
        if (TextUtils.isEmpty(oldId)) {
            return String.valueOf(id);
        } else {
            return oldId;
        }
    }

    private CoursePDF(Parcel in) {
        id = in.readLong();
        title = in.readString();
        pdfFileUrl = in.readString();
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(pdfFileUrl);
        dest.writeInt(state);
    }

    public static final Creator<CoursePDF> CREATOR = new Creator<CoursePDF>() {

        @Override
        public CoursePDF createFromParcel(Parcel in) {
            return new CoursePDF(in);
        }

        @Override
        public CoursePDF[] newArray(int size) {
            return new CoursePDF[size];
        }
    };
}
