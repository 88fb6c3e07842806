/*
 * Loads the current user's friends page by page. When the first page comes back empty for a user
 * opted in to search, it shows suggested users instead. The constructor starts loading at once: it
 * signals loading, asks UserRepository for the user, calls getFriends(true) when the user arrives,
 * and registers getFriends(false) as the adapter's load-more handler. Paging state in page and
 * shouldLoadMore is shared by refreshes and load-more calls. Rows go into the adapter, and
 * loading, empty and error outcomes go back through FriendsViewModelCallbacks.
 */
package org.mellero.mellero.ui.managefriends.friends;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.main.OnLoadMoreListener;

import retrofit2.Response;

public class FriendsViewModel {

    /**
     * String codes for the list type sent to the friends endpoint; this class requests only
     * FRIENDS.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FriendsType {
        String FRIENDS = "1";
        String PENDING_FRIENDS = "2";
        String FRIEND_REQUESTS = "3";
    }

    @Inject
    UserRepository userRepository;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Becomes false after a page shorter than 15, after which load-more calls send no request
     * until the next refresh.
     */
    private boolean shouldLoadMore;
    /**
     * One-based number of the next page to request.
     */
    private int page;
    private FriendsViewModelCallbacks callbacks;
    public FriendRecyclerAdapter adapter;
    /**
     * Read by the fragment to choose the analytics event and profile source for a tapped row.
     */
    boolean isSuggestedFriend;

    FriendsViewModel(FriendsViewModelCallbacks callbacks, FriendRecyclerAdapter adapter) {
        // Injection must come first because the constructor uses userRepository at once.
        MelleRoApplication.getUserComponent().inject(this);
        this.callbacks = callbacks;
        this.adapter = adapter;
        page = 1;
        shouldLoadMore = true;
        callbacks.onLoading(true);
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User value) {
                getFriends(true);
            }

            @Override
            public void onError(Exception exception) {
                callbacks.onServerError((ServerErrorException) exception);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFriends(false);
            }
        });
    }

    /**
     * A refresh resets to page 1 and replaces the adapter rows; a load-more call appends rows and
     * shows the footer spinner while waiting.
     */
    void getFriends(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            shouldLoadMore = true;
        }
        if (shouldLoadMore) {
            if (!isRefresh) {
                adapter.showLoadMore();
            }
            // Asks for 15 friends of the current user, whose id is parsed from preferences as a
            // Long.
            serviceGenerator.createService(FriendsService.class)
                    .getFriends(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), page, 15, FriendsType.FRIENDS)
                    .enqueue(new RequestCallback<List<Buddy>>() {
                        @Override
                        public void onResponse(Response<List<Buddy>> response) {
                            // page advances on every success, including a refresh that falls
                            // through to suggestions.
                            ++page;
                            // Uses the unfiltered size. A full page of 15 (say, 2 without a user)
                            // still allows more, and page becomes 2; a page of 7 ends paging.
                            shouldLoadMore = response.body().size() == 15;
                            List<Buddy> friends = new ArrayList<>();
                            for (Buddy buddy : response.body()) {
                                // Entries without a user are dropped before reaching the adapter.
                                if (buddy.user != null) friends.add(buddy);
                            }
                            if (isRefresh) {
                                if (friends.size() == 0) {
                                    // An empty first page leads to suggestions only for users
                                    // opted in for search; other users get the empty state.
                                    if (userRepository.getUser().optedInForSearch) {
                                        isSuggestedFriend = true;
                                        getSuggestedUsers();
                                    } else {
                                        adapter.clear();
                                        callbacks.setEmpty();
                                    }
                                } else {
                                    isSuggestedFriend = false;
                                    // The second argument is true when this was the last page.
                                    adapter.setFriends(friends, !shouldLoadMore);
                                    callbacks.onLoading(false);
                                }
                            } else {
                                adapter.updateFriends(friends, !shouldLoadMore);
                                callbacks.onLoading(false);
                            }
                            // Runs after every success, including refreshes that never showed the
                            // footer.
                            adapter.hideLoadMore();
                        }

                        @Override
                        public void onFailure(ServerErrorException exception, int error) {
                            // Passes itself as the request callback so the fragment's error
                            // handling receives it.
                            callbacks.onServerError(this, exception, false);
                        }
                    });
        }
    }

    /**
     * Fetches only the first page of 10 suggestions. If the list is empty, the list is cleared
     * and the empty state is shown.
     */
    private void getSuggestedUsers() {
        // Always page 1, independent of the friends paging state.
        serviceGenerator.createService(FriendsService.class)
                .getSuggestedFriends(1, 10)
                .enqueue(new RequestCallback<List<User>>() {
                    @Override
                    public void onResponse(Response<List<User>> response) {
                        if (response.body().size() > 0) {
                            List<Buddy> buddies = new ArrayList<>();
                            for (User user : response.body()) {
                                Buddy buddy = new Buddy();
                                buddy.user = user;
                                // Each suggestion is wrapped in a Buddy with isPending set, so the
                                // adapter can tell it from a confirmed friend.
                                buddy.isPending = true;
                                buddies.add(buddy);
                            }
                            adapter.setSuggestedFriends(buddies);
                            callbacks.onLoading(false);
                        } else {
                            adapter.clear();
                            callbacks.setEmpty();
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException exception, int error) {
                        // No request callback is passed here, and loading is cleared even when the
                        // fragment does not handle the error.
                        callbacks.onServerError(null, exception, false);
                        callbacks.onLoading(false);
                    }
                });
    }
}
