/*
 * Lists the entries of one RSS feed, passed in as a parcelable RSSFeedItem, under a header with
 * the feed's image and last-updated time, and opens a tapped entry in RSSWebViewActivity. The list
 * sits inside a scroll view with nested scrolling off, so paging is driven by that scroll view's
 * position rather than by a RecyclerView scroll listener. The view model fetches pages by feed id
 * and talks back through setRefreshing and smoothScrollToTop. currentPage is advanced by the
 * scroll listener and reset to 1 by onRefresh.
 */
package org.mellero.mellero.ui.rssfeed.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import org.mellero.mellero.R;
import org.mellero.mellero.RSSFeedItemListBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.rssfeed.adapters.RSSFeedItemListAdapter;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.TimeAgo;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedItemListViewModel;

public class RSSFeedItemListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RSSFeedItemListViewModel.RSSFeedItemCallback {
    /**
     * Extra key under which getStartIntent stores the feed and onCreate reads it back.
     */
    public static final String KEY_RSS_FEED = "rssFeedKey";
    private RSSFeedItemListBinding binding;
    private RSSFeedItemListAdapter adapter;
    private RSSFeedItem feed;
    /**
     * One-based number of the last page requested for this feed.
     */
    private int currentPage = 1;

    public static Intent getStartIntent(Context context, RSSFeedItem rssFeedItems) {
        return new Intent(context, RSSFeedItemListActivity.class)
                .putExtra(KEY_RSS_FEED, rssFeedItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rss_feed_item_list);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no feed to show, so the activity is finished.
        if (extras != null) {
            feed = extras.getParcelable(KEY_RSS_FEED);
        } else {
            finish();
        }

        initActionBar(R.id.toolbar, true);
        setTitle(feed.title);

        // Must run before the view model is built, since it assigns the adapter that the view
        // model's constructor receives.
        setRSSFeedAdapter();

        binding.swipeRefreshItems.setOnRefreshListener(this);
        binding.setViewModel(new RSSFeedItemListViewModel(this, adapter));
        // The first page is requested by the feed's id; later pages use the same id.
        binding.getViewModel().fetchRSSFeedFirstPage(feed.id);

        /*Set provider image and last updated text in the header*/
        Glide.with(this)
                .load(feed.imageUrl)
                .centerCrop()
                .into(binding.rssFeedProviderImageView);

        String lastUpdateText;
        // With no last-updated time the header shows only the label.
        if (feed.lastUpdated != null) {
            lastUpdateText = "Last updated: " + TimeAgo.covertTimeToText(feed.lastUpdated);
            binding.lastUpdatedAtTextView.setText(lastUpdateText);
        } else {
            lastUpdateText = "Last updated:";
        }
        binding.lastUpdatedAtTextView.setText(lastUpdateText);
    }

    private void setRSSFeedAdapter() {
        // Each tapped entry opens in RSSWebViewActivity.
        adapter = new RSSFeedItemListAdapter(entry -> startActivity(RSSWebViewActivity.getStartIntent(this, entry)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rssFeedItemListRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list moves with rssScrollView, which is why paging
        // watches that scroll view below.
        binding.rssFeedItemListRecyclerView.setNestedScrollingEnabled(false);

        binding.rssFeedItemListRecyclerView.setAdapter(adapter);

        // Load the next page once the scroll view reaches its bottom
        binding.rssScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Distance from the bottom of the scroll view's last child to the bottom of the
            // visible area; zero means fully scrolled down. Example: child bottom 2400, height
            // 1600, scrollY 800 gives 0 and loads the next page, while scrollY 790 gives 10 and
            // does nothing.
            if (binding.rssScrollView.getChildAt(binding.rssScrollView.getChildCount() - 1)
                    .getBottom() - (binding.rssScrollView.getHeight() + binding.rssScrollView.getScrollY()) == 0) {
                // After the view model marks the last page, reaching the bottom no longer requests
                // more pages.
                if (!binding.getViewModel().isLastPage.get()) {
                    currentPage++;
                    binding.getViewModel().fetchRSSFeedNextPage(feed.id, currentPage);
                    binding.swipeRefreshItems.setRefreshing(false);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by back and the toolbar's up arrow so both close with the same reverse slide.
     */
    private void finishActivity() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner at once, whether the refresh came from the swipe gesture or from a
        // direct call.
        binding.swipeRefreshItems.setRefreshing(true);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Paging restarts from page 1 and is re-enabled even if the end had been reached.
            currentPage = 1;
            binding.getViewModel().isLastPage.set(false);
            binding.getViewModel().fetchRSSFeedFirstPage(feed.id);
        } else {
            binding.swipeRefreshItems.setRefreshing(false);
            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Touches the spinner only when its state differs, so repeated calls with the same value
        // change nothing.
        if (binding.swipeRefreshItems.isRefreshing() != isRefreshing) {
            binding.swipeRefreshItems.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void smoothScrollToTop() {
        // Posted so it runs on the UI thread after pending layout; fling(0) replaces any fling
        // still in progress before the scroll to the top.
        binding.rssScrollView.post(() -> {
            binding.rssScrollView.fling(0);
            binding.rssScrollView.smoothScrollTo(0, 0);
        });
    }
}
