/*
 * Loads the user's RSS feed data through the repository and turns it into one flat list for the
 * view, with featured feeds first and the user's own feeds after them. The constructor loads at
 * once; reorderRSSFeed and updateRSSFeed send a change and, on success, reload through getFeeds
 * without scrolling. The last loaded RSSFeed is kept in the public rssFeed field, and results
 * reach the view through RSSFeedCallback and the screenState observable.
 */
package org.mellero.mellero.viewmodel.rssfeed;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.RSSFeed;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.model.rssfeed.RSSFeedType;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository;
import org.mellero.mellero.shared.datalayer.ChangeListener;

public class RSSFeedViewModel {

  public interface RSSFeedCallback {

    void smoothScrollToTop();

    void onRSSFeedFetched(List<RSSFeedType> rssFeed);

    void selectedRSSFeed(List<UserFeed> rssFeed);

    void onErrorResponse();

    void setRefreshing(boolean isRefreshing);

    void onReorderResponse(RSSFeed rssFeed);

  }

  public ObservableInt screenState;

  /**
   * Replaced on each successful load and null until the first one.
   */
  public RSSFeed rssFeed;

  @Inject
  RSSFeedRepository repository;

  private final RSSFeedCallback callback;

  public RSSFeedViewModel(RSSFeedCallback callback) {
    MelleRoApplication.getUserComponent().inject(this);

    this.screenState = new ObservableInt(2);
    this.callback = callback;
    getFeeds(true);
  }

  public void getFeeds(boolean shouldSmoothScroll) {
    repository.fetchRSSFeeds(new ChangeListener<RSSFeed>() {
      @Override
      public void onChange(RSSFeed data) {
        rssFeed = data;
        // The flat list is built and delivered before selectedRSSFeed, which is called only when
        // userFeeds is present.
        callback.onRSSFeedFetched(getRSSFeedList(rssFeed));
        if (rssFeed.userFeeds != null) {
          callback.selectedRSSFeed(rssFeed.userFeeds);
        }
        screenState.set(0);
        callback.setRefreshing(false);
        if (shouldSmoothScroll) {
          callback.smoothScrollToTop();
        }
      }

      @Override
      public void onError(Exception exception) {
        screenState.set(0);
        callback.onErrorResponse();
        callback.setRefreshing(false);
      }
    });
  }

  public void reorderRSSFeed(long rssFeedId, int order) {
    repository.reorderRSSFeed(rssFeedId, order, new ChangeListener<RSSFeed>() {
      @Override
      public void onChange(RSSFeed data) {
        // Two things follow success: a full reload, whose result comes through getFeeds' own
        // listener, and the reorder response passed straight to the callback.
        getFeeds(false);
        callback.onReorderResponse(data);
      }

      @Override
      public void onError(Exception exception) {
        callback.onErrorResponse();
      }
    });
  }

  /**
   * On success the list is reloaded; unlike the available-feeds view model, screenState is not
   * changed while the update runs.
   */
  public void updateRSSFeed(List<RSSFeedItem> rssFeedIds) {
    repository.updateRSSFeed(rssFeedIds, new ChangeListener<RSSFeed>() {
      @Override
      public void onChange(RSSFeed data) {
        getFeeds(false);
      }

      @Override
      public void onError(Exception exception) {
        callback.onErrorResponse();
      }
    });
  }

  /**
   * Builds the list in a fixed order: with both featured feeds and two user feeds it is partner,
   * fourStream, user1, user2, and with only fourStreamFeed present that feed takes index 0. The
   * feedType values are written into the loaded objects themselves.
   */
  private List<RSSFeedType> getRSSFeedList(RSSFeed rssFeed) {
    List<RSSFeedType> rssFeedTypes = new ArrayList<>();
    final RSSFeedItem partnerFeed = rssFeed.featuredFeeds.partnerFeed;
    final RSSFeedItem fourFeed = rssFeed.featuredFeeds.fourStreamFeed;

    // Featured feeds (type 0) go first, followed by the user's own feeds (type 1)
    if (partnerFeed != null) {
      partnerFeed.feedType = 0;
      rssFeedTypes.add(0, partnerFeed);
      if (fourFeed != null) {
        fourFeed.feedType = 0;
        rssFeedTypes.add(1, fourFeed);
      }
    } else if (fourFeed != null) {
      fourFeed.feedType = 0;
      rssFeedTypes.add(0, fourFeed);
    }

    if (rssFeed.userFeeds != null) {
      for (UserFeed userFeed : rssFeed.userFeeds) {
        // The type is set on the nested rssFeedItem, but the UserFeed itself is what goes into the
        // list.
        userFeed.rssFeedItem.feedType = 1;
        rssFeedTypes.add(userFeed);
      }
    }
    return rssFeedTypes;
  }

  public void updateNewEntriesCount(long feedId, int newEntriesCount) {
    // Passed straight to the repository with no listener, so no callback or screen state change
    // follows.
    repository.updateNewEntriesCount(feedId, newEntriesCount);
  }
}
