/*
 * Loads another user's profile by id into the inherited processResponse and processError handling.
 * One subscription listener is built once after injection and shared by refreshData and
 * releaseSubscription, so unsubscribe receives the same instance that was registered.
 * downloadFriendInfo instead builds a separate listener on each call.
 */
package org.mellero.mellero.ui.main.profile;

import javax.inject.Inject;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;

public class FriendUserInformationViewModel extends UserInformationViewModel {

    @Inject
    UserRepository userRepository;
    private SubscriptionChangeListener subscriptionChangeListener;

    FriendUserInformationViewModel() {
        // Injection must come first, because every method below uses userRepository.
        MelleRoApplication.getUserComponent().inject(this);

        subscriptionChangeListener = new SubscriptionChangeListener<User>() {
            @Override
            public void onChange(User data) {
                processResponse(data);
            }

            @Override
            public void onError(Exception e) {
                processError((ServerErrorException) e);
            }
        };
    }

    /**
     * Uses a fresh listener rather than subscriptionChangeListener, and its onError passes server errors on.
     */
    void downloadFriendInfo(long friendsId) {
        // releaseSubscription passes only subscriptionChangeListener, never this per-call
        // listener.
        userRepository.refreshUnCurrentUser(friendsId, new ChangeListener<User>() {
            @Override
            public void onChange(User data) {
                processResponse(data);
            }

            @Override
            public void onError(Exception e) {
                // Any exception that is not a ServerErrorException is dropped without calling
                // processError.
                if (e instanceof ServerErrorException) {
                    processError((ServerErrorException) e);
                }
            }
        });
    }

    @Override
    void refreshData(long friendsId) {
        // Unlike the signed-in user's model, the id argument here selects whose data is refreshed.
        userRepository.refreshUnCurrentUser(friendsId, subscriptionChangeListener);
        releaseSubscription();
    }

    void releaseSubscription() {
        userRepository.unsubscribe(subscriptionChangeListener);
    }


}
