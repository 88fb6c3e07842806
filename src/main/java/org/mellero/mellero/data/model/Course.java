/*
 * Describes a course with its title, description, category, benefit list, thumbnail, part count
 * and parts. Gson maps it from JSON, and it travels between components as a Parcelable. A local
 * state field tracks progress with the COURSE_STATE constants, and getStringId picks which
 * identifier to return as a string.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Course implements Parcelable {

    /**
     * Codes for the state field: 200 to start, 201 to continue and 202 for finished.
     */
    public static final int COURSE_STATE_START = 200;
    public static final int COURSE_STATE_CONTINUE = 201;
    public static final int COURSE_STATE_FINISHED = 202;

    @SerializedName("id")
    public long id;

    @SerializedName("mongo_id")
    public String oldId;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("category")
    public CourseCategory category;

    @SerializedName("benefits")
    public List<String> benefits;

    @SerializedName("thumbnail")
    public String thumbnail;

    public boolean published;

    /**
     * The number of parts comes from "part_count", separately from coursePartList.
     */
    @SerializedName("part_count")
    public int count;

    /**
     * The field initializer sets it to COURSE_STATE_START, and the parcel constructor then
     * replaces it with the written value.
     */
    public int state = COURSE_STATE_START;

    /**
     * Has no SerializedName. It is parceled as a typed list through CoursePart.CREATOR.
     */
    public List<CoursePart> coursePartList;

    protected Course(Parcel in) {
        id = in.readLong();
        oldId = in.readString();
        title = in.readString();
        description = in.readString();
        category = in.readParcelable(CourseCategory.class.getClassLoader());
        benefits = in.createStringArrayList();
        thumbnail = in.readString();
        published = in.readByte() != 0;
        count = in.readInt();
        state = in.readInt();
        coursePartList = in.createTypedArrayList(CoursePart.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(oldId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(category, flags);
        dest.writeStringList(benefits);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (published ? 1 : 0));
        dest.writeInt(count);
        dest.writeInt(state);
        dest.writeTypedList(coursePartList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    public String getStringId() {
        // The flag is true when oldId is null or empty.
        boolean isIdAvailable = TextUtils.isEmpty(oldId);
        // Returns oldId when it is non-empty, otherwise the numeric id as text: a null oldId with
        // id 42 gives "42".
        return isIdAvailable ? String.valueOf(id) : oldId;
    }
}
