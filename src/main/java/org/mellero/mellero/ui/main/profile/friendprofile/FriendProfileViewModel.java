/*
 * Loads a friend's profile through a chain of asynchronous requests. getFriend fetches the user
 * and adds it as the list header. If a relation exists, getBuddy fetches it and then calls
 * downloadFriendData; otherwise downloadFriendData runs at once. downloadFriendData shows the
 * header and either a friend-request control with the hidden-content placeholder, or starts paging
 * the friend's activities. The paging state (page, isLoading, shouldLoadMore) is shared with the
 * adapter's load-more listener. The accept, decline, cancel and create actions hide the request
 * control while their request runs and show it again on failure.
 */
package org.mellero.mellero.ui.main.profile.friendprofile;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.Achievement;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.OnLoadMoreListener;
import org.mellero.mellero.ui.main.profile.ProfilePagerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendProfileViewModel {

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    Bus bus;
    /**
     * Set to 2 when a load or friendship action starts, and to 0 once a response or failure
     * arrives.
     */
    public ObservableInt screenState;
    public ObservableInt friendRequestControl;
    public ObservableInt friendRequestControlVisibility;
    public ObservableInt friendLevelControlVisibility;
    public ObservableBoolean isCloseFriend;
    public ObservableBoolean isFeedEmpty = new ObservableBoolean(false);
    ObservableBoolean isFriend = new ObservableBoolean();
    FriendProfileAdapter adapter;
    /**
     * True only when the last page returned exactly 15 activities; the load-more listener reads it
     * to choose between fetching and hiding the spinner.
     */
    boolean shouldLoadMore;
    Buddy buddy;
    User friendUser;
    UserDetail friendDetail;
    ProfilePagerAdapter profilePagerAdapter;
    /**
     * Blocks a second activity request while one is running; it is cleared on both success and
     * failure.
     */
    private boolean isLoading;
    private FriendProfileViewModelCallbacks callbacks;
    private UserDetail userDetail;
    /**
     * The next activity page to request. It starts at 1 and goes up only after a successful
     * response.
     */
    private int page = 1;

    /**
     * Injection must come first because getFriend uses serviceGenerator. The adapter must exist
     * before the user response arrives, since that response adds the header to it.
     */
    FriendProfileViewModel(long userId, FriendProfileViewModelCallbacks callbacks, ProfilePagerAdapter profilePagerAdapter) {
        MelleRoApplication.getUserComponent().inject(this);
        adapter = new FriendProfileAdapter();
        this.callbacks = callbacks;
        this.screenState = new ObservableInt(2);
        friendRequestControl = new ObservableInt();
        friendRequestControlVisibility = new ObservableInt(View.GONE);
        friendLevelControlVisibility = new ObservableInt(View.GONE);
        isCloseFriend = new ObservableBoolean(false);
        this.profilePagerAdapter = profilePagerAdapter;
        getFriend(userId);
        // When more pages are expected, the spinner row is added before the request;
        // addFriendActivities removes it again when the page arrives.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore) {
                    adapter.showLoadMore();
                    getFriendActivities();
                } else {
                    adapter.hideLoadMore();
                }
            }
        });
    }

    /**
     * The details arrive later, through the listener; a failure goes to the server-error callback.
     */
    void getFriendHeader(long userId, ChangeListener<UserDetail> listener) {
        // The result goes into userDetail, separate from friendDetail, and screenState is not
        // changed on success.
        serviceGenerator.createService(UserService.class).getUserDetails(userId).enqueue(new RequestCallback<UserDetail>() {
            @Override
            public void onResponse(Response<UserDetail> response) {
                userDetail = response.body();
                listener.onChange(userDetail);
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                callbacks.onServerError(exception);
            }
        });
    }

    private void downloadFriendData() {
        serviceGenerator.createService(UserService.class).getUserDetails(friendUser.id).enqueue(new RequestCallback<UserDetail>() {
            @Override
            public void onResponse(Response<UserDetail> response) {
                friendDetail = response.body();
                // A missing checkIn is replaced with an empty Achievement, so showHeader always
                // gets a non-null one.
                if (friendDetail.checkIn == null) {
                    friendDetail.checkIn = new Achievement();
                }
                callbacks.showHeader(friendDetail);
                // A missing relation, an id of 0 or an archived relation all count as strangers
                // and get the add-friend control.
                if (buddy == null || buddy.id == 0 || buddy.archived) {
                    screenState.set(0);
                    friendRequestControlVisibility.set(View.VISIBLE);
                    friendRequestControl.set(FriendRequestControl.ADD_FRIEND);
                    adapter.showHiddenContentPlaceholder();
                } else {
                    if (buddy.isPending) {
                        screenState.set(0);
                        friendRequestControlVisibility.set(View.VISIBLE);
                        // If the current user sent the pending request, they can cancel it;
                        // otherwise they can accept or decline it.
                        friendRequestControl.set(buddy.isInitiatedByUser ? FriendRequestControl.CANCEL_REQUEST : FriendRequestControl.ACCEPT_DECLINE_REQUEST);
                        adapter.showHiddenContentPlaceholder();
                    } else {
                        // Only an existing, non-pending, non-archived relation loads the activity
                        // feed.
                        getFriendActivities();
                    }
                }
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                callbacks.onServerError(exception);
            }
        });
    }

    private void getFriend(long friendId) {
        serviceGenerator.createService(UserService.class).getUser(friendId).enqueue(new RequestCallback<User>() {
            @Override
            public void onResponse(Response<User> response) {
                friendUser = response.body();
                adapter.addUserInformation(friendUser);
                callbacks.onFriendResponse(friendUser);
                // A simpleBuddy id of 0 means there is no relation. getBuddy is skipped, buddy
                // stays null and isFriend false, so downloadFriendData shows add-friend.
                if (friendUser.simpleBuddy != null && friendUser.simpleBuddy.id != 0) {
                    getIsFriend(friendUser.simpleBuddy.id);
                    getBuddy(friendUser.simpleBuddy.id);
                } else {
                    downloadFriendData();
                }
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                callbacks.onServerError(exception);
            }
        });
    }

    void getBuddy(long friendId) {
        serviceGenerator.createService(FriendsService.class).getBuddy(friendId).enqueue(new RequestCallback<Buddy>() {
            @Override
            public void onResponse(Response<Buddy> response) {
                // buddy must be set before downloadFriendData runs, because that method branches
                // on it.
                buddy = response.body();
                callbacks.onBuddyResponse(response.body());
                downloadFriendData();
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                callbacks.onServerError(exception);
            }
        });
    }

    /**
     * friendUser must already be loaded, because its id is read here; calls made during a running
     * request are ignored.
     */
    public void getFriendActivities() {
        if (!isLoading) {
            isLoading = true;
            serviceGenerator.createService(FeedService.class).getFriendActivities(friendUser.id, 15, page).enqueue(new RequestCallback<List<UserActivity>>() {
                @Override
                public void onResponse(Response<List<UserActivity>> response) {
                    isLoading = false;
                    screenState.set(0);
                    friendLevelControlVisibility.set(View.VISIBLE);
                    // A null body counts as an empty page.
                    int responseSize = response.body() != null ? response.body().size() : 0;
                    if (responseSize == 0) {
                        isFeedEmpty.set(true);
                    } else {
                        adapter.addFriendActivities(response.body());
                    }
                    // Example: 15 activities give true and the next scroll asks for page 2; 7
                    // activities give false and the spinner is hidden on the next scroll.
                    shouldLoadMore = responseSize == 15;
                    // page is incremented even after an empty page.
                    page++;
                }

                @Override
                public void onFailure(ServerErrorException exception, int statusCode) {
                    isLoading = false;
                    screenState.set(0);
                    callbacks.onServerError(exception);
                }
            });
        }
    }

    /**
     * On success a FriendsChangeEvent is posted on the bus and the screen is closed, so no local
     * state is updated.
     */
    void createFriendship() {
        screenState.set(2);
        friendRequestControlVisibility.set(View.GONE);
        serviceGenerator.createService(FriendsService.class).createBuddy(friendUser.id, 0, true, false).enqueue(new RequestCallback<Buddy>() {
            @Override
            public void onResponse(Response<Buddy> response) {
                bus.send(new FriendsChangeEvent(3));
                callbacks.closeScreen();
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                friendRequestControlVisibility.set(View.VISIBLE);
                callbacks.onServerError(exception);
            }
        });
    }

    void acceptFriendshipRequest() {
        screenState.set(2);
        friendRequestControlVisibility.set(View.GONE);
        // On success the returned relation replaces buddy, and downloadFriendData runs again; with
        // a non-pending relation it loads the feed. The hidden-content placeholder is removed
        // straight away, without waiting for that request.
        serviceGenerator.createService(FriendsService.class).updateBuddy(buddy.id, friendUser.id, 0, false, false).enqueue(new RequestCallback<Buddy>() {
            @Override
            public void onResponse(Response<Buddy> response) {
                bus.send(new FriendsChangeEvent(3));
                buddy = response.body();
                downloadFriendData();
                friendRequestControlVisibility.set(View.GONE);
                adapter.hideHiddenContentPlaceholder();
                callbacks.onFriendshipAccepted();
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                friendRequestControlVisibility.set(View.VISIBLE);
                callbacks.onServerError(exception);
            }
        });
    }

    void declineFriendshipRequest() {
        screenState.set(2);
        friendRequestControlVisibility.set(View.GONE);
        // Sends the same update request as cancelFriendshipRequest; the two differ only in which
        // callback reports success.
        serviceGenerator.createService(FriendsService.class).updateBuddy(buddy.id, friendUser.id, null, null, true).enqueue(new RequestCallback<Buddy>() {
            @Override
            public void onResponse(Response<Buddy> response) {
                bus.send(new FriendsChangeEvent(2));
                callbacks.onFriendshipDeclined();
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                friendRequestControlVisibility.set(View.VISIBLE);
                callbacks.onServerError(exception);
            }
        });
    }

    void cancelFriendshipRequest() {
        screenState.set(2);
        friendRequestControlVisibility.set(View.GONE);
        serviceGenerator.createService(FriendsService.class).updateBuddy(buddy.id, friendUser.id, null, null, true).enqueue(new RequestCallback<Buddy>() {
            @Override
            public void onResponse(Response<Buddy> response) {
                bus.send(new FriendsChangeEvent(2));
                callbacks.onFriendshipCanceled();
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                screenState.set(0);
                friendRequestControlVisibility.set(View.VISIBLE);
                callbacks.onServerError(exception);
            }
        });
    }

    /**
     * Runs alongside getBuddy using a plain Retrofit Callback. A failure or a null body leaves
     * isFriend unchanged and calls no callback.
     */
    private void getIsFriend(long buddyId) {
        serviceGenerator.createService(FriendsService.class).getBuddy(buddyId).enqueue(new Callback<Buddy>() {
            @Override
            public void onResponse(Call<Buddy> call, Response<Buddy> response) {
                Buddy buddy = response.body();
                if (buddy != null) {
                    int level = buddy.friendLevel;
                    // Any friendLevel of 0 or above counts as a friend.
                    isFriend.set(level >= 0);
                }
            }

            @Override
            public void onFailure(Call<Buddy> call, Throwable t) {

            }
        });
    }

    /**
     * The values for friendRequestControl, chosen in downloadFriendData. SOURCE retention means
     * the annotation exists only at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FriendRequestControl {
        int ADD_FRIEND = 0;
        int ACCEPT_DECLINE_REQUEST = 1;
        int CANCEL_REQUEST = 2;
    }

    /**
     * The screen's hooks for showing profile data, closing itself and reacting to the results of
     * friendship actions.
     */
    interface FriendProfileViewModelCallbacks extends ViewModelCallbacks {

        void showHeader(UserDetail detail);

        void onFriendResponse(User user);

        void onBuddyResponse(Buddy buddy);

        void closeScreen();

        void onFriendshipAccepted();

        void onFriendshipDeclined();

        void onFriendshipCanceled();
    }
}
