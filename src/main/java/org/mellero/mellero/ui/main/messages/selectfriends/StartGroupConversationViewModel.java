/*
 * Paged friend search for picking several people, tied to a conversation id and two lists: users
 * already picked and user ids already in the chat. Each reply marks a friend as selected if it is
 * in selectedUsers, or otherwise as disabled if its id is in existingChatParticipants, before the
 * adapter shows it. Paging works as in the single search: 15 per page, a new search resets to page
 * 1 and replaces the list, and load-more appends the next page for the last name. The constructor
 * starts no request, so the owner has to call searchFriend with newSearch true first.
 */
package org.mellero.mellero.ui.main.messages.selectfriends;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ConversationRepository;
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

public class StartGroupConversationViewModel {

    public final ObservableInt screenState;
    public final FriendSearchAdapter adapter;
    /**
     * Checked with contains, which relies on User.equals to match the User objects from fresh
     * replies.
     */
    final ArrayList<User> selectedUsers;
    /**
     * Holds user ids as strings, compared with each friend's getUserId().
     */
    final List<String> existingChatParticipants;
    public final String conversationId;
    private final ViewModelCallbacks callbacks;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    ConversationRepository conversationRepository;
    private int page;
    private boolean shouldLoadMore;
    private String lastSearchedName;

    StartGroupConversationViewModel(ViewModelCallbacks callbacks, FriendSearchAdapter adapter, String conversationId) {
        MelleRoApplication.getAppComponent().inject(this);
        this.conversationId = conversationId;
        this.callbacks = callbacks;
        this.adapter = adapter;
        screenState = new ObservableInt(2);
        selectedUsers = new ArrayList<>();
        existingChatParticipants = new ArrayList<>();

        shouldLoadMore = true;
        // Load-more repeats the last searched name with newSearch false, so the filter survives
        // scrolling.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                searchFriend(lastSearchedName, false);
            }
        });

    }

    void searchFriend(String buddyName, final boolean newSearch) {
        if (newSearch) {
            page = 1;
            shouldLoadMore = true;
            screenState.set(2);
        }
        // When the previous page was short, load-more requests stop here until a new search sets
        // the flag again.
        if (shouldLoadMore) {
            lastSearchedName = buddyName;
            if (!newSearch)
                adapter.showLoadMore();
            serviceGenerator.createService(FriendsService.class)
                    .searchInFriends(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), page, 15, "1", buddyName)
                    .enqueue(new RequestCallback<List<Buddy>>() {
                                 @Override
                                 public void onResponse(Response<List<Buddy>> responseList) {
                                     List<User> users = new ArrayList<>();
                                     // A reply without a body adds no rows, leaves shouldLoadMore
                                     // as it was and still advances the page.
                                     if (responseList.body() != null) {
                                         for (Buddy b : responseList.body()) {
                                             if (b.user != null) {
                                                 // Selection takes precedence over disabling: a
                                                 // friend who is both picked and already a
                                                 // participant is only marked selected.
                                                 if (selectedUsers.contains(b.user))
                                                     b.user.selected = true;
                                                 else if (existingChatParticipants.contains(b.user.getUserId()))
                                                     b.user.disabled = true;
                                                 // The flags are set on the reply's User objects
                                                 // before they are added, and a friend who matches
                                                 // neither list is added with both flags untouched.
                                                 users.add(b.user);
                                             }
                                         }
                                     }
                                     // a full page of 15 means more results may follow
                                     if (responseList.body() != null)
                                         shouldLoadMore = responseList.body().size() == 15;
                                     if (newSearch) {
                                         adapter.setItems(users);
                                         screenState.set(users.size() != 0 ? 0 : 1);
                                     } else
                                         adapter.addItems(users);
                                     adapter.hideLoadMore();

                                     // Only success moves to the next page, so after onFailure a
                                     // retry repeats the same page.
                                     page++;
                                 }

                                 @Override
                                 public void onFailure(ServerErrorException error, int code) {
                                     // On failure the screen state is set to 0 whatever the list
                                     // holds, and the error goes to the owner's onServerError.
                                     screenState.set(0);
                                     adapter.hideLoadMore();
                                     callbacks.onServerError(error);
                                 }
                             }
                    );
        }
    }

}
