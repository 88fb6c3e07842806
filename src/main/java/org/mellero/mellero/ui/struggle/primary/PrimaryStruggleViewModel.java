/*
 * Performs the primary-struggle save for the activity. The constructor injects its fields and asks
 * userRepository for the current user, keeping that user's primary struggle, while errors go to
 * the callback. savePrimaryStruggle sends one update of the current user with the primary id and
 * the other ids; isLoading stays true from the call until either network callback runs, so
 * overlapping saves are dropped.
 */
package org.mellero.mellero.ui.struggle.primary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class PrimaryStruggleViewModel {

    public Struggle primaryStruggle;
    /**
     * The activity also reads this flag to ignore menu taps during a save.
     */
    public boolean isLoading;
    private PrimaryStruggleCallback callback;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    UserRepository userRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * The callback is the activity, which receives both the save result and server errors.
     */
    PrimaryStruggleViewModel(PrimaryStruggleCallback callback) {
        this.callback = callback;
        MelleRoApplication.getUserComponent().inject(this);

        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User changedData) {
                PrimaryStruggleViewModel.this.primaryStruggle = changedData.primaryStruggle;
            }

            @Override
            public void onError(Exception e) {
                callback.onServerError((ServerErrorException) e);
            }
        });

    }

    void savePrimaryStruggle(List<Struggle> secondaryStruggles, final Struggle primaryStruggle) {
        // A second tap before the reply returns silently, with no callback.
        if (isLoading) return;
        isLoading = true;

        UserUpdateRequestBody updateRequest = new UserUpdateRequestBody();
        updateRequest.primaryStruggleId = primaryStruggle.getId();
        // Ids follow the order of the list given, for example secondaries B and C with ids 5 and 9
        // give [5, 9], while the primary id goes in its own field.
        updateRequest.struggleIds = new ArrayList<>();

        for (Struggle s : secondaryStruggles)
            updateRequest.struggleIds.add(s.getId());

        serviceGenerator.createService(UserService.class)
                .updateCurrentUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), updateRequest)
                .enqueue(new RequestCallback<User>() {
                    @Override
                    public void onResponse(Response<User> response) {
                        FirebaseManager.getInstance()
                                .saveUserProperty("primary_struggle", primaryStruggle.getName());

                        // The repository is updated before the activity is told, and isLoading is
                        // cleared only after the activity's handler returns.
                        userRepository.updateUser(response.body());
                        callback.onPrimaryUpdateSuccessful(response.body());
                        isLoading = false;
                    }

                    @Override
                    public void onFailure(ServerErrorException exception, int code) {
                        // Clearing the flag after reporting lets the user tap done again.
                        callback.onServerError(null, exception, false);
                        isLoading = false;
                    }
                });
    }

    /**
     * Extends ViewModelCallbacks, which supplies the onServerError methods used above.
     */
    interface PrimaryStruggleCallback extends ViewModelCallbacks {
        void onPrimaryUpdateSuccessful(User user);
    }
}
