/*
 * Request body listing feed id and position pairs under the rss_feeds key.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReorderRSSFeedRequestBody {

  @SerializedName("rss_feeds") public List<RSSFeedParam> rssFeeds;
}
