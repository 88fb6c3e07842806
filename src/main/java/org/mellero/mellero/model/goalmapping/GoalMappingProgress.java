/*
 * Models a user's goal-mapping progress as Gson reads it from JSON. It holds a status, ids, a goal
 * count, the result question and the key focus area. It also holds lists of habits, obstacles,
 * discoveries, weekly performance and personal assessment. Only part of it travels as a
 * Parcelable: status, the result id, goalSet, the two nested parcelables and three typed lists, in
 * that order.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalMappingProgress implements Parcelable{

    /**
     * Filled by Gson only: neither this list nor personalAssessment is written to or read from a
     * parcel, so both are null after unparceling.
     */
    @SerializedName("weekly_performance")
    private List<WeeklyPerformance> weeklyPerformance;

    @SerializedName("status")
    private String status;

    @SerializedName("personal_assessment")
    private List<PersonalAssessment> personalAssessment;

    @SerializedName("user_focus_result_id")
    private long userFocusResultId;

    @SerializedName("goal_set")
    private int goalSet;

    @SerializedName("result")
    private ExpectedResultQuestion result;

    @SerializedName("key_focus_area")
    private FocusArea keyFocusArea;

    @SerializedName("user_focus_habits")
    private List<UserFocusHabit> userFocusHabitList;

    @SerializedName("obstacles")
    private List<Obstacle> obstacles;

    @SerializedName("discoveries")
    private List<UserFocusDiscovery> discoveries;

    protected GoalMappingProgress(Parcel in) {
        status = in.readString();
        userFocusResultId = in.readLong();
        goalSet = in.readInt();
        // Each nested object is read with its own class's loader so the parcel can instantiate
        // ExpectedResultQuestion and FocusArea.
        result = in.readParcelable(ExpectedResultQuestion.class.getClassLoader());
        keyFocusArea = in.readParcelable(FocusArea.class.getClassLoader());
        // Each typed list is rebuilt with its element type's CREATOR, matching writeTypedList; the
        // lists must stay in the order habits, obstacles, discoveries.
        userFocusHabitList = in.createTypedArrayList(UserFocusHabit.CREATOR);
        obstacles = in.createTypedArrayList(Obstacle.CREATOR);
        discoveries = in.createTypedArrayList(UserFocusDiscovery.CREATOR);
    }

    public static final Creator<GoalMappingProgress> CREATOR = new Creator<GoalMappingProgress>() {
        @Override
        public GoalMappingProgress createFromParcel(Parcel in) {
            return new GoalMappingProgress(in);
        }

        @Override
        public GoalMappingProgress[] newArray(int size) {
            return new GoalMappingProgress[size];
        }
    };


    public long getUserFocusResultId() {
        return userFocusResultId;
    }

    public int getGoalSet() {
        return goalSet;
    }

    public List<WeeklyPerformance> getWeeklyPerformance() {
        return weeklyPerformance;
    }

    public List<PersonalAssessment> getPersonalAssessment() {
        return personalAssessment;
    }

    public ExpectedResultQuestion getResult() {
        return result;
    }

    public FocusArea getKeyFocusArea() {
        return keyFocusArea;
    }

    public List<UserFocusHabit> getUserFocusHabitList() {
        return userFocusHabitList;
    }

    public List<UserFocusDiscovery> getDiscoveries() {
        return discoveries;
    }

    public List<Obstacle> getObstacles() {
        return obstacles;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor field for field; one mismatch misreads
        // every later value.
        dest.writeString(status);
        dest.writeLong(userFocusResultId);
        dest.writeInt(goalSet);
        dest.writeParcelable(result, flags);
        dest.writeParcelable(keyFocusArea, flags);
        dest.writeTypedList(userFocusHabitList);
        dest.writeTypedList(obstacles);
        dest.writeTypedList(discoveries);
    }

    public static Parcelable.Creator<GoalMappingProgress> getCREATOR(){
        return CREATOR;
    }
}
