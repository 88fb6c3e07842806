/*
 * Loads the two paged lists shown on the friend-requests screen, entries fetched with type "3" and
 * entries fetched with type "2", and handles accepting or declining a request. A refresh first
 * reloads the friends totals through the repository, then fetches the first page of "3", then
 * chains into the first page of "2" and gives both lists to the adapter in one setFriends call. A
 * later load-more fetches one page of a single list and passes it to updateRequests. Page numbers
 * and running counts are shared between these callbacks, and the totals in friendsInfo decide
 * whether more pages can be loaded.
 */
package org.mellero.mellero.ui.managefriends.friends.requests;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.FriendsInfo;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.shared.ChatConversation;
import org.mellero.mellero.ui.managefriends.ManageFriendCallbacks;
import org.mellero.mellero.ui.managefriends.friends.FriendRecyclerAdapter;

import retrofit2.Response;

public class FriendRequestsViewModel {

    /**
     * Page size for both lists; whether another page exists is decided by comparing counts with
     * the totals in friendsInfo, not by getting a short page.
     */
    public static final int PAGE_LIMIT = 10;

    @Inject
    SendBirdChatManager chatManager;
    @Inject
    UserRepository userRepository;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    Bus bus;
    @Inject
    FriendsInfoRepository friendsInfoRepository;

    /**
     * Receives both lists and their load-more flags; its item count also decides whether the
     * screen is switched to its empty state.
     */
    public FriendRecyclerAdapter adapter;
    private ManageFriendCallbacks callbacks;

    /**
     * Page numbers are 1-based and point at the next page to fetch. Counts hold raw response sizes,
     * including entries dropped by filtering.
     */
    private int pendingFriendsPage;
    private int friendRequestsPage;
    private int friendRequestsCount;
    private int pendingFriendsCount;

    /**
     * Bus subscription, kept so releaseSubscription can dispose it.
     */
    private Disposable disposable;
    /**
     * Totals from the last refresh; every page callback reads them for the load-more flags, so a
     * page fetch relies on refreshList having delivered them first.
     */
    private FriendsInfo friendsInfo;
    /**
     * Set by bus events and cleared by updateIfNeeded, so several events before the next
     * updateIfNeeded call lead to a single refresh.
     */
    private boolean needsUpdate;


    /**
     * Injection has to run first because refreshList and the bus subscription both use injected
     * fields; the loading state is turned on before the first fetch starts.
     */
    FriendRequestsViewModel(ManageFriendCallbacks callbacks, FriendRecyclerAdapter adapter) {
        MelleRoApplication.getUserComponent().inject(this);
        this.callbacks = callbacks;
        this.adapter = adapter;
        callbacks.onLoading(true);
        refreshList();

        // Only event codes 2 and 3 mark the lists stale; other codes, including the 1 this class
        // sends after an accept or decline, are ignored here.
        disposable = bus.get().subscribe(event -> {
            if(event instanceof FriendsChangeEvent) {
                if (((FriendsChangeEvent) event).event == 2 || ((FriendsChangeEvent) event).event == 3) {
                    needsUpdate = true;
                }
            }
        });
    }

    /**
     * Paging for both lists is reset before the totals reload, so the next fetches start again at
     * page 1 and the counts restart from zero.
     */
    void refreshList() {
        friendRequestsPage = 1;
        pendingFriendsPage = 1;
        friendRequestsCount = 0;
        pendingFriendsCount = 0;

        friendsInfoRepository.refreshInfo(new ChangeListener<FriendsInfo>() {
            @Override
            public void onChange(FriendsInfo data) {
                friendsInfo = data;
                // Passing true makes the request callback go on to fetch the pending list instead
                // of updating the adapter by itself.
                getFriendRequests(true);
            }

            @Override
            public void onError(Exception e) {
                callbacks.onServerError((ServerErrorException) e);
            }
        });
    }

    /**
     * Fetches the next page of type "3" entries for the current user; with isRefresh false it is a
     * load-more for this list only.
     */
    void getFriendRequests(boolean isRefresh) {
        serviceGenerator
                .createService(FriendsService.class)
                .getFriends(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), friendRequestsPage, PAGE_LIMIT, "3")
                .enqueue(new RequestCallback<List<Buddy>>() {
                    @Override
                    public void onResponse(Response<List<Buddy>> response) {
                        // The page advances on any response, including one with a null body.
                        friendRequestsPage++;
                        List<Buddy> requests = new ArrayList<>();
                        if(response.body() != null) {
                            for (Buddy buddy : response.body()) {
                                if(buddy.user != null) {
                                    requests.add(buddy);
                                }
                            }
                        }

                        // Entries with a null user are dropped but still counted. Example: total 12,
                        // first page of 10 with one null user gives a count of 10, and 10 < 12 keeps
                        // load-more on.
                        friendRequestsCount += response.body() != null ? response.body().size() : 0;
                        // Once the count reaches the total from the last refresh, load-more is
                        // turned off for this list.
                        boolean loadMoreRequests = friendRequestsCount < friendsInfo.getRequestNumber();
                        if (isRefresh) {
                            getPendingFriends(requests, loadMoreRequests);
                        } else {
                            // The value 10 is passed to the adapter as given; loading ends here
                            // because no second fetch follows a load-more.
                            adapter.updateRequests(requests, 10, loadMoreRequests);
                            callbacks.onLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException error, int originalCode) {
                        callbacks.onServerError(this, error, false);
                    }
                });
    }

