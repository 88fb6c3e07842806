/*
 * Fetches WordPress blog posts page by page through WordPressApi and caches them together with one
 * featured post. The filters set in the constructor request posts ordered by date, newest first.
 * currentPage starts at 0, so the first getBlogPosts loads page 1 through getNextBlogPosts. Each
 * later getNextBlogPosts loads the next page and appends it to the cache, while refreshBlogPosts
 * returns to page 1 with an empty cache. Listeners of a load receive only the newly fetched page;
 * only a cache hit in getBlogPosts returns the whole accumulated list.
 */
package org.mellero.mellero.data.repositiories;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.mellero.mellero.data.model.BlogPost;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.blog.BlogServiceGenerator;
import org.mellero.mellero.networking.blog.WordPressApi;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Response;

public class BlogPostsRepository extends SubscriptionRepository {
    private BlogServiceGenerator blogServiceGenerator;
    private List<BlogPost> blogPosts;
    private BlogPost featuredBlogPost;
    private Map<String, Object> filters;
    private int currentPage;

    @Inject
    BlogPostsRepository(BlogServiceGenerator blogServiceGenerator) {
        this.blogServiceGenerator = blogServiceGenerator;
        // Passed unchanged as the query map on every page request.
        this.filters = new ArrayMap<>();
        filters.put("filter[order]", "desc");
        filters.put("filter[orderby]", "date");
    }

    public void getBlogPosts(ChangeListener<List<BlogPost>> changeListener) {
        // The cache is null only before the first load and right after a refresh.
        if (blogPosts == null) {
            getNextBlogPosts(changeListener);
        } else {
            changeListener.onChange(blogPosts);
        }
    }

    public void getNextBlogPosts(ChangeListener<List<BlogPost>> changeListener) {
        // Pre-increment: from 0 the first call asks for page 1, and after that for 2, 3 and so on.
        ++currentPage;
        loadBlogPosts(changeListener);
    }

    public void refreshBlogPosts(ChangeListener<List<BlogPost>> changeListener) {
        currentPage = 1;
        // Cleared so that the response to this load starts a fresh list instead of appending to
        // old pages.
        blogPosts = null;
        loadBlogPosts(changeListener);
    }

    /**
     * Gets featured blog post.
     */
    public void getFeaturedBlogPost(ChangeListener<BlogPost> changeListener) {
        // Cached after the first successful load; a null body leaves it null, so the next call
        // fetches again.
        if (featuredBlogPost == null) {
            loadFeaturedBlogPost(changeListener);
        } else {
            changeListener.onChange(featuredBlogPost);
        }
    }

    private void loadFeaturedBlogPost(final ChangeListener<BlogPost> changeListener) {
        blogServiceGenerator.createService(WordPressApi.class).downloadStartBlogPost().enqueue(new RequestCallback<BlogPost>() {
            @Override
            public void onResponse(Response<BlogPost> response) {
                featuredBlogPost = response.body();
                changeListener.onChange(featuredBlogPost);
            }

            @Override
            public void onFailure(ServerErrorException throwable, int responseCode) {
                changeListener.onError(throwable);
            }
        });
    }

    private void loadBlogPosts(final ChangeListener<List<BlogPost>> changeListener) {
        blogServiceGenerator.createService(WordPressApi.class).downloadPosts(filters, currentPage).enqueue(new RequestCallback<List<BlogPost>>() {

            @Override
            public void onResponse(Response<List<BlogPost>> response) {
                // Recreated here after a refresh or on the first load.
                if (blogPosts == null) {
                    blogPosts = new ArrayList<>();
                }
                // Appends this page to the cache, but the listener is given only this page's
                // posts.
                blogPosts.addAll(response.body());
                changeListener.onChange(response.body());
            }

            @Override
            public void onFailure(ServerErrorException throwable, int responseCode) {
                changeListener.onError(throwable);
            }
        });
    }
}
