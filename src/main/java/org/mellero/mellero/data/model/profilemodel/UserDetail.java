/*
 * Holds a user's profile statistics, filled by Gson from the JSON keys in the annotations and
 * passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order that writeToParcel writes them. That order is the four achievements, the
 * reasons, the ratio and five counts, an optional periods block, the days of week, and then the
 * user. A field added to one method must go at the same position in the other, or every later
 * field is read from the wrong bytes.
 */
package org.mellero.mellero.data.model.profilemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.mellero.mellero.data.model.Achievement;
import org.mellero.mellero.networking.user.ActOutPeriods;

@SuppressWarnings("unused")
public class UserDetail implements Parcelable {

    @SerializedName("check_in")
    public Achievement checkIn;

    @SerializedName("best_check_in")
    public Achievement bestCheckIn;

    @SerializedName("sober")
    public Achievement sober;

    @SerializedName("best_sober")
    public Achievement bestSober;

    @SerializedName("periods")
    public ActOutPeriods periods;
    @SerializedName("days_of_week")
    public List<Integer> daysOfWeek;

    @SerializedName("reasons")
    public List<String> reasons;

    @SerializedName("sobriety_ratio")

    public float sobrietyRatio;

    @SerializedName("clean_days_count")
    public int cleanDays;

    @SerializedName("guide_count")
    public int guideCount;

    @SerializedName("checked_in_today")
    public int checkedInToday;

    @SerializedName("sober_today")
    public int soberToday;

    @SerializedName("acted_out_days_count")
    public int actedOutDays;


    /**
     * Has no SerializedName, so Gson maps it using its field naming policy rather than an explicit
     * key.
     */
    public User user;

    /**
     * Reads the presence byte before the four period counts; if the byte is zero, periods stays
     * null and no counts are consumed.
     */
    protected UserDetail(Parcel in) {
        checkIn = in.readParcelable(Achievement.class.getClassLoader());
        bestCheckIn = in.readParcelable(Achievement.class.getClassLoader());
        sober = in.readParcelable(Achievement.class.getClassLoader());
        bestSober = in.readParcelable(Achievement.class.getClassLoader());
        reasons = in.createStringArrayList();
        sobrietyRatio = in.readFloat();
        cleanDays = in.readInt();
        guideCount = in.readInt();
        checkedInToday = in.readInt();
        soberToday = in.readInt();
        actedOutDays = in.readInt();
        // ActOutPeriods is not Parcelable, so its four counts follow a presence byte.
        if (in.readByte() != 0) {
            periods = new ActOutPeriods();
            periods.morning = in.readInt();
            periods.afternoon = in.readInt();
            periods.evening = in.readInt();
            periods.night = in.readInt();
        }
        // writeValue tags the list with its type so readValue can rebuild it; readValue returns
        // Object, hence the unchecked cast.
        daysOfWeek = (List<Integer>) in.readValue(Integer.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(checkIn, flags);
        dest.writeParcelable(bestCheckIn, flags);
        dest.writeParcelable(sober, flags);
        dest.writeParcelable(bestSober, flags);
        dest.writeStringList(reasons);
        dest.writeFloat(sobrietyRatio);
        dest.writeInt(cleanDays);
        dest.writeInt(guideCount);
        dest.writeInt(checkedInToday);
        dest.writeInt(soberToday);
        dest.writeInt(actedOutDays);
        // Writes 1 when periods exists and 0 when it is null; the reader treats any non-zero byte
        // as present.
        dest.writeByte((byte) (periods != null ? 1 : 0));
        if (periods != null) {
            dest.writeInt(periods.morning);
            dest.writeInt(periods.afternoon);
            dest.writeInt(periods.evening);
            dest.writeInt(periods.night);
        }
        // Must stay after the periods block and before the user, matching the read order in the
        // constructor.
        dest.writeValue(daysOfWeek);
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };
}
