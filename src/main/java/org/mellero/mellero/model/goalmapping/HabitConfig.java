/*
 * Carries one habit's reminder settings between server JSON, whose keys @SerializedName fixes for
 * Gson, and Android components, through Parcelable. writeToParcel and the Parcel constructor move
 * all fourteen fields in one fixed order, with booleans as single bytes of 1 or 0, and CREATOR
 * rebuilds instances from that stream. compareTo serves as an equality test over the same fourteen
 * fields rather than as an ordering. The public constructor sets only the habit id, title and
 * expand state; every other field keeps its Java default until a setter or Gson fills it.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A habit's reminder settings as the server keeps them (remind me, a UTC "HH:mm:ss" time and one
 * flag per weekday), plus the habit it belongs to and the editor's expand and completed state,
 * which stay local.
 */
public class HabitConfig implements Parcelable, Comparable {

    /**
     * A separate field from habitId; both take part in compareTo and in the parcel.
     */
    @SerializedName("user_focus_habit_id")
    private long userFocusHabitId;

    @SerializedName("remind_me")
    private boolean remindMe;

    @SerializedName("time")
    private String time;

    @SerializedName("monday")
    private boolean monday;

    @SerializedName("tuesday")
    private boolean tuesday;

    @SerializedName("wednesday")
    private boolean wednesday;

    @SerializedName("thursday")
    private boolean thursday;

    @SerializedName("friday")
    private boolean friday;

    @SerializedName("saturday")
    private boolean saturday;

    @SerializedName("sunday")
    private boolean sunday;

    private long habitId;
    private String habitTitle;
    private boolean expand;
    private boolean completed;

    /**
     * Leaves userFocusHabitId at 0 and time null, and leaves remindMe, every weekday and completed
     * false.
     */
    public HabitConfig(long habitId, String habitTitle, boolean expand) {
        this.habitId = habitId;
        this.habitTitle = habitTitle;
        this.expand = expand;
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected HabitConfig(Parcel in) {
        userFocusHabitId = in.readLong();
        // A byte of 0 reads as false and any other byte as true, matching the 1 or 0 that
        // writeToParcel writes.
        remindMe = in.readByte() != 0;
        // readString gives back null when null was written, so a config without a time survives
        // the round trip.
        time = in.readString();
        monday = in.readByte() != 0;
        tuesday = in.readByte() != 0;
        wednesday = in.readByte() != 0;
        thursday = in.readByte() != 0;
        friday = in.readByte() != 0;
        saturday = in.readByte() != 0;
        sunday = in.readByte() != 0;
        habitId = in.readLong();
        habitTitle = in.readString();
        expand = in.readByte() != 0;
        completed = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name to rebuild instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<HabitConfig> CREATOR = new Creator<HabitConfig>() {
        @Override
        public HabitConfig createFromParcel(Parcel in) {
            return new HabitConfig(in);
        }

        @Override
        public HabitConfig[] newArray(int size) {
            return new HabitConfig[size];
        }
    };

    public long getUserFocusHabitId() {
        return userFocusHabitId;
    }

    public void setUserFocusHabitId(long userFocusHabitId) {
        this.userFocusHabitId = userFocusHabitId;
    }

    public boolean isRemindMe() {
        return remindMe;
    }

    public void setRemindMe(boolean remindMe) {
        this.remindMe = remindMe;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public long getHabitId() {
        return habitId;
    }

    public void setHabitId(long habitId) {
        this.habitId = habitId;
    }

    public String getHabitTitle() {
        return habitTitle;
    }

    public void setHabitTitle(String habitTitle) {
        this.habitTitle = habitTitle;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be written here and read in the Parcel constructor at
        // the same position, or every field after it is read from the wrong place.
        dest.writeLong(userFocusHabitId);
        dest.writeByte((byte) (remindMe ? 1 : 0));
        dest.writeString(time);
        dest.writeByte((byte) (monday ? 1 : 0));
        dest.writeByte((byte) (tuesday ? 1 : 0));
        dest.writeByte((byte) (wednesday ? 1 : 0));
        dest.writeByte((byte) (thursday ? 1 : 0));
        dest.writeByte((byte) (friday ? 1 : 0));
        dest.writeByte((byte) (saturday ? 1 : 0));
        dest.writeByte((byte) (sunday ? 1 : 0));
        dest.writeLong(habitId);
        dest.writeString(habitTitle);
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (completed ? 1 : 0));
    }

    /**
     * 0 when every setting and state shown in the editor is the same, 1 otherwise.
     */
    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for an object that is not a HabitConfig, and
        // NullPointerException for null at the first field access.
        HabitConfig other = (HabitConfig) obj;
        // Only time and habitTitle can be null, so they go through Objects.equals, which treats
        // two nulls as equal; the other twelve fields are primitives compared with ==.
        boolean same = other.habitId == habitId && other.userFocusHabitId == userFocusHabitId
                && other.remindMe == remindMe && Objects.equals(other.time, time)
                && other.monday == monday && other.tuesday == tuesday && other.wednesday == wednesday
                && other.thursday == thursday && other.friday == friday
                && other.saturday == saturday && other.sunday == sunday
                && Objects.equals(other.habitTitle, habitTitle)
                && other.expand == expand && other.completed == completed;
        // Never negative: any difference gives 1, so the result says only whether the two are the
        // same. For example, two configs that differ only in expand compare as 1.
        return same ? 0 : 1;
    }
}
