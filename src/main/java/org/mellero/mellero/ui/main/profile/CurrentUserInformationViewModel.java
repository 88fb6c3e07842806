/*
 * Feeds the signed-in user's profile into the inherited UserInformationViewModel handling. One
 * listener, built once after injection, forwards each User to processResponse and each error, cast
 * to ServerErrorException, to processError. downloadCurrentUserInfo registers that listener
 * through UserRepository.getUser, and releaseSubscription unsubscribes that same instance.
 */
package org.mellero.mellero.ui.main.profile;

import javax.inject.Inject;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;

public class CurrentUserInformationViewModel extends UserInformationViewModel {

    @Inject
    UserRepository userRepository;
    @Inject
    ServiceGenerator serviceGenerator;

    private SubscriptionChangeListener subscriptionChangeListener;

    CurrentUserInformationViewModel() {
        // Injection must run before the listener or any method touches userRepository.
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

    void downloadCurrentUserInfo() {
        userRepository.getUser(subscriptionChangeListener);
    }

    @Override
    void refreshData(long friendsId) {
        // friendsId is ignored here; the refresh always targets the signed-in user.
        userRepository.refreshUser(subscriptionChangeListener);
        releaseSubscription();
    }

    public void releaseSubscription() {
        userRepository.unsubscribe(subscriptionChangeListener);
    }
}
