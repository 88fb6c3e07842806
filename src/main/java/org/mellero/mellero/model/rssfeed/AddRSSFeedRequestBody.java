/*
 * Request body carrying the ids of the feeds to add, sent as rss_feed_ids.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

public class AddRSSFeedRequestBody {

  @SerializedName("rss_feed_ids") public long rssFeedIds[];
}
