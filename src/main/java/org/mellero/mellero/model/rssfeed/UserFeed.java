/*
 * A feed the user has subscribed to: its user feed id, its position in the user's list and the
 * feed item it wraps. It is Parcelable for passing between components and sorts by position.
 */
package org.mellero.mellero.model.rssfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserFeed implements RSSFeedType, Parcelable, Comparable<UserFeed> {

  public static final Creator<UserFeed> CREATOR = new Creator<UserFeed>() {
    @Override public UserFeed createFromParcel(Parcel in) {
      return new UserFeed(in);
    }

    @Override public UserFeed[] newArray(int size) {
      return new UserFeed[size];
    }
  };

  @SerializedName("rss_feed") public RSSFeedItem rssFeedItem;
  @SerializedName("user_feed_id") public long userFeedId;
  @SerializedName("position") public int position;

  /**
   * Reads fields in the order writeToParcel writes them: user feed id, position, then the nested
   * item.
   */
  protected UserFeed(Parcel in) {
    userFeedId = in.readLong();
    position = in.readInt();
    rssFeedItem = in.readParcelable(RSSFeedItem.class.getClassLoader());
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(userFeedId);
    dest.writeInt(position);
    dest.writeParcelable(rssFeedItem, flags);
  }

  public int getPosition() {
    return position;
  }

  public RSSFeedItem getRssFeedItem() {
    return rssFeedItem;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Orders ascending by position, and Integer.compare avoids the overflow that subtracting
   * positions could cause. For example, positions 2 and 5 give a negative result, so 2 sorts
   * first.
   */
  @Override public int compareTo(UserFeed another) {
    return Integer.compare(this.position, another.position);
  }
}
