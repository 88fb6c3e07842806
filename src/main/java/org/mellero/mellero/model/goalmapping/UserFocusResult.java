/*
 * Holds one user's result for a key focus area. It has several ids, a goal set, a focused flag,
 * the rating answer, and lists of focus habits, obstacles and discoveries. An instance is read
 * from JSON by Gson, built by hand from just an id and a key focus area id, or rebuilt from a
 * Parcel. Writing and reading follow one order: seven scalar fields, then the three typed lists,
 * each read through its element type's CREATOR.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserFocusResult implements Parcelable {
    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "goal_set")
    private long goalSet;

    @SerializedName(value = "user_id")
    private long userId;

    @SerializedName(value = "key_focus_area_id")
    private long keyFocusAreaId;

    @SerializedName(value = "result_id")
    private long resultId;

    @SerializedName(value = "focused")
    private boolean focused;

    @SerializedName(value = "rating_answer")
    private String ratingAnswer;

    @SerializedName(value = "user_focus_habits")
    private ArrayList<UserFocusHabit> userFocusHabits;

    @SerializedName(value = "obstacles")
    private ArrayList<Obstacle> obstacles;

    @SerializedName(value = "discoveries")
    private ArrayList<UserFocusDiscovery> discoveries;

    /**
     * Sets only id and keyFocusAreaId. Every other field keeps its default of 0, false or null,
     * and that includes the three lists.
     */
    public UserFocusResult(long id, long keyFocusAreaId) {
        this.id = id;
        this.keyFocusAreaId = keyFocusAreaId;
    }

    protected UserFocusResult(Parcel in) {
        id = in.readLong();
        goalSet = in.readLong();
        userId = in.readLong();
        keyFocusAreaId = in.readLong();
        resultId = in.readLong();
        // focused is written as a single byte, 1 or 0, and any nonzero byte reads back as true.
        focused = in.readByte() != 0;
        ratingAnswer = in.readString();
        // The lists are created empty first because readTypedList fills an existing list instead
        // of returning a new one. This means a parceled copy always ends with non-null lists. The
        // three reads follow the habit, obstacle, discovery order used in writeToParcel.
        userFocusHabits = new ArrayList<>();
        obstacles = new ArrayList<>();
        discoveries = new ArrayList<>();
        in.readTypedList(userFocusHabits, UserFocusHabit.CREATOR);
        in.readTypedList(obstacles, Obstacle.CREATOR);
        in.readTypedList(discoveries, UserFocusDiscovery.CREATOR);
    }

    public static final Creator<UserFocusResult> CREATOR = new Creator<UserFocusResult>() {
        @Override
        public UserFocusResult createFromParcel(Parcel in) {
            return new UserFocusResult(in);
        }

        @Override
        public UserFocusResult[] newArray(int size) {
            return new UserFocusResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(goalSet);
        dest.writeLong(userId);
        dest.writeLong(keyFocusAreaId);
        dest.writeLong(resultId);
        dest.writeByte((byte) (focused ? 1 : 0));
        dest.writeString(ratingAnswer);
        dest.writeTypedList(userFocusHabits);
        dest.writeTypedList(obstacles);
        dest.writeTypedList(discoveries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public long getGoalSet() {
        return goalSet;
    }

    public long getUserId() {
        return userId;
    }

    public long getKeyFocusAreaId() {
        return keyFocusAreaId;
    }

    public long getResultId() {
        return resultId;
    }

    public boolean isFocused() {
        return focused;
    }

    public String getRatingAnswer() {
        return ratingAnswer;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<UserFocusHabit> getUserFocusHabits() {
        return userFocusHabits;
    }

    public ArrayList<Obstacle> getObstacles() {
        return obstacles;
    }

    public ArrayList<UserFocusDiscovery> getDiscoveries() {
        return discoveries;
    }

    public static Creator<UserFocusResult> getCREATOR() {
        return CREATOR;
    }
}
