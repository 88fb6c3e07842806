/*
 * Shows a paged, pull-to-refresh list of RSS feeds the user can choose from, and returns a result
 * to the caller once the choice is saved. The caller passes the user's current feeds as a
 * parcelable list, which onCreate hands to the view model together with the adapter. The view
 * model loads pages and talks back through setRefreshing, smoothScrollToTop and rssFeedAdded. The
 * activity and its scroll listener share currentPage and the view model's isLoading and isLastPage
 * flags: scrolling to the end advances the page, and a refresh resets it to 1.
 */
package org.mellero.mellero.ui.rssfeed.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.mellero.mellero.AvailableRSSFeedBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.rssfeed.adapters.AvailableRSSFeedAdapter;
import org.mellero.mellero.ui.rssfeed.adapters.PaginationScrollListener;
import org.mellero.mellero.ui.rssfeed.fragments.RSSFeedFragment;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel;

public class AvailableRSSFeedActivity extends BaseActivity implements AvailableRSSFeedViewModel.AvailableRSSFeedCallback,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Extra key under which getStartIntent stores the user's feeds and onCreate reads them back.
     */
    public static final String KEY_RSS_FEEDS = "keyRSSFeeds";
    /**
     * Extra key set to true in the result intent that rssFeedAdded hands back to the caller.
     */
    public static final String KEY_IS_RSS_FEED_ADDED = "keyRssFeedAdded";
    private AvailableRSSFeedBinding binding;
    /**
     * One-based number of the last page requested; loadMoreItems increments it and onRefresh
     * resets it to 1.
     */
    private int currentPage = 1;
    private AvailableRSSFeedAdapter adapter;

    /**
     * The feeds travel as a parcelable list extra, which is why the list must be an ArrayList of a
     * Parcelable type.
     */
    public static Intent getStartIntent(Context context, ArrayList<UserFeed> userRSSFeeds) {
        return new Intent(context, AvailableRSSFeedActivity.class)
                .putParcelableArrayListExtra(KEY_RSS_FEEDS, userRSSFeeds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the slide-in entry animation; each way of closing the screen applies the matching
        // slide-out pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_available_rss_feed);

        ArrayList<UserFeed> userRssFeeds = getIntent().getParcelableArrayListExtra(KEY_RSS_FEEDS);

        initActionBar(R.id.toolbar, true);
        setTitle(R.string.available_rss_feeds);

        adapter = new AvailableRSSFeedAdapter();
        // The view model must be bound before setAvailableRSSFeedAdapter runs, because the scroll
        // listener reads its isLoading and isLastPage flags.
        binding.setViewModel(new AvailableRSSFeedViewModel(adapter, userRssFeeds, this));

        setAvailableRSSFeedAdapter();
    }

    private void setAvailableRSSFeedAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.availableRssFeedRecyclerView.setLayoutManager(layoutManager);
        // Stable ids must be set before setAdapter, because RecyclerView refuses this change once
        // an attached adapter has observers.
        adapter.setHasStableIds(true);
        binding.availableRssFeedRecyclerView.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(this);

        binding.availableRssFeedRecyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the request so the listener does not ask for the same
                // page again while it is in flight; for example, after page 1 the counter becomes
                // 2 and fetchRSSFeedNextPage(2) runs.
                binding.getViewModel().isLoading.set(true);
                currentPage++;
                binding.getViewModel().fetchRSSFeedNextPage(currentPage);
            }

            @Override
            public boolean isLastPage() {
                // Once the view model marks the last page, scrolling to the end stops triggering
                // loads.
                return binding.getViewModel().isLastPage.get();
            }

            @Override
            public boolean isLoading() {
                return binding.getViewModel().isLoading.get();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes with the reverse slide, mirroring the animation set in onCreate.
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way as back.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
            return true;
        } else if (item.getItemId() == R.id.save) {
            // Sends the adapter's selected feeds to the view model; rssFeedAdded is the callback
            // that then closes the screen with a result.
            binding.getViewModel().updateRSSFeed(adapter.getSelectedFeedItems());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Touches the spinner only when its state differs, so repeated calls with the same value
        // change nothing.
        if (binding.swipeRefresh.isRefreshing() != isRefreshing) {
            binding.swipeRefresh.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void rssFeedAdded() {
        Intent intent = new Intent();
        intent.putExtra(KEY_IS_RSS_FEED_ADDED, true);
        // Uses the result code defined by RSSFeedFragment so that fragment can tell this result
        // apart.
        setResult(RSSFeedFragment.INTENT_RSS_FEED_ADD_RESULT_CODE, intent);
        finish();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

    @Override
    public void smoothScrollToTop() {
        binding.availableRssFeedRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        binding.swipeRefresh.setRefreshing(true);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Resetting the page and the last-page flag lets paging start again from page 2 after
            // a refresh, even if the end had been reached before.
            currentPage = 1;
            binding.getViewModel().isLastPage.set(false);
            binding.getViewModel().fetchRSSFeedFirstPage();
        } else {
            // When offline the spinner is hidden again and a snackbar explains why nothing loaded.
            binding.swipeRefresh.setRefreshing(false);
            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
        }
    }
}