    void acceptFriend(Buddy requester, int position) {
        updateFriend(requester, true, position);
    }

    void declineFriend(Buddy requester, int position) {
        updateFriend(requester, false, position);
    }

    /**
     * Load-more for the pending list: the null request list makes the response callback call
     * updateRequests instead of setFriends.
     */
    void getPendingFriends() {
        getPendingFriends(null, false);
    }

    /**
     * Refreshes at most once per batch of bus events, then clears the flag so repeated calls do
     * nothing until the next qualifying event.
     */
    void updateIfNeeded() {
        if(needsUpdate) {
            needsUpdate = false;
            refreshList();
        }
    }

    /**
     * Disposes the bus event subscription.
     */
    void releaseSubscription() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Fetches the next page of type "2" entries; a non-null friendRequests means this is the
     * second step of a refresh, so both lists are set together.
     */
    private void getPendingFriends(List<Buddy> friendRequests, boolean shouldLoadMoreRequests) {
        serviceGenerator
                .createService(FriendsService.class)
                .getFriends(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), pendingFriendsPage, PAGE_LIMIT, "2")
                .enqueue(new RequestCallback<List<Buddy>>() {
                    @Override
                    public void onResponse(Response<List<Buddy>> response) {
                        pendingFriendsPage++;
                        List<Buddy> pendingFriends = new ArrayList<>();
                        if(response.body() != null) {
                            for (Buddy buddy : response.body()) {
                                if(buddy.user != null) {
                                    pendingFriends.add(buddy);
                                }
                            }
                        }

                        pendingFriendsCount += response.body() != null ? response.body().size() : 0;
                        boolean loadMorePending = pendingFriendsCount < friendsInfo.getPendingRequests();
                        if (friendRequests == null) {
                            // The value 11 is passed to the adapter as given, mirroring the 10
                            // used for the other list.
                            adapter.updateRequests(pendingFriends, 11, loadMorePending);
                        } else {
                            adapter.setFriends(friendRequests, shouldLoadMoreRequests, pendingFriends, loadMorePending);
                        }

                        // After either update, an adapter with no items switches the screen to its
                        // empty state; otherwise the loading state ends.
                        if (adapter.getItemCount() == 0) {
                            callbacks.setEmpty();
                        } else {
                            callbacks.onLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException error, int originalCode) {
                        callbacks.onServerError(this, error, false);
                    }
                });
    }

    /**
     * Accept sends status 0, active false and hidden false; decline sends null for status and
     * active with hidden true. Loading is turned on before the request and is not turned off in
     * this method.
     */
    private void updateFriend(Buddy buddy, boolean isAccept, int position) {
        callbacks.onLoading(true);
        Integer status = isAccept? 0 : null;
        Boolean active = isAccept? false : null;
        boolean hidden = !isAccept;
        serviceGenerator
                .createService(FriendsService.class)
                .updateBuddy(buddy.id, buddy.user.id, status, active, hidden)
                .enqueue(new RequestCallback<Buddy>() {
                    @Override
                    public void onResponse(Response<Buddy> response) {
                        // On accept, the conversation with that user is looked up; if its channel
                        // custom type is "buddy_conversation_hidden" it is unhidden on both sides
                        // and that result is ignored. The accept callback runs whether or not the
                        // lookup succeeded.
                        if(isAccept) {
                            chatManager.findConversationWithUser(String.valueOf(buddy.user.id), result -> {
                                if(result instanceof Result.Success) {
                                    Result.Success<? extends ChatConversation> success = (Result.Success<? extends ChatConversation>) result;
                                    if(((SendBirdChatConversation)success.getData()).getChannel().getCustomType().equals("buddy_conversation_hidden")) {
                                        ((SendBirdChatConversation) success.getData()).unhideBothSides(unhideResult -> null);
                                    }
                                }
                                callbacks.onAcceptSuccessful(position);
                                return null;
                            });
                        } else {
                            callbacks.onDeclineSuccessful(position);
                        }
                        // Runs right after the accept lookup starts, without waiting for it. The
                        // refresh passes a null listener, and the bus event carries code 1, which
                        // this class's own subscription ignores.
                        friendsInfoRepository.refreshInfo(null);
                        bus.send(new FriendsChangeEvent(1));
                    }

                    @Override
                    public void onFailure(ServerErrorException error, int originalCode) {
                        callbacks.onServerError(this, error, false);
                    }
                });
    }
}
