/*
 * Retrofit interface for the blog API: a paged post list and two fixed single posts. Paths are
 * relative to BASE_URL.
 */
package org.mellero.mellero.networking.blog;

import java.util.List;
import java.util.Map;

import org.mellero.mellero.data.model.BlogPost;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WordPressApi {

    String BASE_URL = "https://www.blog.example/wp-json/";

    String POSTS_URL = "posts";
    String SINGLE_POST_URL = "posts/3021";

    /**
     * Key and value pairs that fit the downloadPosts options map: order by date, 10 per page,
     * descending.
     */
    String ORDER_BY_KEY = "filter[orderby]";
    String ORDER_BY_VALUE = "date";
    String POSTS_PER_PAGE_KEY = "filter[posts_per_page]";
    int POSTS_PER_PAGE_VALUE = 10;
    String ORDER_KEY = "filter[order]";
    String ORDED_VALUE = "desc";
    String PAGE = "page";
    String ID = "id";

    @GET(POSTS_URL)
    Call<List<BlogPost>> downloadPosts(@QueryMap Map<String, Object> options, @Query( PAGE) int pageNumber);

    @GET(SINGLE_POST_URL)
    Call<BlogPost> downloadPost();

    @GET("posts/2374")
    Call<BlogPost> downloadStartBlogPost();

}
