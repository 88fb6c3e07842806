/*
 * Shows the user's RSS feeds in a list with pull-to-refresh, drag reordering, deletion by position
 * and a button that opens a picker of available feeds. The view model created in onCreateView
 * loads the feeds and reports back through the callback methods here. onRSSFeedFetched stores the
 * list in feeds and hands it to both the adapter and the swipe helper, so positions agree across
 * all three. Drag, reorder and delete events from RSSSwipeHelper become view model calls. A static
 * flag carries the picker's result into the next onResume, so the list scrolls to the top after a
 * feed is added.
 */
package org.mellero.mellero.ui.rssfeed.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.RSSFeedFragmentBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.RSSFeed;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.model.rssfeed.RSSFeedType;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.rssfeed.activities.AvailableRSSFeedActivity;
import org.mellero.mellero.ui.rssfeed.activities.RSSFeedItemListActivity;
import org.mellero.mellero.ui.rssfeed.adapters.RSSFeedAdapter;
import org.mellero.mellero.ui.rssfeed.adapters.RSSSwipeHelper;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedViewModel;

public class RSSFeedFragment extends Fragment implements
    RSSFeedAdapter.RSSFeedListener, SwipeRefreshLayout.OnRefreshListener,
    RSSFeedViewModel.RSSFeedCallback, RSSSwipeHelper.DragItemListener {

  private RSSFeedFragmentBinding binding;
  private RSSFeedAdapter adapter;

  /**
   * Cleared and refilled by selectedRSSFeed; its contents are passed to the add-feed picker when
   * the button is tapped.
   */
  private ArrayList<UserFeed> selectedFeeds = new ArrayList<>();
  private static final int INTENT_RSS_FEED_ADD_REQUEST_CODE = 1013;
  public static final int INTENT_RSS_FEED_ADD_RESULT_CODE = 1014;
  /**
   * Static, so the value set in onActivityResult survives until the following onResume, which
   * reads it once and resets it to false.
   */
  private static boolean isScrollToTop = false;

  /**
   * Last list received in onRSSFeedFetched; onDelete and onReorderResponse rely on its indexes
   * matching the adapter's positions.
   */
  private List<RSSFeedType> feeds = new ArrayList<>();

  private Vibrator vibrator;
  private RSSSwipeHelper rssSwipeHelper;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_rss_feed, container, false);
    // The view model gets this fragment as its callback, so its results arrive in setRefreshing,
    // onRSSFeedFetched, onErrorResponse and onReorderResponse.
    binding.setViewModel(new RSSFeedViewModel(this));
    binding.rssFeedRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    MelleRoApplication.getUserComponent().inject(this);
    adapter = new RSSFeedAdapter(this);
    Context context = getContext();
    if (context != null) {
      // Left null when there is no context; both drag handlers check for null before vibrating.
      vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
    binding.rssFeedRecyclerView.setAdapter(adapter);
    binding.swipeRefresh.setOnRefreshListener(this);
    binding.fabAddRssFeed.setOnClickListener(
        v -> startActivityForResult(AvailableRSSFeedActivity
                .getStartIntent(getActivity(), selectedFeeds),
            INTENT_RSS_FEED_ADD_REQUEST_CODE));
    // Also created lazily in onRSSFeedFetched if it is still null there, because that method must
    // hand the fetched list to it.
    rssSwipeHelper = new RSSSwipeHelper(getActivity(), binding.rssFeedRecyclerView, false, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, including the return from the picker; it scrolls to the top only
    // when the picker reported an added feed.
    binding.getViewModel().getFeeds(isScrollToTop);
    isScrollToTop = false;
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    // Only calls into the layout when the state actually changes.
    if (binding.swipeRefresh.isRefreshing() != refreshing) {
      binding.swipeRefresh.setRefreshing(refreshing);
    }
  }

  @Override
  public void smoothScrollToTop() {
    binding.rssFeedRecyclerView.smoothScrollToPosition(0);
  }

  @Override
  public void onRSSFeedFetched(List<RSSFeedType> rssFeedTypes) {
    // Kept so that later delete and reorder handlers can map positions back to feeds.
    this.feeds = rssFeedTypes;
    adapter.setRSSFeed(rssFeedTypes);
    if (rssSwipeHelper == null) {
      rssSwipeHelper = new RSSSwipeHelper(getActivity(), binding.rssFeedRecyclerView, false, this);
    }
    rssSwipeHelper.setRssFeeds(rssFeedTypes);
  }

  @Override
  public void selectedRSSFeed(List<UserFeed> userFeeds) {
    selectedFeeds.clear();
    selectedFeeds.addAll(userFeeds);
  }

  @Override
  public void onErrorResponse() {
    Toast.makeText(getContext(), getString(R.string.something_went_wrong),
        Toast.LENGTH_LONG)
        .show();
  }

  @Override
  public void onReorderResponse(RSSFeed feed) {
    // The feed in the reply is not used; the helper is given the stored list again so its data
    // matches the last fetch.
    rssSwipeHelper.setRssFeeds(feeds);
  }

  @Override
  public void onDragStart(int position) {
    // Only position 2 triggers a 50 ms vibration; every position disables refresh.
    if (position == 2) {
      if (vibrator != null) {
        vibrator.vibrate(50);
      }
    }
    // Pull-to-refresh is off while dragging, so the vertical drag is not taken as a refresh
    // gesture; onDragEnd turns it back on.
    binding.swipeRefresh.setEnabled(false);
  }

  @Override
  public void onDragEnd(int position) {
    if (position == 2) {
      if (vibrator != null) {
        vibrator.vibrate(50);
      }
    }
    binding.swipeRefresh.setEnabled(true);
  }

  @Override
  public void onReorderComplete(long id, int order) {
    binding.getViewModel().reorderRSSFeed(id, order);
  }

  @Override
  public void onDelete(int position) {

    // Builds the list the user keeps: the item of every UserFeed except the one at the deleted
    // position; other RSSFeedType kinds are skipped. For feeds [A, B, C] and position 1, the
    // result is [A.item, C.item].
    ArrayList<RSSFeedItem> rssFeedItems = new ArrayList<>();
    for (int i=0 ; i < feeds.size(); i++) {

      if (i != position) {
        RSSFeedType feed = feeds.get(i);
        if (feed instanceof UserFeed) {
          UserFeed userFeed = (UserFeed) feed;
          rssFeedItems.add(userFeed.rssFeedItem);
        }
      }
    }

    // The view model receives the full remaining set, not the single removed item.
    binding.getViewModel().updateRSSFeed(rssFeedItems);
  }

  @Override
  public void onRefresh() {
    // The spinner shows first. Without network it is hidden again and a snackbar is shown instead
    // of sending a request.
    binding.swipeRefresh.setRefreshing(true);
    if (NetworkUtils.isNetworkAvailable(getContext())) {
      binding.getViewModel().getFeeds(true);
    } else {
      binding.swipeRefresh.setRefreshing(false);
      WidgetHelper
          .setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection))
          .show();
    }
  }

  @Override
  public void onFeedItemClick(RSSFeedItem rssFeedItem) {
    // Resets the feed's new-entries count to 0 before opening its item list.
    binding.getViewModel().updateNewEntriesCount(rssFeedItem.id, 0);
    startActivity(RSSFeedItemListActivity.getStartIntent(getActivity(), rssFeedItem));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Badge 4 is cleared only when the host is MainActivity; other hosts are left alone.
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).clearBadge(4);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == INTENT_RSS_FEED_ADD_REQUEST_CODE) {
      if (resultCode == INTENT_RSS_FEED_ADD_RESULT_CODE) {
        // Only the add request's result with INTENT_RSS_FEED_ADD_RESULT_CODE sets the flag; a
        // missing extra reads as false.
        isScrollToTop = data.getBooleanExtra("keyRssFeedAdded", false);
      }
    }
  }
}
