/*
 * Sends struggle edits to the server for the edit screen. Each method turns the given struggles
 * into an ordered id list in a UserUpdateRequestBody and updates the current user through
 * UserService. It then stores the returned user in UserRepository and reports back through
 * StruggleEditCallback with the position it was given. Dependencies are field-injected in the
 * constructor.
 */
package org.mellero.mellero.ui.struggle.edit;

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
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class EditStrugglesViewModel {

    /**
     * The fields are package-private so the injector in this package can assign them directly.
     */
    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    UserRepository userRepository;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private StruggleEditCallback callback;

    public EditStrugglesViewModel(StruggleEditCallback callback) {
        this.callback = callback;
        // The fields are filled during construction, before any request method can run.
        MelleRoApplication.getUserComponent().inject(this);
    }

    /**
     * struggles is the full new secondary list, not a diff. position is not sent; it only travels
     * back to onUpdateSuccessful.
     */
    public void updateStruggleList(List<Struggle> struggles, final int position) {
        UserUpdateRequestBody requestBody = new UserUpdateRequestBody();
        requestBody.struggleIds = new ArrayList<>();
        for (Struggle struggle: struggles) {
            requestBody.struggleIds.add(struggle.getId());
        }

        UserService userService = serviceGenerator.createService(UserService.class);
        // The request is enqueued, so the callbacks run later; the stored user id is converted
        // with Long.valueOf.
        userService.updateCurrentUser(Long.valueOf(sharedPreferencesManager
                .getCurrentUserId()), requestBody).enqueue(new RequestCallback<User>() {
            @Override
            public void onResponse(Response<User> response) {
                User updatedUser = response.body();
                // The repository is updated before the callback, so the screen sees stored data
                // that is already current.
                userRepository.updateUser(updatedUser);
                callback.onUpdateSuccessful(position);
            }

            @Override
            public void onFailure(ServerErrorException exception, int response) {
                // A failure goes to the shared onServerError with no success callback, so the
                // screen's list is left as it was.
                callback.onServerError(null, exception, false);
            }
        });
    }

    /**
     * Same request as updateStruggleList plus primaryStruggleId; the activity passes the list with
     * the old primary at the front.
     */
    public void setPrimary(List<Struggle> struggles, long primaryStruggleId, final int position) {
        UserUpdateRequestBody requestBody = new UserUpdateRequestBody();
        requestBody.primaryStruggleId = primaryStruggleId;

        requestBody.struggleIds = new ArrayList<>();
        for (Struggle struggle: struggles) {
            requestBody.struggleIds.add(struggle.getId());
        }

        UserService userService = serviceGenerator.createService(UserService.class);
        userService.updateCurrentUser(Long.valueOf(sharedPreferencesManager
                .getCurrentUserId()), requestBody).enqueue(new RequestCallback<User>() {
            @Override
            public void onResponse(Response<User> response) {
                User updatedUser = response.body();
                userRepository.updateUser(updatedUser);
                callback.onPrimaryUpdateSuccessful(position);
            }

            @Override
            public void onFailure(ServerErrorException exception, int response) {
                callback.onServerError(null, exception, false);
            }
        });
    }

    /**
     * onServerError comes from ViewModelCallbacks; the activity implements both success methods.
     */
    public interface StruggleEditCallback extends ViewModelCallbacks {
        void onUpdateSuccessful(int position);
        void onPrimaryUpdateSuccessful(int position);
    }
}
