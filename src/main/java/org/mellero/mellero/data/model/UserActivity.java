/*
 * Represents one activity feed entry that Gson fills from JSON and Android can pass in a Parcel.
 * An int type picks among six activity kinds. Separate fields hold the reaction count, the posting
 * user, the viewer's own reaction and one payload object per kind, next to fixed English phrases.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.model.goalmapping.PersonalAssessmentFeed;
import org.mellero.mellero.model.goalmapping.WeeklyPerformanceFeed;
import org.mellero.mellero.networking.feed.FeedItem;

public class UserActivity implements Parcelable {
  /**
   * Type codes compared against the type field; the payload fields below carry matching names.
   */
  public static final int ACTIVITY_TYPE_CHECKIN = 1;
  public static final int ACTIVITY_TYPE_TRIGGERED = 2;
  public static final int ACTIVITY_TYPE_ACHIEVEMENT = 3;
  public static final int ACTIVITY_TYPE_COURSE = 4;
  public static final int ACTIVITY_TYPE_WEEKLY_PERFORMANCE = 5;
  public static final int ACTIVITY_TYPE_PERSONAL_ASSESSMENT = 6;
  /**
   * Text fragments kept with their spacing; CHECKED_IN and CHECKED_IN_FEELING end with a space so
   * further words can follow directly.
   */
  public static final String CHECKED_IN = "checked in ";
  public static final String CHECKED_IN_FEELING = "checked in - feeling ";
  public static final String FEEL_TRIGGERED = "Struggled.";
  public static final String COMMA = ", ";
  public static final String AND = " and ";
  /**
   * Alias holding exactly the same value as FEEL_TRIGGERED.
   */
  public static final String FEELS_TRIGGERED = FEEL_TRIGGERED;
  public static final String JUST_ACHIEVED_LEVEL = "leveled up.";
  public static final String PROGRESSED_IN_A_COURSE = "progressed in a course.";
  public static final Creator<UserActivity> CREATOR = new Creator<UserActivity>() {
    @Override
    public UserActivity createFromParcel(Parcel source) {
      return new UserActivity(source);
    }

    @Override
    public UserActivity[] newArray(int size) {
      return new UserActivity[size];
    }
  };
  @SerializedName("id") public long id;
  @SerializedName("type") public int type;
  @SerializedName("total_reactions") public int reactionCount;
  @SerializedName("updated_at") public long updatedAt;
  @SerializedName("user") public User user;
  @SerializedName("my_reaction") public Reaction myReaction;
  @SerializedName("checkin") public FeedItem checkin;
  @SerializedName("trigger") public FeedItem trigger;
  @SerializedName("achievement") public FeedItem achievement;
  @SerializedName("course_part") public FeedItem coursePart;
  @SerializedName("weekly_performance") public WeeklyPerformanceFeed weeklyPerformance;
  @SerializedName("personal_assessment") public PersonalAssessmentFeed personalAssessment;
  /**
   * Without annotations, Gson maps these three fields by their own names.
   */
  public String info;
  public String message;
  /**
   * Not written to the Parcel, so it comes back false after a parcel round trip.
   */
  public boolean expanded;

  /**
   * Gives Gson and other callers a no-argument constructor; every field keeps its default until
   * filled.
   */
  public UserActivity() {
  }

  /**
   * Reads in writeToParcel's order. Each nested object is read with its own class's loader, and a
   * null written by writeParcelable reads back as null.
   */
  protected UserActivity(Parcel in) {
    id = in.readLong();
    type = in.readInt();
    reactionCount = in.readInt();
    updatedAt = in.readLong();
    info = in.readString();
    message = in.readString();
    user = in.readParcelable(User.class.getClassLoader());
    myReaction = in.readParcelable(Reaction.class.getClassLoader());
    checkin = in.readParcelable(FeedItem.class.getClassLoader());
    trigger = in.readParcelable(FeedItem.class.getClassLoader());
    achievement = in.readParcelable(FeedItem.class.getClassLoader());
    coursePart = in.readParcelable(FeedItem.class.getClassLoader());
    weeklyPerformance = in.readParcelable(WeeklyPerformanceFeed.class.getClassLoader());
    personalAssessment = in.readParcelable(PersonalAssessmentFeed.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Primitives and strings go first, then the eight nested objects; any change here must be
    // mirrored in the Parcel constructor.
    dest.writeLong(this.id);
    dest.writeInt(this.type);
    dest.writeInt(this.reactionCount);
    dest.writeLong(this.updatedAt);
    dest.writeString(this.info);
    dest.writeString(this.message);
    dest.writeParcelable(this.user, flags);
    dest.writeParcelable(this.myReaction, flags);
    dest.writeParcelable(this.checkin, flags);
    dest.writeParcelable(this.trigger, flags);
    dest.writeParcelable(this.achievement, flags);
    dest.writeParcelable(this.coursePart, flags);
    dest.writeParcelable(this.weeklyPerformance, flags);
    dest.writeParcelable(this.personalAssessment, flags);
  }
}
