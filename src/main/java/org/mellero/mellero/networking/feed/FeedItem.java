/*
 * Models one feed entry as Gson reads it from JSON, holding check-in, assessment and course fields
 * in a single type, and lets it cross Android component boundaries as a Parcelable. The private
 * parcel constructor and writeToParcel must list the same fields in the same order with matching
 * types, since a mismatch shifts every later read. Nested objects go through their own Parcelable
 * code and lists through each element type's CREATOR.
 */
package org.mellero.mellero.networking.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.mellero.mellero.data.model.CheckinFeeling;
import org.mellero.mellero.data.model.CheckinIntensity;
import org.mellero.mellero.data.model.Option;

public class FeedItem implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("assessment_id")
    public long assessmentId;

    @SerializedName("message")
    public String message;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("urge_to_act_out_level")
    public int urgeToActOut;

    @SerializedName("level")
    public int level;

    @SerializedName("sober")
    public boolean sober;

    @SerializedName("course")
    public NewCourse course;

    @SerializedName("behaviors")
    public List<Option> behaviors;

    @SerializedName("feelings")
    public List<CheckinFeeling> feelings;

    @SerializedName("intensities")
    public List<CheckinIntensity> intensities;

    @SerializedName("period")
    public int period;

    @SerializedName("act_out_date")
    public long actOutDate;

    @SerializedName("personal_assessment")
    public String personalAssessment;

    @SerializedName("assessment_habits")
    public List<AssessmentHabit> assessmentHabits;

    /**
     * Requires course to be set; when the JSON had no course the field is null and this call
     * throws NullPointerException.
     */
    public String getCourseTitle() {
        return course.title;
    }

    private FeedItem(Parcel in) {
        id = in.readString();
        assessmentId = in.readLong();
        message = in.readString();
        title = in.readString();
        content = in.readString();
        urgeToActOut = in.readInt();
        level = in.readInt();
        // sober is read back from a byte, so any nonzero value means true.
        sober = in.readByte() != 0;
        // The NewCourse class loader lets readParcelable find its CREATOR; a course written as
        // null reads back as null.
        course = in.readParcelable(NewCourse.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // null rather than empty.
        behaviors = in.createTypedArrayList(Option.CREATOR);
        feelings = in.createTypedArrayList(CheckinFeeling.CREATOR);
        intensities = in.createTypedArrayList(CheckinIntensity.CREATOR);
        period = in.readInt();
        actOutDate = in.readLong();
        personalAssessment = in.readString();
        assessmentHabits = in.createTypedArrayList(AssessmentHabit.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(assessmentId);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(urgeToActOut);
        dest.writeInt(level);
        dest.writeByte((byte) (sober ? 1 : 0));
        // flags are passed through so the nested course is written with the same flags as this
        // item.
        dest.writeParcelable(course, flags);
        dest.writeTypedList(behaviors);
        dest.writeTypedList(feelings);
        dest.writeTypedList(intensities);
        dest.writeInt(period);
        dest.writeLong(actOutDate);
        dest.writeString(personalAssessment);
        dest.writeTypedList(assessmentHabits);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };
}
