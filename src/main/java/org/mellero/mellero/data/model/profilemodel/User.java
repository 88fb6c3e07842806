/*
 * Extends the base user with profile details read by Gson and extends its Parcelable form.
 * writeToParcel writes the base fields first and then appends this class's fields, and the Parcel
 * constructor reads them back in the same order after super(in), so a new field must go at the
 * same position in both. Identity rests on the numeric id alone, through equals and hashCode. The
 * static calculateCheckInDays turns a timestamp into whole days elapsed, and getAge and
 * getBirthDate treat a zero birthday as unset.
 */
package org.mellero.mellero.data.model.profilemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.mellero.mellero.data.model.SimpleBuddy;
import org.mellero.mellero.data.model.SimpleObject;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.util.DateUtils;

public class User extends BaseUser {

    public static final String USER_ID = "userId";

    @SerializedName("age")
    public int age;

    @SerializedName("birth_date")
    public long birthday;

    @SerializedName("relationship_status")
    public int relationship;

    @SerializedName("gender")
    public String gender;

    @SerializedName("sexual_orientation")
    public String sexualOrientation;

    @SerializedName("language")
    public String language;

    @SerializedName("about")
    public String about;

    @SerializedName("initial_sobriety_date")
    public long initialSobrietyDate;

    @SerializedName("first_check_in_at")
    public long firstCheckInAt;

    @SerializedName("last_check_in_at")
    public long lastCheckInAt;

    @SerializedName("last_act_out_at")
    public long lastActOutAt;

    @SerializedName("last_trigger_at")
    public long lastTriggerAt;

    @SerializedName("tags")
    public List<String> tagList;

    @SerializedName("time_in_recovery")
    public SimpleObject timeInRecovery;

    @SerializedName("religion")
    public SimpleObject religion;

    @SerializedName("location")
    public Location location;

    @SerializedName("reaction_push_state")
    public boolean reactionPushEnabled;

    @SerializedName("intercom_settings")
    public int intercomSettings;

    @SerializedName("veteran_questionnaire")
    public VeteranQuestionnaire veteranQuestionnaire;

    @SerializedName("primary_struggle")
    public Struggle primaryStruggle;

    @SerializedName("struggles")
    public List<Struggle> struggles;

    @SerializedName("counselling_assessment_id")
    public long counsellingAssessmentId;

    @SerializedName("coach_id")
    public long counselorId;

    @SerializedName("buddy")
    public SimpleBuddy simpleBuddy;

    @SerializedName("campaign_user")
    public boolean isCampaignUser;

    @SerializedName("mathcing_strategy")
    public String matchingStrategy;

    public static final int TRIGGERED_TIME = 2 * 60 * 60;

    public User() {
        super();
    }

