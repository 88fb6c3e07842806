/*
 * A single article from a feed, holding its id, the owning feed id, title, url, author and
 * publication time as a string. Gson maps it from JSON. The Parcel constructor and writeToParcel
 * mirror each other field by field, so an entry can be passed between Android components.
 */
package org.mellero.mellero.model.rssfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RSSFeedItemEntry implements Parcelable {

  /**
   * Recreates entries through the protected Parcel constructor.
   */
  public static final Creator<RSSFeedItemEntry> CREATOR = new Creator<RSSFeedItemEntry>() {
    @Override public RSSFeedItemEntry createFromParcel(Parcel in) {
      return new RSSFeedItemEntry(in);
    }

    @Override public RSSFeedItemEntry[] newArray(int size) {
      return new RSSFeedItemEntry[size];
    }
  };

  @SerializedName("id") public long id;
  @SerializedName("feed_id") public long feed_id;
  @SerializedName("title") public String title;
  @SerializedName("url") public String url;
  @SerializedName("author") public String author;
  @SerializedName("published_at") public String publishedAt;

  public RSSFeedItemEntry() {

  }

  public RSSFeedItemEntry(long id, long feed_id, String title, String url, String author,
                          String publishedAt) {
    this.id = id;
    this.feed_id = feed_id;
    this.title = title;
    this.url = url;
    this.author = author;
    this.publishedAt = publishedAt;
  }

  /**
   * Reads in exactly the order writeToParcel writes: two longs, then four strings; a null string
   * comes back as null.
   */
  protected RSSFeedItemEntry(Parcel in) {
    id = in.readLong();
    feed_id = in.readLong();
    title = in.readString();
    url = in.readString();
    author = in.readString();
    publishedAt = in.readString();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeLong(feed_id);
    dest.writeString(title);
    dest.writeString(url);
    dest.writeString(author);
    dest.writeString(publishedAt);
  }

  @Override public int describeContents() {
    return 0;
  }
}
