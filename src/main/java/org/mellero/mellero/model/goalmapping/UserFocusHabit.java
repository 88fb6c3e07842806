/*
 * Records one habit entry of a focus result: its current week number, how many times it was
 * completed, the habit itself and the habit's configuration. It is a ProgressItem and a
 * Parcelable, and the parcel constructor and writeToParcel share one field order. In that order
 * the two ints sit between the longs and the nested parcelables. compareTo reports equality by id
 * only.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserFocusHabit implements ProgressItem, Parcelable, Comparable {
    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "user_focus_result_id")
    private long userFocusResultId;

    @SerializedName(value = "current_week_number")
    private int currentWeekNumber;

    @SerializedName(value = "times_completed")
    private int timesCompleted;

    @SerializedName(value = "habit")
    private Habit habit;

    @SerializedName(value = "habit_configuration")
    private HabitConfig habitConfig;

    /**
     * The read order (two longs, two ints, then Habit and HabitConfig) must match writeToParcel
     * exactly, because a Parcel stores values by position with no field names.
     */
    protected UserFocusHabit(Parcel in) {
        id = in.readLong();
        userFocusResultId = in.readLong();
        currentWeekNumber = in.readInt();
        timesCompleted = in.readInt();
        habit = in.readParcelable(Habit.class.getClassLoader());
        habitConfig = in.readParcelable(HabitConfig.class.getClassLoader());
    }

    public static final Creator<UserFocusHabit> CREATOR = new Creator<UserFocusHabit>() {
        @Override
        public UserFocusHabit createFromParcel(Parcel in) {
            return new UserFocusHabit(in);
        }

        @Override
        public UserFocusHabit[] newArray(int size) {
            return new UserFocusHabit[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userFocusResultId);
        dest.writeInt(currentWeekNumber);
        dest.writeInt(timesCompleted);
        dest.writeParcelable(habit, flags);
        dest.writeParcelable(habitConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public long getUserFocusResultId() {
        return userFocusResultId;
    }

    public int getCurrentWeekNumber() {
        return currentWeekNumber;
    }

    public int getTimesCompleted() {
        return timesCompleted;
    }

    public Habit getHabit() {
        return habit;
    }

    public HabitConfig getHabitConfig() {
        return habitConfig;
    }

    public static Creator<UserFocusHabit> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 for equal ids and 1 for any other id. Unlike UserFocusDiscovery there is no equals
     * override, so equality in collections still falls back to object identity.
     */
    @Override
    public int compareTo(Object obj) {
        if (((UserFocusHabit) obj).id == id)
            return 0;
        return 1;
    }
}
