/*
 * Fetches user details from the server through UserService and keeps them in memory. The current
 * user's details go in userDetail, and one friend's go in friendDetail, keyed by friendDetailId.
 * getUserDetail and getFriendDetails answer from these caches when they can, and otherwise call
 * the matching refresh method. A successful refresh of the user's own details replaces the
 * embedded user with the one from UserRepository, then notifies the subscription listeners and
 * then any callbacks queued in listeners. Both refresh paths share the isRunning flag.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Achievement;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;

import retrofit2.Response;

/**
 * Caches the current user's details and one friend's details. SubscriptionChangeListener callbacks
 * for the user's own details are kept for every later update, while plain callbacks get a single
 * result.
 */
public class UserDetailRepository extends org.mellero.mellero.shared.datalayer.SubscriptionRepository {

    private ServiceGenerator serviceGenerator;
    private UserRepository userRepository;
    private SharedPreferencesManager sharedPreferencesManager;
    public String userName;
    /**
     * Plain callbacks held while isRunning is set; each gets the next successful result once, and
     * the list is cleared after every response or failure.
     */
    private List<ChangeListener<UserDetail>> listeners;

    private boolean isRunning;

    private UserDetail userDetail;
    private Achievement checkinAchievement;
    private UserDetail friendDetail;
    /**
     * Id of the user whose details friendDetail holds; getFriendDetails fetches again when asked
     * for any other id, for example cached id 7 and a request for 9.
     */
    private long friendDetailId;
    private Achievement friendAchievement;

    @Inject
    public UserDetailRepository(ServiceGenerator serviceGenerator, SharedPreferencesManager sharedPreferencesManager,
                                UserRepository userRepository) {
        this.serviceGenerator = serviceGenerator;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.userRepository = userRepository;
        listeners = new ArrayList<>();
    }

    public void getUserDetail(ChangeListener<UserDetail> callback) {
        if (isSubscriptionChangeListener(callback)) {
            subscribe((SubscriptionChangeListener) callback);
        }

        if (userDetail == null) {
            refreshUserDetails(callback);
        } else {
            // The cached path answers synchronously, before this method returns, while the refresh
            // path answers later from the network callback.
            callback.onChange(userDetail);
        }

    }

    public void refreshUserDetails(final ChangeListener<UserDetail> callback) {
        final boolean isSubscription = isSubscriptionChangeListener(callback);
        if (isSubscription && callback != null) {
            subscribe((SubscriptionChangeListener) callback);
        }

        if (!isRunning) {
            // The current user id is read from preferences as a string and converted with
            // Long.valueOf, which throws NumberFormatException when it is not a number.
            serviceGenerator.createService(UserService.class).getUserDetails(Long.valueOf(sharedPreferencesManager.getCurrentUserId())).enqueue(new RequestCallback<UserDetail>() {
                @Override
                public void onResponse(Response<UserDetail> response) {
                    UserDetail body = response.body();
                    if (body == null) {
                        // An empty reply is reported to the caller like a failed request.
                        onFailure(new ServerErrorException(ServerErrorCode.JSON_PARSING_FAILURE), 0);
                        return;
                    }
                    userDetail = body;
                    checkinAchievement = userDetail.checkIn;
                    // The server's user object is replaced with the one held by UserRepository
                    // before any listener sees the result.
                    userDetail.user = userRepository.getUser();
                    updateUserDetails(userDetail);
                    // Subscription listeners are skipped here because updateUserDetails() has
                    // already passed them the value through notifySubscriptions().
                    if (!isSubscription && callback != null) {
                        callback.onChange(userDetail);
                    }

                    for (ChangeListener<UserDetail> listener : listeners) {
                        listener.onChange(userDetail);
                    }
                    isRunning = false;
                    // Queued listeners are removed after each response, so a listener must call
                    // again to hear of later results.
                    listeners.clear();
                }

                @Override
                public void onFailure(ServerErrorException error, int responseCode) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                    isRunning = false;
                    // On failure, queued listeners are dropped without an onError call; only the
                    // direct callback hears of the error.
                    listeners.clear();
                }
            });
        } else {
            if (callback != null) {
                listeners.add(callback);
            }
        }
    }

    /**
     * Subscribers expect the current user's details, so a friend's listener is not subscribed; it
     * gets this one result.
     */
    public void getFriendDetails(ChangeListener<UserDetail> callback, long userId) {
        if (friendDetail == null || friendDetailId != userId) {
            refreshFriendDetails(callback, userId);
        } else {
            callback.onChange(friendDetail);
        }
    }

    /**
     * Shares the isRunning flag with refreshUserDetails(). Friend details go only to the callback,
     * not to the subscribers of the user's own details.
     */
    public void refreshFriendDetails(final ChangeListener<UserDetail> callback, final long userId) {
        if (!isRunning) {
            serviceGenerator.createService(UserService.class).getUserDetails(userId).enqueue(new RequestCallback<UserDetail>() {
                @Override
                public void onResponse(Response<UserDetail> response) {
                    // A null body also clears the friend cache, so the next getFriendDetails call
                    // fetches again, and in that case the callback gets neither onChange nor
                    // onError.
                    friendDetail = response.body();
                    if (friendDetail != null) {
                        friendDetailId = userId;
                        friendAchievement = friendDetail.checkIn;
                        updateFriendDetails(friendDetail);
                        if (callback != null) {
                            callback.onChange(friendDetail);
                        }
                    }
                }

                @Override
                public void onFailure(ServerErrorException error, int responseCode) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                    isRunning = false;
                }
            });
        }
    }

    public Achievement getLastCheckinAchievement() {
        return checkinAchievement;
    }

    public void addGuide() {
        if (userDetail != null) {
            // Changes only the in-memory count, which the next refresh replaces with the server's
            // value; it does nothing when no details are cached yet.
            userDetail.guideCount++;
        }
    }

    private void updateUserDetails(UserDetail userDetail) {
        this.userDetail = userDetail;
        notifySubscriptions(this.userDetail);
    }

    private void updateFriendDetails(UserDetail userDetail) {
        this.friendDetail = userDetail;
    }

    private void notifySubscriptions(UserDetail newValue) {
        // changeListeners comes from the parent class; each entry gets the new value before any
        // plain callback does.
        for (SubscriptionChangeListener listener : changeListeners) {
            listener.onChange(newValue);
        }
    }
}
