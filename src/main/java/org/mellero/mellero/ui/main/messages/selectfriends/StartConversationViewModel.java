/*
 * Loads the current user's friends page by page, 15 at a time, optionally filtered by name, and
 * feeds them to a FriendSearchAdapter. A new search resets paging and replaces the list. The
 * adapter's load-more callback repeats the last name with newSearch false, which appends the next
 * page. screenState is 2 while a new search runs, then 0 or 1 depending on whether any users came
 * back. A generation counter makes replies that belong to an older search be ignored.
 */
package org.mellero.mellero.ui.main.messages.selectfriends;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.OnLoadMoreListener;
import org.mellero.mellero.ui.main.messages.FriendSearchAdapter;

import retrofit2.Response;

public class StartConversationViewModel {

    public final ObservableInt screenState;
    public FriendSearchAdapter adapter;
    private ViewModelCallbacks callbacks;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    private int page;
    private boolean shouldLoadMore;
    private String lastSearchedName;
    /**
     * Incremented on each new search; every request captures the current value so its reply can
     * tell whether a newer search has started since.
     */
    private int searchGeneration;

    StartConversationViewModel(ViewModelCallbacks callbacks, FriendSearchAdapter adapter) {
        MelleRoApplication.getAppComponent().inject(this);
        this.callbacks = callbacks;
        this.adapter = adapter;
        screenState = new ObservableInt(2);
        shouldLoadMore = true;

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses the name from the last search, so scrolling keeps the same
                // filter.
                searchFriend(lastSearchedName, false);
            }
        });
        // Starting the first, unfiltered search here means that creating the view model is enough
        // to fill the list.
        searchFriend(null, true);
    }

    void searchFriend(String buddyName, final boolean newSearch) {
        if (newSearch) {
            page = 1;
            shouldLoadMore = true;
            screenState.set(2);
            searchGeneration++;
        }
        final int generation = searchGeneration;
        // Once a short page has arrived, load-more calls fall through here without a request until
        // the next new search resets the flag.
        if (shouldLoadMore) {
            lastSearchedName = buddyName;
            if (!newSearch)
                adapter.showLoadMore();
            serviceGenerator.createService(FriendsService.class)
                    .searchInFriends(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), page, 15, "1", buddyName)
                    .enqueue(new RequestCallback<List<Buddy>>() {
                                 @Override
                                 public void onResponse(Response<List<Buddy>> responseList) {
                                     // Example: the constructor's search runs as generation 1; if
                                     // the user submits a query before it answers, that search is
                                     // generation 2, and the late generation-1 reply returns here
                                     // without touching the list.
                                     if (generation != searchGeneration)
                                         return;
                                     List<User> users = new ArrayList<>();
                                     // Entries without a user are dropped, but the page-size check
                                     // below counts the raw body: 15 buddies with 2 lacking a user
                                     // show 13 rows and still allow another page.
                                     for (Buddy b : responseList.body()) {
                                         if (b.user != null)
                                             users.add(b.user);
                                     }
                                     // a full page of 15 means more results may follow
                                     shouldLoadMore = responseList.body().size() == 15;
                                     if (newSearch) {
                                         adapter.setItems(users);
                                         screenState.set(users.size() != 0 ? 0 : 1);
                                     } else
                                         adapter.addItems(users);
                                     adapter.hideLoadMore();

                                     // The page only advances on success, so after a failure the
                                     // next load-more asks for the same page again.
                                     page++;
                                 }

                                 @Override
                                 public void onFailure(ServerErrorException error, int code) {
                                     if (generation != searchGeneration)
                                         return;
                                     adapter.hideLoadMore();
                                     screenState.set(0);
                                     callbacks.onServerError(error);
                                 }
                             }
                    );
        }
    }

}
