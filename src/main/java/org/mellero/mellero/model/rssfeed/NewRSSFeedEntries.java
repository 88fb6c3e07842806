/*
 * Wraps the list of per-feed new-entry counts that Gson reads from the rss_feeds key.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewRSSFeedEntries {

    @SerializedName("rss_feeds") public List<NewRSSFeedEntryResponse> rssFeedEntries;

}
