/*
 * Holds one selectable time zone row: its raw offset in seconds, a display ID and a selected flag.
 * It is parcelable so the chosen row can travel back in an Intent. The label that is shown and
 * searched is built lazily by getFormattedTimeZone and cached in formattedTimeZone. The cache is
 * also parceled, so a row read back from a parcel keeps its label without rebuilding it.
 */
package org.mellero.mellero.ui.counseling.timezone;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneObject implements Parcelable {

    private static String GMT = "GMT";

    public static final Creator<TimeZoneObject> CREATOR = new Creator<TimeZoneObject>() {
        @Override public TimeZoneObject createFromParcel(Parcel source) {
            return new TimeZoneObject(source);
        }

        @Override public TimeZoneObject[] newArray(int size) {
            return new TimeZoneObject[size];
        }
    };

    /**
     * The offset from UTC is in seconds, not milliseconds, so getFormattedTimeZone multiplies it
     * by 1000 before converting.
     */
    @SerializedName("rawOffset")
    public long rawOffset;
    @SerializedName("timeZoneId")
    public String timeZoneId;
    public boolean isSelected;

    private String formattedTimeZone;

    TimeZoneObject(long rawOffset, String timeZoneId, boolean isSelected) {
        this.rawOffset = rawOffset;
        this.timeZoneId = timeZoneId;
        this.isSelected = isSelected;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    private TimeZoneObject(Parcel source) {
        this.rawOffset = source.readLong();
        this.timeZoneId = source.readString();
        this.formattedTimeZone = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.rawOffset);
        dest.writeString(this.timeZoneId);
        dest.writeString(this.formattedTimeZone);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public String getFormattedTimeZone() {
        // A null or empty cache triggers a build, so the label is computed only on the first call.
        if (TextUtils.isEmpty(formattedTimeZone)) {
            formattedTimeZone = GMT;

            Calendar offsetCalendar = Calendar.getInstance(TimeZone.getTimeZone(formattedTimeZone));
            offsetCalendar.setTimeInMillis(rawOffset * 1000L);

            // toHours truncates toward zero. For example, -9000 seconds gives -2 hours, and the
            // minutes are |(-150) - (-120)| = 30, formatted as GMT-02:30.
            long offsetHour = TimeUnit.MILLISECONDS.toHours(rawOffset * 1000L);
            long offsetMinute = Math.abs(TimeUnit.MILLISECONDS.toMinutes(rawOffset * 1000L) - TimeUnit.HOURS.toMinutes(offsetHour));

            String timeZoneHour = "";
            if (offsetHour < 0) {
                timeZoneHour = timeZoneHour.concat("-");
            } else {
                timeZoneHour = timeZoneHour.concat("+");
            }

            // Pads the absolute hour to two digits so labels read like GMT+05:30 and the view
            // model's padded queries can match them.
            if (Math.abs(offsetHour) < 10) {
                timeZoneHour = timeZoneHour.concat("0");
            }
            timeZoneHour = timeZoneHour.concat(String.valueOf(Math.abs(offsetHour))).concat(":");

            if (offsetMinute < 10) {
                timeZoneHour = timeZoneHour.concat("0");
            }
            timeZoneHour = timeZoneHour.concat(String.valueOf(offsetMinute));

            formattedTimeZone = formattedTimeZone.concat(timeZoneHour);

            // Wraps the offset in parentheses and appends the ID, giving for example (GMT-05:00)
            // America - New York.
            formattedTimeZone = "(".concat(formattedTimeZone).concat(") ").concat(timeZoneId).replace("/", " - ");
        }

        return formattedTimeZone;
    }

    public boolean contains(String query) {
        // The query is not lowercased here, so callers must pass it already lowercased, as
        // onSearch does.
        return getFormattedTimeZone().toLowerCase().contains(query);
    }

}
