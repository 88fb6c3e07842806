/*
 * Holds the state behind the post details screen: the post, its reaction adapter, the observable
 * reaction count and whether the current user has reacted. getReactions pages through the server's
 * reaction list 15 at a time and is called both by the adapter's load-more callback and by the
 * activity. The create, update and delete calls change the server first and only mirror the result
 * into the post, adapter and count on success. Every server error goes to the ViewModelCallbacks
 * passed in, which the activity supplies. The fields the activity reads are package-private.
 */
package org.mellero.mellero.ui.main.profile.feed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.OnLoadMoreListener;

import retrofit2.Response;

public class FeedItemDetailsViewModel {

    public String title;
    /**
     * The same object the activity holds, so changes made here reach the result the activity
     * returns.
     */
    UserActivity userActivity;
    public FeedReactionAdapter adapter;
    private FeedService feedService;
    private ObservableBoolean isReacted;
    public ViewModelCallbacks callback;
    ObservableInt reactionCount;
    /**
     * Next page to request; starts at 1 and advances only after a successful response.
     */
    private int page;
    private String currentUserId;
    boolean expandMessage;
    /**
     * Turns false once a page comes back with fewer than 15 reactions, after which getReactions
     * does nothing.
     */
    private boolean shouldLoadMore;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    FeedItemDetailsViewModel(UserActivity userActivity, ViewModelCallbacks callback, FeedService feedService, boolean expandMessage) {
        // Runs first because sharedPreferencesManager is read a few lines below.
        MelleRoApplication.getUserComponent().inject(this);
        this.userActivity = userActivity;
        this.callback = callback;
        this.expandMessage = expandMessage;
        this.currentUserId = sharedPreferencesManager.getCurrentUserId();
        this.isReacted = new ObservableBoolean();
        this.feedService = feedService;
        // Starts as reacted when the post already carries the user's reaction.
        this.isReacted.set(userActivity.myReaction != null);
        reactionCount = new ObservableInt(userActivity.reactionCount);
        userActivity.expanded = expandMessage;
        page = 1;
        shouldLoadMore = true;

        adapter = new FeedReactionAdapter();
        adapter.setUserActivity(userActivity);
        // The adapter's load-more callback fetches the next page through getReactions.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getReactions();
            }
        });
    }

    void getReactions() {
        if (shouldLoadMore) {
            // The loading row is hidden again on both success and failure.
            adapter.showLoadMore();
            feedService.getReactions(userActivity.id, 15, page).enqueue(new RequestCallback<List<Reaction>>() {
                @Override
                public void onResponse(Response<List<Reaction>> response) {
                    // a full page means more reactions may follow
                    shouldLoadMore = response.body().size() == 15;
                    // For example, a first reply of 15 items leaves shouldLoadMore true and page
                    // 2; a second reply of 7 sets it false with page 3, so no further requests are
                    // made.
                    page++;
                    adapter.hideLoadMore();
                    adapter.addReactions(response.body());
                    // The shown count comes from the adapter after the page is appended, but never
                    // drops below the count the item arrived with.
                    reactionCount.set(Math.max(reactionCount.get(), adapter.getReactionCount()));
                    // Written into the post so the activity's result carries the new count.
                    userActivity.reactionCount = reactionCount.get();

                    // Only this page is scanned. If the user's reaction is not on it, isReacted
                    // and myReaction keep their earlier values.
                    String currentUserId = sharedPreferencesManager.getCurrentUserId();
                    boolean reacted = userActivity.myReaction != null;
                    for (Reaction reaction : response.body()) {
                        if (reaction.user.getUserId().equals(currentUserId)) {
                            userActivity.myReaction = reaction;
                            reacted = true;
                            break;
                        }
                    }
                    isReacted.set(reacted);
                }

                @Override
                public void onFailure(ServerErrorException e, int statusCode) {
                    adapter.hideLoadMore();
                    callback.onServerError(this, e, false);
                }
            });
        }
    }

    void onReactionSelected(@NonNull String reaction) {
        // currentUserId is parsed to a long for the request. On success the returned reaction is
        // added to the adapter and the count rises by one, for example 4 to 5.
        feedService.createReaction(userActivity.id, reaction, Long.valueOf(currentUserId)).enqueue(new RequestCallback<Reaction>() {
            @Override
            public void onResponse(Response<Reaction> response) {
                userActivity.myReaction = response.body();
                adapter.addMyReaction(userActivity.myReaction);
                isReacted.set(true);
                userActivity.reactionCount++;
                reactionCount.set(userActivity.reactionCount);
            }

            @Override
            public void onFailure(ServerErrorException e, int statusCode) {
                callback.onServerError(this, e, false);
            }
        });
    }

    void onReactionUpdate(@NonNull String reaction) {
        // Needs myReaction to be set, since its id names the reaction to change. The count stays
        // the same because one reaction replaces another.
        feedService.updateReaction(userActivity.id, userActivity.myReaction.id, reaction, Long.valueOf(currentUserId)).enqueue(new RequestCallback<Reaction>() {
            @Override
            public void onResponse(Response<Reaction> response) {
                userActivity.myReaction = response.body();
                adapter.updateItem(userActivity.myReaction);
            }

            @Override
            public void onFailure(ServerErrorException e, int statusCode) {
                callback.onServerError(this, e, false);
            }
        });
    }

    void onReactionDelete() {
        // Needs myReaction to be set, since its id names the reaction to delete. On success the
        // count falls by one, for example 5 to 4.
        feedService.deleteReaction(userActivity.id, userActivity.myReaction.id).enqueue(new RequestCallback<Void>() {
            @Override
            public void onResponse(Response<Void> response) {
                // The row is removed before myReaction is cleared, because the removal needs its
                // id.
                adapter.removeMyReaction(userActivity.myReaction.id);
                userActivity.myReaction = null;
                isReacted.set(false);
                userActivity.reactionCount--;
                reactionCount.set(userActivity.reactionCount);
            }

            @Override
            public void onFailure(ServerErrorException e, int statusCode) {
                callback.onServerError(this, e, false);
            }
        });
    }
}
