/*
 * Loads the date from which a user's monthly calendar starts: the initial sobriety date when one
 * is set, otherwise the account creation time. The constructor picks the repository call by
 * comparing the given id with the stored current user id. The chosen listener fills just one of
 * the two fields, and the other stays 0. Both getters return whatever the callback has stored at
 * the moment they are called.
 */
package org.mellero.mellero.ui.main.profile;

import javax.inject.Inject;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

public class MonthlyActivityViewModel {

    @Inject
    UserRepository userRepository;
    /**
     * Filled only for the signed-in user and stays 0 until the getUser callback runs;
     * friendCreationDate follows the same rule for other users.
     */
    private long creationDate;
    private long friendCreationDate;

    MonthlyActivityViewModel(final ViewModelCallbacks callbacks, long userId) {
        MelleRoApplication.getUserComponent().inject(this);

        // Any id other than the stored current one is loaded as another user through
        // getUnCurrentUser.
        if (userId != Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()))
            userRepository.getUnCurrentUser(userId, new ChangeListener<User>() {
                @Override
                public void onChange(User data) {
                    // A zero initialSobrietyDate counts as unset, so createdAt is used instead.
                    if (data.initialSobrietyDate != 0)
                        friendCreationDate = data.initialSobrietyDate;
                    else
                        friendCreationDate = data.createdAt;
                }

                @Override
                public void onError(Exception e) {
                    // The error is cast to ServerErrorException before it is handed to the
                    // activity's callbacks.
                    callbacks.onServerError((ServerErrorException) e);
                }
            });
        else
            userRepository.getUser(new ChangeListener<User>() {
                @Override
                public void onChange(User data) {
                    if (data.initialSobrietyDate != 0)
                        creationDate = data.initialSobrietyDate;
                    else
                        creationDate = data.createdAt;
                }

                @Override
                public void onError(Exception e) {
                    callbacks.onServerError((ServerErrorException) e);
                }
            });
    }

    long getCreationDate() {
        return creationDate;
    }

    long getFriendCreationDate() {
        return friendCreationDate;
    }
}
