/*
 * Holds one week's performance record for a goal set. Gson fills it from JSON keys, and it is
 * passed between Android components as a Parcelable. The protected Parcel constructor and
 * writeToParcel must handle the same five fields in the same order: id, goal set number, week
 * number, progress, then the nested user focus result. If a field is reordered or added on only
 * one side, every later read picks up the wrong bytes.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeeklyPerformanceFeed implements Parcelable {

  /**
   * Rebuilds instances from a Parcel through the protected constructor; newArray only allocates an
   * empty array of the requested size.
   */
  public static final Creator<WeeklyPerformanceFeed> CREATOR = new Creator<WeeklyPerformanceFeed>() {
    @Override public WeeklyPerformanceFeed createFromParcel(Parcel in) {
      return new WeeklyPerformanceFeed(in);
    }

    @Override public WeeklyPerformanceFeed[] newArray(int size) {
      return new WeeklyPerformanceFeed[size];
    }
  };
  @SerializedName("id") private long id;
  @SerializedName("goal_set_number") private int goalSetNumber;
  @SerializedName("week_number") private int weekNumber;
  @SerializedName("progress") private int progress;
  @SerializedName("user_focus_result") private UserFocusResultFeed userFocusResult;

  protected WeeklyPerformanceFeed(Parcel in) {
    id = in.readLong();
    goalSetNumber = in.readInt();
    weekNumber = in.readInt();
    progress = in.readInt();
    // The nested object is read back with its own class loader, and a null written by
    // writeParcelable comes back as null.
    userFocusResult = in.readParcelable(UserFocusResultFeed.class.getClassLoader());
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getGoalSetNumber() {
    return goalSetNumber;
  }

  public void setGoalSetNumber(int goalSetNumber) {
    this.goalSetNumber = goalSetNumber;
  }

  public int getWeekNumber() {
    return weekNumber;
  }

  public void setWeekNumber(int weekNumber) {
    this.weekNumber = weekNumber;
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    this.progress = progress;
  }

  public UserFocusResultFeed getUser_focus_result() {
    return userFocusResult;
  }

  public void setUser_focus_result(UserFocusResultFeed user_focus_result) {
    this.userFocusResult = user_focus_result;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeInt(goalSetNumber);
    dest.writeInt(weekNumber);
    dest.writeInt(progress);
    dest.writeParcelable(userFocusResult, flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