    /**
     * Nested objects are read with their own class loaders so their CREATORs can be found;
     * readParcelable returns null where a null was written, and a null list written by
     * writeStringList or writeTypedList comes back as null.
     */
    public User(Parcel in) {
        super(in);
        age = in.readInt();
        birthday = in.readLong();
        relationship = in.readInt();
        gender = in.readString();
        sexualOrientation = in.readString();
        language = in.readString();
        about = in.readString();
        initialSobrietyDate = in.readLong();
        firstCheckInAt = in.readLong();
        lastCheckInAt = in.readLong();
        lastActOutAt = in.readLong();
        lastTriggerAt = in.readLong();
        tagList = new ArrayList<>();
        tagList = in.createStringArrayList();
        timeInRecovery = in.readParcelable(SimpleObject.class.getClassLoader());
        religion = in.readParcelable(SimpleObject.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        reactionPushEnabled = in.readByte() != 0;
        intercomSettings = in.readInt();
        veteranQuestionnaire = in.readParcelable(VeteranQuestionnaire.class.getClassLoader());
        primaryStruggle = in.readParcelable(Struggle.class.getClassLoader());
        struggles = new ArrayList<>();
        struggles = in.createTypedArrayList(Struggle.CREATOR);
        counsellingAssessmentId = in.readLong();
        counselorId = in.readLong();
        simpleBuddy = in.readParcelable(SimpleBuddy.class.getClassLoader());
        isCampaignUser = in.readByte() != 0;
        matchingStrategy = in.readString();
    }

    /**
     * Copies only the BaseUser fields, so every User-specific field stays at its default of 0,
     * false or null.
     */
    public User(BaseUser user) {
        super(user);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(age);
        dest.writeLong(birthday);
        dest.writeInt(relationship);
        dest.writeString(gender);
        dest.writeString(sexualOrientation);
        dest.writeString(language);
        dest.writeString(about);
        dest.writeLong(initialSobrietyDate);
        dest.writeLong(firstCheckInAt);
        dest.writeLong(lastCheckInAt);
        dest.writeLong(lastActOutAt);
        dest.writeLong(lastTriggerAt);
        dest.writeStringList(tagList);
        dest.writeParcelable(timeInRecovery, flags);
        dest.writeParcelable(religion, flags);
        dest.writeParcelable(location, flags);
        dest.writeByte((byte) (reactionPushEnabled ? 1 : 0));
        dest.writeInt(intercomSettings);
        dest.writeParcelable(veteranQuestionnaire, flags);
        dest.writeParcelable(primaryStruggle, flags);
        dest.writeTypedList(struggles);
        dest.writeLong(counsellingAssessmentId);
        dest.writeLong(counselorId);
        dest.writeParcelable(simpleBuddy, flags);
        dest.writeByte((byte) (isCampaignUser ? 1 : 0));
        dest.writeString(matchingStrategy);
    }





    /**
     * Android looks up CREATOR on the concrete class, so a parcelled User is rebuilt here rather
     * than through BaseUser.CREATOR.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<User> CREATOR = new Creator<User>() {
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        public User[] newArray(int size) {
            return new User[size];
        }
    };


    /**
     * Returns the whole days elapsed since the end of the day that holds the given timestamp,
     * which may be given in seconds or in milliseconds.
     */
    public static int calculateCheckInDays(long val) {

        // Values far below the current time in milliseconds are taken as seconds
        long value = val;
        // With now at 1,000,000,000,000 the cut-off is 10,000,000,000, so 1,500,000,000 is scaled
        // to 1,500,000,000,000 while 900,000,000,000 is kept as is.
        if (val < Calendar.getInstance().getTimeInMillis() / 100) {
            value *= 1000;
        }

        Calendar firstCheckInTime = Calendar.getInstance();
        firstCheckInTime.setTimeInMillis(value);

        // Moves the time to 23:59:59 of the same day in the default time zone, keeping the
        // milliseconds, so only days that have fully passed since that day ended are counted; a
        // check-in made today still lies ahead of that mark and gives 0.
        firstCheckInTime.set(Calendar.HOUR_OF_DAY, firstCheckInTime.getMaximum(Calendar.HOUR_OF_DAY));
        firstCheckInTime.set(Calendar.MINUTE, firstCheckInTime.getMaximum(Calendar.MINUTE));
        firstCheckInTime.set(Calendar.SECOND, firstCheckInTime.getMaximum(Calendar.SECOND));

        if (firstCheckInTime.getTimeInMillis() > Calendar.getInstance().getTimeInMillis())
            return 0;

        // TimeUnit.convert truncates: a check-in yesterday at 10:00, read today at 15:00, is about
        // 15 hours past the end of yesterday and gives 0, while one made two days ago gives 1.
        return (int) TimeUnit.DAYS.convert(Calendar.getInstance().getTimeInMillis() - firstCheckInTime.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Accepts a User or any subclass and reduces to comparing ids: equal ids, including two zero
     * ids, give true, and any other pair gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!User.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final User other = (User) obj;
        return !(this.id != other.id && (this.id == 0 || this.id != other.id));
    }

    /**
     * Depends only on id, matching equals: it is 159 plus the low 32 bits of id, so id 5 hashes to
     * 164 and id 0 to 159.
     */
    @Override
    public int hashCode() {
        return 53 * 3 + (id != 0 ? (int) id : 0);
    }

    /**
     * A birthday of 0 means unset, so the stored age is returned; otherwise the age is computed
     * from the birthday timestamp.
     */
    public int getAge() {
        return birthday == 0 ? age : DateUtils.getAgeFromTimestamp(birthday);
    }

    /**
     * A zero birthday gives the literal "Not set"; any other value is converted to a Date and
     * formatted by DateUtils.
     */
    public String getBirthDate() {
        if (birthday == 0) {
            return "Not set";
        }

        Date date = DateUtils.getDateFromTimestamp(birthday);
        return DateUtils.getDateFormatted(date);
    }

}
