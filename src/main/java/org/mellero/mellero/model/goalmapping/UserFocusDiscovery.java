/*
 * Represents one discovery tied to a key focus area and a habit. It can be used as a ProgressItem,
 * parceled between Android components and compared. Identity rests on id alone: equals, hashCode
 * and compareTo all look only at it. Two discoveries with the same id but different names
 * therefore count as the same.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserFocusDiscovery implements Parcelable, ProgressItem, Comparable {
    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "key_focus_area_id")
    private long keyFocusAreaId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "habit")
    private Habit habit;

    /**
     * Reads id, key focus area id, name and habit in the same order writeToParcel writes them. The
     * class loader of Habit lets readParcelable locate its CREATOR.
     */
    protected UserFocusDiscovery(Parcel in) {
        id = in.readLong();
        keyFocusAreaId = in.readLong();
        name = in.readString();
        habit = in.readParcelable(Habit.class.getClassLoader());
    }

    public static final Creator<UserFocusDiscovery> CREATOR = new Creator<UserFocusDiscovery>() {
        @Override
        public UserFocusDiscovery createFromParcel(Parcel in) {
            return new UserFocusDiscovery(in);
        }

        @Override
        public UserFocusDiscovery[] newArray(int size) {
            return new UserFocusDiscovery[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(keyFocusAreaId);
        dest.writeString(name);
        dest.writeParcelable(habit, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public long getKeyFocusAreaId() {
        return keyFocusAreaId;
    }

    public String getName() {
        return name;
    }

    public Habit getHabit() {
        return habit;
    }

    public static Creator<UserFocusDiscovery> getCREATOR() {
        return CREATOR;
    }

    /**
     * Two discoveries are equal only when they are of the same class and have the same id.
     * hashCode hashes that same id, which keeps the two methods in step for HashSet and HashMap.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserFocusDiscovery that = (UserFocusDiscovery) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Returns 0 for the same id and 1 otherwise, so it gives no ordering beyond equality.
     */
    @Override
    public int compareTo(Object obj) {
        if (((UserFocusDiscovery) obj).id == id)
            return 0;
        return 1;
    }
}
