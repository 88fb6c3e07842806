/*
 * Carries a counseling assessment as mapped from JSON by Gson, using the SerializedName keys, and
 * passes it between Android components as a Parcelable. The parcel constructor and writeToParcel
 * read and write the same fields in the same order, with a presence byte in front of each nullable
 * coordinate. getLocationString joins state and country into one display string.
 */
package org.mellero.mellero.ui.counseling;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.mellero.mellero.data.model.SimpleObject;
import org.mellero.mellero.data.model.Struggle;

public class CounselingAssessment implements Parcelable {

    public static final String COUNSELING_ASSESSMENT = "counselingAssessment";

    @SerializedName("id")
    public long id;

    @SerializedName("description")
    public String description;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("country")
    public String country;

    @SerializedName("state")
    public String state;

    @SerializedName("preferred_gender")
    public String preferredGender;

    /**
     * Boxed, so a coordinate missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("latitude")
    public Float latitude;

    @SerializedName("longitude")
    public Float longitude;

    /**
     * Primitive, so when the key is absent it keeps the default of 0.
     */
    @SerializedName("utc_offset")
    public long utcOffset;

    @SerializedName("preferred_daytimes")
    public List<String> preferredDayTimes;

    @SerializedName("struggles")
    public List<Struggle> struggles;

    @SerializedName("religion")
    public SimpleObject religion;

    /**
     * Has no SerializedName, unlike the fields above; it still goes through the parcel, as the
     * last byte.
     */
    public boolean changed;

    public CounselingAssessment() {
    }

    /**
     * Joins the non-empty parts with ", ": state "Ohio" and country "US" give "Ohio, US"; only a
     * country gives "US"; when both are null or empty the result is "". TextUtils.isEmpty treats
     * null as empty.
     */
    public String getLocationString() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(state)) {
            builder.append(state);
        }
        if (!TextUtils.isEmpty(country)) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(country);
        }
        return builder.toString();
    }

    /**
     * The reads must follow the exact order of writeToParcel; a mismatch shifts every later field.
     */
    protected CounselingAssessment(Parcel in) {
        id = in.readLong();
        description = in.readString();
        timezone = in.readString();
        country = in.readString();
        state = in.readString();
        preferredGender = in.readString();
        // A presence byte of 0 means the float was never written, so nothing more is read for this
        // field.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readFloat();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readFloat();
        }
        utcOffset = in.readLong();
        // If a null list was written, this reads it back as null rather than as an empty list.
        preferredDayTimes = in.createStringArrayList();
        struggles = in.createTypedArrayList(Struggle.CREATOR);
        // SimpleObject's class loader is passed so the nested parcelable can be rebuilt.
        religion = in.readParcelable(SimpleObject.class.getClassLoader());
        changed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeString(timezone);
        dest.writeString(country);
        dest.writeString(state);
        dest.writeString(preferredGender);
        // The flag byte comes before the float so the reader knows whether a float follows.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(longitude);
        }
        dest.writeLong(utcOffset);
        dest.writeStringList(preferredDayTimes);
        dest.writeTypedList(struggles);
        dest.writeParcelable(religion, flags);
        dest.writeByte((byte) (changed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild instances, and arrays of
     * them, from a parcel.
     */
    public static final Creator<CounselingAssessment> CREATOR = new Creator<CounselingAssessment>() {
        @Override
        public CounselingAssessment createFromParcel(Parcel in) {
            return new CounselingAssessment(in);
        }

        @Override
        public CounselingAssessment[] newArray(int size) {
            return new CounselingAssessment[size];
        }
    };
}
