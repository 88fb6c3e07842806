/*
 * Declares the Retrofit endpoints for RSS feeds: the user's own feeds, paged entries of one feed,
 * the paged catalog of available feeds, new entries after a given point, and adding or reordering
 * user feeds. Two methods return RxJava Observables, so the Retrofit instance needs an RxJava 2
 * call adapter for them, while the rest return plain Calls that the caller executes or enqueues.
 */
package org.mellero.mellero.networking.rssfeed;

import io.reactivex.Observable;

import java.util.List;

import org.mellero.mellero.model.rssfeed.NewRSSFeedEntries;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RSSFeedService {

    @GET("v1/rss/user_feeds")
    Observable<org.mellero.mellero.model.rssfeed.RSSFeed> fetchRSSFeeds();

    @GET("v1/rss/feeds/{feedId}/entries")
    Call<List<org.mellero.mellero.model.rssfeed.RSSFeedItemEntry>> fetchRSSFeedItemEntries(@Path("feedId") long feedId, @Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/rss/feeds")
    Call<List<RSSFeedItem>> fetchAvailableRSSFeeds(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Same request as fetchNewEntries, exposed as an Observable for reactive callers.
     */
    @GET("v1/rss/feeds/new_feed_entries")
    Observable<NewRSSFeedEntries> fetchNewRSSFeedEntries(@Query("created_after") int createdAfter);

    @GET("v1/rss/feeds/new_feed_entries")
    Call<NewRSSFeedEntries> fetchNewEntries(@Query("created_after") int createdAfter);

    @POST("v1/rss/user_feeds")
    Call<org.mellero.mellero.model.rssfeed.RSSFeed> updateRSSFeed(@Body org.mellero.mellero.model.rssfeed.AddRSSFeedRequestBody body);

    @PUT("v1/rss/user_feeds")
    Call<org.mellero.mellero.model.rssfeed.RSSFeed> reorderRSSFeed(@Body org.mellero.mellero.model.rssfeed.ReorderRSSFeedRequestBody body);
}
