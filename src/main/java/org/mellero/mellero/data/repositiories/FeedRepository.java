/*
 * Pages through two activity feeds from FeedService, fifteen items per request: the user's own
 * feed and a friend's feed chosen by id. Each feed has its own page counter and item list. A
 * successful response appends to the list and advances the counter, while a refresh clears both
 * before asking for page one. Listeners receive only the newly fetched page, except when getFeed
 * is served from a non-empty cache. Three delete calls report whether the server response was
 * successful.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Response;

public class FeedRepository {

    private ServiceGenerator serviceGenerator;

    /**
     * Everything fetched for the own feed since the last refresh, in arrival order.
     */
    private List<UserActivity> items;
    /**
     * The friend-feed counterpart of items, emptied by a friend-feed refresh.
     */
    private List<UserActivity> friendItems;

    /**
     * The next page to request. It starts at 1, and each counter moves independently of the other.
     */
    private int feedPage = 1;
    private int friendPage = 1;

    @Inject
    FeedRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        items = new ArrayList<>();
        friendItems = new ArrayList<>();
    }

    /**
     * With cached items, this reports the whole accumulated list without a request. Otherwise it
     * fetches the page at feedPage without clearing first.
     */
    public void getFeed(ChangeListener<List<UserActivity>> changeListener) {
        if (items.isEmpty()) {
            fetchFeed(false, changeListener);
        } else {
            changeListener.onChange(items);
        }
    }

    /**
     * Example: after pages 1 and 2 have loaded successfully, feedPage is 3 and this requests page
     * 3.
     */
    public void getFeedNextPage(ChangeListener<List<UserActivity>> changeListener) {
        fetchFeed(false, changeListener);
    }

    public void getFriendFeedNextPage(ChangeListener<List<UserActivity>> changeListener, long id) {
        fetchFriendFeed(false, id, changeListener);
    }

    public void refreshFeed(ChangeListener<List<UserActivity>> changeListener) {
        fetchFeed(true, changeListener);
    }

    public void refreshFriendFeed(ChangeListener<List<UserActivity>> changeListener, long id) {
        fetchFriendFeed(true, id, changeListener);
    }

    /**
     * Clearing happens at call time, before the response arrives, so a failed refresh leaves the
     * list empty and the counter at 1.
     */
    private void fetchFeed(boolean isClear, ChangeListener<List<UserActivity>> changeListener) {
        if (isClear) {
            feedPage = 1;
            items.clear();
        }
        serviceGenerator.createService(FeedService.class).getFeedActivities(15, feedPage)
                .enqueue(new RequestCallback<List<UserActivity>>() {
                    @Override
                    public void onResponse(Response<List<UserActivity>> response) {
                        items.addAll(response.body());
                        // The counter moves only on success, so after a failure the next call asks
                        // for the same page again.
                        feedPage++;
                        // The listener gets this page alone, not the accumulated list.
                        changeListener.onChange(response.body());
                    }

                    @Override
                    public void onFailure(ServerErrorException networkError, int statusCode) {
                        changeListener.onError(networkError);
                    }
                });
    }

    /**
     * Same flow as fetchFeed, using friendPage and friendItems, plus the friend id in the request.
     */
    public void fetchFriendFeed(boolean isClear, long id, ChangeListener<List<UserActivity>> changeListener) {
        if (isClear) {
            friendPage = 1;
            friendItems.clear();
        }
        serviceGenerator.createService(FeedService.class).getFriendActivities(id, 15, friendPage)
                .enqueue(new RequestCallback<List<UserActivity>>() {
                    @Override
                    public void onResponse(Response<List<UserActivity>> response) {
                        friendItems.addAll(response.body());
                        friendPage++;
                        changeListener.onChange(response.body());
                    }

                    @Override
                    public void onFailure(ServerErrorException networkError, int statusCode) {
                        changeListener.onError(networkError);
                    }
                });
    }

    /**
     * Reports response.isSuccessful() from the response path and the ServerErrorException from the
     * failure path. Nothing cached here changes.
     */
    public void deleteStrugglingPostFeed(String id, final ChangeListener<Boolean> changeListener) {
        serviceGenerator.createService(FeedService.class).deleteTriggered(id)
                .enqueue(new RequestCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Response<ResponseBody> response) {
                        changeListener.onChange(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(ServerErrorException serverErrorException, int statusCode) {
                        changeListener.onError(serverErrorException);
                    }
                });
    }

    /**
     * Same reporting as deleteStrugglingPostFeed, for a check-in id.
     */
    public void deleteCheckInFeed(String id, final ChangeListener<Boolean> changeListener) {
        serviceGenerator.createService(FeedService.class).deleteCheckIn(id)
                .enqueue(new RequestCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Response<ResponseBody> response) {
                        changeListener.onChange(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(ServerErrorException serverErrorException, int statusCode) {
                        changeListener.onError(serverErrorException);
                    }
                });
    }

    /**
     * Same reporting again; this endpoint takes a numeric id.
     */
    public void deleteAssessment(long id, final ChangeListener<Boolean> changeListener) {
        serviceGenerator.createService(FeedService.class).deleteAssessment(id)
                .enqueue(new RequestCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Response<ResponseBody> response) {
                        changeListener.onChange(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(ServerErrorException serverErrorException, int statusCode) {
                        changeListener.onError(serverErrorException);
                    }
                });
    }
}
