/*
 * Pairs a feed id with its new position; a list of these forms the body of a reorder request.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

public class RSSFeedParam {

  @SerializedName("feed_id") public long feedId;
  @SerializedName("position") public int position;

  public RSSFeedParam(long feedId, int position) {
    this.feedId = feedId;
    this.position = position;
  }
}
