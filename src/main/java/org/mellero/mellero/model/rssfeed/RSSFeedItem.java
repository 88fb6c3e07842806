/*
 * Describes one subscribable feed as the server returns it, and carries UI-side state alongside
 * it: feed type, selection and entry count. Gson fills the serialized fields. The Parcelable
 * methods copy instances between Android components and must read and write fields in the same
 * order.
 */
package org.mellero.mellero.model.rssfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RSSFeedItem implements Parcelable, RSSFeedType {

  public static final Creator<RSSFeedItem> CREATOR = new Creator<RSSFeedItem>() {
    @Override public RSSFeedItem createFromParcel(Parcel in) {
      return new RSSFeedItem(in);
    }

    @Override public RSSFeedItem[] newArray(int size) {
      return new RSSFeedItem[size];
    }
  };

  /**
   * Values for feedType; a new item is NON_FEATURED until code sets it otherwise.
   */
  public static final int FEATURED = 0;
  public static final int NON_FEATURED = 1;

  @SerializedName("id") public long id;
  @SerializedName("title") public String title;
  @SerializedName("url") public String url;
  @SerializedName("image_url") public String imageUrl;
  @SerializedName("icon_color") public int iconColor;
  @SerializedName("last_updated") public String lastUpdated;
  @SerializedName("featured_image_url") public String featuredImageUrl;

  public int feedType = NON_FEATURED;
  public boolean isSelected = false;
  /**
   * entryCount is not written to the Parcel, so an item rebuilt from a Parcel starts with 0.
   */
  public int entryCount = 0;

  public RSSFeedItem() {
  }

  public RSSFeedItem(long id, String title, String url, String imageUrl, int iconColor,
                     String lastUpdated, String featuredImageUrl) {
    this.id = id;
    this.title = title;
    this.url = url;
    this.imageUrl = imageUrl;
    this.iconColor = iconColor;
    this.lastUpdated = lastUpdated;
    this.featuredImageUrl = featuredImageUrl;
  }

  protected RSSFeedItem(Parcel in) {
    id = in.readLong();
    title = in.readString();
    url = in.readString();
    imageUrl = in.readString();
    iconColor = in.readInt();
    lastUpdated = in.readString();
    featuredImageUrl = in.readString();
    feedType = in.readInt();
    // The boolean travels as a single byte, 1 for true and 0 for false; any nonzero byte reads
    // back as true.
    isSelected = in.readByte() != 0;
  }

  /**
   * Writes in the same order the Parcel constructor reads: id, four strings around iconColor,
   * featuredImageUrl, then feedType and the selection byte.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(url);
    dest.writeString(imageUrl);
    dest.writeInt(iconColor);
    dest.writeString(lastUpdated);
    dest.writeString(featuredImageUrl);
    dest.writeInt(feedType);
    dest.writeByte((byte) (isSelected ? 1 : 0));
  }

  @Override public int describeContents() {
    return 0;
  }
}
