/*
 * Holds a focus result as shown in a feed: its id, goal set and user id, plus the key focus area
 * and the result as nested feed objects. Gson fills it, and it moves between Android components as
 * a Parcelable, with the three longs first and the two nested parcelables after. Setters let each
 * field be replaced after parsing.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserFocusResultFeed implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("goal_set")
    private long goalSet;

    @SerializedName("user_id")
    private long userId;

    @SerializedName("key_focus_area")
    private KeyFocusAreaFeed keyFocusArea;

    @SerializedName("result")
    private ResultFeed result;

    /**
     * Reads in the same order writeToParcel writes. Each nested object uses its own class loader
     * so that readParcelable can find the CREATOR of KeyFocusAreaFeed and of ResultFeed.
     */
    protected UserFocusResultFeed(Parcel in) {
        id = in.readLong();
        goalSet = in.readLong();
        userId = in.readLong();
        keyFocusArea = in.readParcelable(KeyFocusAreaFeed.class.getClassLoader());
        result = in.readParcelable(ResultFeed.class.getClassLoader());
    }

    public static final Creator<UserFocusResultFeed> CREATOR = new Creator<UserFocusResultFeed>() {
        @Override
        public UserFocusResultFeed createFromParcel(Parcel in) {
            return new UserFocusResultFeed(in);
        }

        @Override
        public UserFocusResultFeed[] newArray(int size) {
            return new UserFocusResultFeed[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoalSet() {
        return goalSet;
    }

    public void setGoalSet(long goalSet) {
        this.goalSet = goalSet;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public KeyFocusAreaFeed getKeyFocusArea() {
        return keyFocusArea;
    }

    public void setKeyFocusArea(KeyFocusAreaFeed keyFocusArea) {
        this.keyFocusArea = keyFocusArea;
    }

    public ResultFeed getResult() {
        return result;
    }

    public void setResult(ResultFeed result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three longs and then both nested objects, passing the flags on to them. This
     * order must stay in step with the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(goalSet);
        dest.writeLong(userId);
        dest.writeParcelable(keyFocusArea, flags);
        dest.writeParcelable(result, flags);
    }
}
