/*
 * Holds the two featured feed items nested in an RSSFeed response, each mapped from its own JSON
 * key.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

public class FeaturedFeeds {

  @SerializedName("partner_feed") public RSSFeedItem partnerFeed;
  @SerializedName("four_stream_feed") public RSSFeedItem fourStreamFeed;

}
