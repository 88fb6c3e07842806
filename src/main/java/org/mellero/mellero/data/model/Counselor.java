/*
 * Profile of a counselor as served in JSON and mapped by Gson. It covers contact details, social
 * links, practice hours, focus areas, specialties, languages, licensing flags and a practice
 * location. It travels between components as a Parcelable, whose reader and writer handle the same
 * fields in the same order. getFullName builds the display name and adds the title only when
 * showTitle is set.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Counselor implements Parcelable {

    public static final String COUNSELOR = "counselor";

    @SerializedName("id")
    public long id;

    @SerializedName("layer_id")
    public String layerId;

    @SerializedName("email")
    public String email;

    @SerializedName("profile_image")
    public String profileImageUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("website_url")
    public String websiteUrl;

    @SerializedName("linked_in_url")
    public String linkedInUrl;

    @SerializedName("twitter_url")
    public String twitterUrl;

    @SerializedName("practice_period")
    public String practicePeriod;

    @SerializedName("practice_time")
    public String practiceTime;

    @SerializedName("focus")
    public List<String> focusList;

    @SerializedName("bio")
    public String bio;

    /**
     * Specialties reuse Struggle objects and are parceled as a typed list through
     * Struggle.CREATOR.
     */
    @SerializedName("specialties")
    public List<Struggle> specialties;

    @SerializedName("languages")
    public List<String> languages;

    @SerializedName("license_abbreviation")
    public String licenseAbbreviation;

    @SerializedName("years_of_experience")
    public int yearsOfExperience;

    @SerializedName("show_title")
    public boolean showTitle;

    @SerializedName("licensed")
    public boolean licensed;

    @SerializedName("certified")
    public boolean certified;

    @SerializedName("show_license_abbreviation")
    public boolean showLicenseAbbr;

    @SerializedName("malpractice_insurance")
    public boolean malpracticeInsurance;

    /**
     * A nested Parcelable, written with writeParcelable and read back with PracticeLocation's
     * class loader.
     */
    @SerializedName("practice_location")
    public PracticeLocation practiceLocation;

    @SerializedName("availability")
    public boolean available;

    @SerializedName("intake_coordinator")
    public boolean isIntakeCoordinator;

    @SerializedName("analyst")
    public boolean analyst;

    /**
     * Has no SerializedName, so Gson maps it from the key "alreadySeen". It is not written to the
     * parcel, so a copy rebuilt from a parcel has it false.
     */
    public boolean alreadySeen;

    /**
     * Reads must follow writeToParcel's order. That order is id, then twelve strings, focusList,
     * bio, specialties, languages, licenseAbbreviation and yearsOfExperience. It ends with five
     * flags, practiceLocation and three more flags.
     */
    protected Counselor(Parcel in) {
        id = in.readLong();
        layerId = in.readString();
        email = in.readString();
        profileImageUrl = in.readString();
        title = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        phoneNumber = in.readString();
        websiteUrl = in.readString();
        linkedInUrl = in.readString();
        twitterUrl = in.readString();
        practicePeriod = in.readString();
        practiceTime = in.readString();
        focusList = in.createStringArrayList();
        bio = in.readString();
        specialties = in.createTypedArrayList(Struggle.CREATOR);
        languages = in.createStringArrayList();
        licenseAbbreviation = in.readString();
        yearsOfExperience = in.readInt();
        // Each boolean is one byte, and any non-zero byte reads as true.
        showTitle = in.readByte() != 0;
        licensed = in.readByte() != 0;
        certified = in.readByte() != 0;
        showLicenseAbbr = in.readByte() != 0;
        malpracticeInsurance = in.readByte() != 0;
        practiceLocation = in.readParcelable(PracticeLocation.class.getClassLoader());
        available = in.readByte() != 0;
        isIntakeCoordinator = in.readByte() != 0;
        analyst = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(layerId);
        dest.writeString(email);
        dest.writeString(profileImageUrl);
        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phoneNumber);
        dest.writeString(websiteUrl);
        dest.writeString(linkedInUrl);
        dest.writeString(twitterUrl);
        dest.writeString(practicePeriod);
        dest.writeString(practiceTime);
        dest.writeStringList(focusList);
        dest.writeString(bio);
        dest.writeTypedList(specialties);
        dest.writeStringList(languages);
        dest.writeString(licenseAbbreviation);
        dest.writeInt(yearsOfExperience);
        dest.writeByte((byte) (showTitle ? 1 : 0));
        dest.writeByte((byte) (licensed ? 1 : 0));
        dest.writeByte((byte) (certified ? 1 : 0));
        dest.writeByte((byte) (showLicenseAbbr ? 1 : 0));
        dest.writeByte((byte) (malpracticeInsurance ? 1 : 0));
        dest.writeParcelable(practiceLocation, flags);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (isIntakeCoordinator ? 1 : 0));
        dest.writeByte((byte) (analyst ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Counselor> CREATOR = new Creator<Counselor>() {
        @Override
        public Counselor createFromParcel(Parcel in) {
            return new Counselor(in);
        }

        @Override
        public Counselor[] newArray(int size) {
            return new Counselor[size];
        }
    };

    /**
     * With showTitle true, title "Dr", firstName "Jane" and lastName "Doe", this returns "Dr Jane
     * Doe". With showTitle false it returns "Jane Doe". A null part is appended as the text
     * "null".
     */
    public String getFullName() {
        StringBuilder builder = new StringBuilder();
        if (showTitle) {
            builder.append(title).append(" ");
        }
        return builder.append(firstName).append(" ").append(lastName).toString();
    }
}
