/*
 * Loads the signed-in user's profile and uploads a new profile picture. getUser subscribes to the
 * user stream; each user delivered is stored in currentUser and triggers getUserDetails, whose
 * listener attaches that user to the detail object and hands it to onUserDetailsLoaded. Both
 * listeners are created once and kept in fields so releaseSubscriptions can unsubscribe the same
 * instances. uploadUserIcon posts the image for the stored current user id, stores the returned
 * user, updates the repository and, when activity is set, sends a refresh broadcast.
 */
package org.mellero.mellero.ui.main.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class ProfileViewModel {

    /**
     * Set from outside; only the upload response uses it, and when it is null no broadcast is
     * sent.
     */
    public Activity activity;
    public User currentUser;
    private UserDetail currentUserDetail;
    /**
     * Created lazily and then reused, so repeated getUser calls subscribe the same listener
     * object; the detail listener stays null until a user has been delivered.
     */
    private SubscriptionChangeListener<User> userSubscriptionListener;
    private SubscriptionChangeListener<UserDetail> userDetailSubscriptionListener;
    private ProfileViewModelCallbacks callbacks;

    /**
     * These fields are filled when the constructor calls inject, so every method can use them once
     * construction returns.
     */
    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    UserRepository userRepository;

    @Inject
    UserDetailRepository userDetailRepository;

    @Inject
    SubscriptionRepository subscriptionRepository;

    interface ProfileViewModelCallbacks extends ViewModelCallbacks{

        void onUserDetailsLoaded(UserDetail user);

    }

    ProfileViewModel(ProfileViewModelCallbacks callbacks) {

        // Injection runs before anything else so the repositories exist before any method can be
        // called.
        MelleRoApplication.getUserComponent().inject(this);

        this.callbacks = callbacks;
    }

    /**
     * Unsubscribes the stored listeners; either may still be null if getUser was never called or
     * no user has been delivered yet.
     */
    void releaseSubscriptions() {
        userRepository.unsubscribe(userSubscriptionListener);
        userDetailRepository.unsubscribe(userDetailSubscriptionListener);
    }

    void getUser() {
        if (userSubscriptionListener == null) {
            userSubscriptionListener = new SubscriptionChangeListener<User>() {
                @Override
                public void onChange(User object) {
                    currentUser = object;
                    getUserDetails();
                }

                @Override
                public void onError(Exception exception) {
                    callbacks.onServerError((ServerErrorException) exception);
                }
            };
        }

        userRepository.getUser(userSubscriptionListener);
    }

    private void getUserDetails() {
        if (userDetailSubscriptionListener == null) {
            userDetailSubscriptionListener = new SubscriptionChangeListener<UserDetail>() {
                @Override
                public void onChange(UserDetail object) {
                    currentUserDetail = object;
                    // The detail's user is replaced with the latest user from the user stream, so
                    // the callback sees currentUser rather than whatever user the detail came
                    // with.
                    currentUserDetail.user = currentUser;
                    callbacks.onUserDetailsLoaded(currentUserDetail);
                }

                @Override
                public void onError(Exception exception) {
                    callbacks.onServerError((ServerErrorException) exception);
                }
            };
        }

        userDetailRepository.getUserDetail(userDetailSubscriptionListener);
    }

    void uploadUserIcon(String localUri, final Context context) {

        File pictureToUpload = new File(localUri);

        // The file is sent as image/jpeg regardless of its actual format, under the form field
        // custom_profile_image with its own file name.
        RequestBody filePart = RequestBody.create(
                MediaType.parse("image/jpeg"),
                pictureToUpload);

        MultipartBody file = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("custom_profile_image",pictureToUpload.getName() , filePart)
                .build();

        // The target id is the stored current user id, so the upload always applies to the
        // signed-in user.
        serviceGenerator.createService(UserService.class)
                .uploadImage(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), file )
                .enqueue(new RequestCallback<User>() {
                    @Override
                    public void onResponse(Response<User> response) {
                        currentUser = response.body();
                        // The returned user replaces currentUser and is handed to
                        // userRepository.updateUser.
                        userRepository.updateUser(response.body());
                        Intent i = new Intent();
                        // Receivers registered for the refresh_header action are notified through
                        // the activity, and only when activity is non-null.
                        i.setAction("refresh_header");
                        if (activity != null) {
                            activity.sendBroadcast(i);
                            Log.i("!23123", "12312312");
                        } else {
                            Log.i("222222","22222");
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException exception, int statusCode) {
                        callbacks.onServerError(exception);
                    }
                });

    }

}
