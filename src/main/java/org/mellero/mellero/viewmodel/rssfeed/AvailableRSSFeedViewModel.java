/*
 * Drives a paged list of available RSS feeds that the user can pick from. The constructor injects
 * its dependencies and at once requests page 1; later pages come only when the caller invokes
 * fetchRSSFeedNextPage. Each page received is appended to availableRSSFeed, marked against the
 * user's pre-selected feeds by id, and pushed to the adapter, which gets a loading footer whenever
 * a full page of 15 arrived. updateRSSFeed saves a chosen list through the repository, and the
 * observable screenState, isLastPage and isLoading fields are changed from the asynchronous
 * callbacks.
 */
package org.mellero.mellero.viewmodel.rssfeed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.RSSFeed;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.rssfeed.RSSFeedService;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.rssfeed.adapters.AvailableRSSFeedAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailableRSSFeedViewModel {

  /**
   * Receives the outcomes of the network and repository calls below; setRefreshing and
   * smoothScrollToTop are called only after a first-page load.
   */
  public interface AvailableRSSFeedCallback extends ViewModelCallbacks {

    void smoothScrollToTop();

    void rssFeedAdded();

    void setRefreshing(boolean isRefreshing);

  }

  @Inject ServiceGenerator serviceGenerator;

  public ObservableInt screenState;
  public ObservableBoolean isLastPage;
  public ObservableBoolean isLoading;

  @Inject
  RSSFeedRepository repository;

  private AvailableRSSFeedAdapter adapter;
  /**
   * Holds every page received since the last first-page load, so mapSelectedRSSFeed rescans all of
   * it and not only the newest page.
   */
  private List<RSSFeedItem> availableRSSFeed = new ArrayList<>();
  /**
   * May be null, in which case mapSelectedRSSFeed marks nothing.
   */
  private List<UserFeed> preSelectedRSSFeed;
  private AvailableRSSFeedCallback callback;

  public AvailableRSSFeedViewModel(
      AvailableRSSFeedAdapter adapter,
      List<UserFeed> currentRSSFeed,
      AvailableRSSFeedCallback callback
  ) {
    // Injection has to come first because fetchRSSFeedFirstPage, called at the end of the
    // constructor, dereferences serviceGenerator.
    MelleRoApplication.getUserComponent().inject(this);
    this.screenState = new ObservableInt(2);
    this.isLastPage = new ObservableBoolean(false);
    this.isLoading = new ObservableBoolean(false);

    this.adapter = adapter;
    this.callback = callback;
    this.preSelectedRSSFeed = currentRSSFeed;

    fetchRSSFeedFirstPage();
  }

  public void fetchRSSFeedFirstPage() {
    serviceGenerator.createService(RSSFeedService.class)
        .fetchAvailableRSSFeeds(1, 15)
        .enqueue(new Callback<List<RSSFeedItem>>() {
          @Override
          public void onResponse(Call<List<RSSFeedItem>> call, Response<List<RSSFeedItem>> response) {
            // On an unsuccessful response or a null body the list stays as it was, but the screen
            // state and the refresh indicator are still reset below.
            if (response.isSuccessful() && response.body() != null) {
              List<RSSFeedItem> rssFeedItems = response.body();
              // Clearing first makes a first-page fetch act as a refresh that drops any pages
              // appended earlier.
              availableRSSFeed.clear();
              availableRSSFeed.addAll(rssFeedItems);
              mapSelectedRSSFeed();
              adapter.setRSSFeed(availableRSSFeed);
              // A full page suggests more may exist, so a footer is shown; a page of 9 items, for
              // example, sets isLastPage and adds no footer.
              if (rssFeedItems.size() >= 15) {
                adapter.addLoadingFooter();
              } else {
                isLastPage.set(true);
              }
            }
            screenState.set(0);
            callback.setRefreshing(false);
            callback.smoothScrollToTop();
          }

          @Override
          public void onFailure(Call<List<RSSFeedItem>> call, Throwable t) {
            // Marking the last page on failure stops further page requests from being treated as
            // pending.
            isLastPage.set(true);
            screenState.set(0);
            callback.setRefreshing(false);
          }
        });
  }

  public void fetchRSSFeedNextPage(int page) {
    serviceGenerator.createService(RSSFeedService.class)
        .fetchAvailableRSSFeeds(page, 15)
        .enqueue(new Callback<List<RSSFeedItem>>() {
          @Override
          public void onResponse(Call<List<RSSFeedItem>> call, Response<List<RSSFeedItem>> response) {

            // The footer added after the previous page is removed before the response is checked,
            // so it also disappears when this request returns an error body.
            adapter.removeLoadingFooter();
            isLoading.set(false);
            if (response.isSuccessful() && response.body() != null) {
              List<RSSFeedItem> rssFeedItems = response.body();
              // The whole accumulated list is re-marked, while only the new items are handed to
              // the adapter.
              availableRSSFeed.addAll(rssFeedItems);
              mapSelectedRSSFeed();
              adapter.addAll(rssFeedItems);
              if (rssFeedItems.size() >= 15) {
                adapter.addLoadingFooter();
              } else {
                isLastPage.set(true);
              }
            }
          }

          @Override
          public void onFailure(Call<List<RSSFeedItem>> call, Throwable t) {
            isLoading.set(false);
            isLastPage.set(true);
            screenState.set(0);
          }
        });
  }

  public void updateRSSFeed(List<RSSFeedItem> rssFeedItems) {
    // screenState stays at 2 while the repository works and returns to 0 on either outcome;
    // rssFeedAdded is called only on success.
    screenState.set(2);
    repository.updateRSSFeed(rssFeedItems, new ChangeListener<RSSFeed>() {
      @Override
      public void onChange(RSSFeed data) {
        callback.rssFeedAdded();
        screenState.set(0);
      }

      @Override
      public void onError(Exception exception) {
        screenState.set(0);
      }
    });
  }

  /**
   * Sets isSelected on each available item whose id equals the rssFeedItem id of some pre-selected
   * user feed. The flag is only ever set to true, never cleared, and with n items and m selections
   * this makes up to n times m comparisons.
   */
  public void mapSelectedRSSFeed() {
    if (preSelectedRSSFeed != null) {
      for (RSSFeedItem rssFeedItem : availableRSSFeed) {
        for (UserFeed userFeed : preSelectedRSSFeed) {
          if (rssFeedItem.id == userFeed.rssFeedItem.id) {
            rssFeedItem.isSelected = true;
            break;
          }
        }
      }
    }
  }
}
