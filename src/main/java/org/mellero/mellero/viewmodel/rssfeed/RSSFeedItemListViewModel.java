/*
 * Loads the entries of a single RSS feed, identified by feedId, in pages of 15 and passes them to
 * an adapter. Unlike the available-feeds view model, construction starts no request: the caller
 * must call fetchRSSFeedFirstPage and then fetchRSSFeedNextPage with increasing page numbers.
 * Entries are not kept here, only in the adapter. screenState and isLastPage are observable fields
 * changed from the network callbacks.
 */
package org.mellero.mellero.viewmodel.rssfeed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.RSSFeedItemEntry;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.rssfeed.RSSFeedService;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.rssfeed.adapters.RSSFeedItemListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSSFeedItemListViewModel {

  public interface RSSFeedItemCallback extends ViewModelCallbacks {

    void setRefreshing(boolean isRefreshing);

    void smoothScrollToTop();
  }

  public ObservableInt screenState;
  public ObservableBoolean isLastPage;

  @Inject ServiceGenerator serviceGenerator;
  private RSSFeedItemCallback callback;

  private final RSSFeedItemListAdapter adapter;

  public RSSFeedItemListViewModel(
          RSSFeedItemCallback callback,
          RSSFeedItemListAdapter adapter
  ) {
      this.callback = callback;
      // Injection must happen before any fetch, because both fetch methods use serviceGenerator.
      MelleRoApplication.getUserComponent().inject(this);
      this.screenState = new ObservableInt(2);
      this.isLastPage = new ObservableBoolean(false);
      this.adapter = adapter;
  }

  public void fetchRSSFeedFirstPage(long feedId) {
    serviceGenerator.createService(RSSFeedService.class)
        .fetchRSSFeedItemEntries(feedId,1, 15)
        .enqueue(new Callback<List<RSSFeedItemEntry>>() {
          @Override
          public void onResponse(Call<List<RSSFeedItemEntry>> call, Response<List<RSSFeedItemEntry>> response) {
            if (response.isSuccessful() && response.body() != null) {
              List<RSSFeedItemEntry> rssFeedItemEntries = response.body();
              // The first page goes to setRSSFeedEntries, while later pages go through addAll.
              adapter.setRSSFeedEntries(rssFeedItemEntries);
              if (rssFeedItemEntries.size() >= 15) {
                // isLastPage is reset to false here, so reloading the first page after the last
                // page was reached turns paging back on.
                isLastPage.set(false);
                adapter.addLoadingFooter();
              } else {
                isLastPage.set(true);
              }
            }
            // Reached for unsuccessful responses too, so the refresh indicator never stays on
            // after the server answers.
            screenState.set(0);
            callback.setRefreshing(false);
            callback.smoothScrollToTop();
          }

          @Override
          public void onFailure(Call<List<RSSFeedItemEntry>> call, Throwable t) {
            isLastPage.set(true);
            screenState.set(0);
            callback.setRefreshing(false);
          }
        });
  }

  public void fetchRSSFeedNextPage(long feedId, int page) {
    serviceGenerator.createService(RSSFeedService.class)
        .fetchRSSFeedItemEntries(feedId, page, 15)
        .enqueue(new Callback<List<RSSFeedItemEntry>>() {
          @Override
          public void onResponse(Call<List<RSSFeedItemEntry>> call, Response<List<RSSFeedItemEntry>> response) {

            // The footer is removed before the response is checked, so it disappears even when
            // this page fails to load.
            adapter.removeLoadingFooter();
            if (response.isSuccessful() && response.body() != null) {


              List<RSSFeedItemEntry> rssFeedItems = response.body();
              adapter.addAll(rssFeedItems);
              // Only a full page of 15 adds a new footer; a shorter page ends paging.
              if (rssFeedItems.size() >= 15) {
                adapter.addLoadingFooter();
              } else {
                isLastPage.set(true);
              }
            }
          }

          @Override
          public void onFailure(Call<List<RSSFeedItemEntry>> call, Throwable t) {
            // Unlike a first-page failure, this leaves the refresh indicator alone.
            isLastPage.set(true);
            screenState.set(0);
          }
        });
  }
}
