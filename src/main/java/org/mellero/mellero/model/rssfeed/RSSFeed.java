/*
 * Top-level feed response: the user's own feeds as a list, plus the featured pair.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RSSFeed {

  @SerializedName("user_feeds") public List<UserFeed> userFeeds;
  @SerializedName("featured_feeds") public FeaturedFeeds featuredFeeds;
}
