/*
 * Backs the avatar screen: once built it loads up to 1000 avatars into the shared
 * EditProfilePagerAdapter and notifies SelectAvatarCallback. saveAvatar sends the name, avatar and
 * color both to the chat manager and to the user endpoint, then stores the returned user and a
 * registration status in preferences. updateUserProviderStrategy marks the user as a campaign user
 * and reports through the remote config callbacks. Whenever the chat manager asks to
 * reauthenticate, initializeChat loads the user, gets a chat token if none is stored, and
 * initializes the chat manager again.
 */
package org.mellero.mellero.ui.authentication;

import androidx.databinding.ObservableInt;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.mellero.mellero.data.model.Avatar;
import org.mellero.mellero.data.model.SendbirdTokenResponse;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo;
import org.mellero.mellero.ui.settings.profile.EditProfilePagerAdapter;
import org.mellero.mellero.util.RemoteConfigManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectAvatarViewModel {
    /**
     * Bound from the layout; set to 2 at construction and when saving starts, and back to 0 once a
     * response or failure arrives.
     */
    public final ObservableInt screenState;

    /**
     * Package-private so the activity can read it directly to drive the pager and the color
     * filter.
     */
    EditProfilePagerAdapter adapter;
    private SelectAvatarCallback callback;
    private RemoteConfigManager.RemoteConfigCallbacks configCallbacks;

    @Inject
    UserRepository userRepository;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    SendBirdChatManager chatManager;

    SelectAvatarViewModel(SelectAvatarCallback callback, EditProfilePagerAdapter adapter, RemoteConfigManager.RemoteConfigCallbacks configCallbacks) {
        // Injection must come first; getAvatars and the chatManager call below use injected
        // fields.
        MelleRoApplication.getUserComponent().inject(this);

        this.callback = callback;
        this.adapter = adapter;
        this.configCallbacks = configCallbacks;
        this.screenState = new ObservableInt(2);
        // The callback and adapter are assigned above before this request starts, so its response
        // always has somewhere to go.
        getAvatars();
        // Each reauthentication request from the chat manager reruns initializeChat; the returned
        // null is what this listener gives back as its Unit result.
        chatManager.setOnReauthenticateListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                initializeChat();
                return null;
            }
        });
    }

    private void getAvatars() {
        serviceGenerator.createService(UserService.class).getAvatars(1, 1000).enqueue(new RequestCallback<List<Avatar>>() {
            @Override
            public void onResponse(Response<List<Avatar>> response) {
                // The state is reset even for an empty body, but the callback fires only when a
                // body exists, so an empty response leaves the pager unchanged and reports no
                // error.
                screenState.set(0);
                if(response.body() != null) {
                    adapter.addAvatars(response.body());
                    callback.onAvatarsFetchedSuccessful();
                }
            }

            @Override
            public void onFailure(ServerErrorException exception, int responseCode) {
                screenState.set(0);
                // Failures go through the ViewModelCallbacks onServerError with false, while
                // saveAvatar's failure passes true.
                callback.onServerError(this, exception, false);
            }
        });
    }

    /**
     * avatar must not be null, since its id and url are read straight away.
     */
    void saveAvatar(Avatar avatar, Integer color, String userName) {
        screenState.set(2);
        UserUpdateRequestBody body = new UserUpdateRequestBody();
        body.avatarId = avatar.id;
        body.avatarColor = color;
        body.name = userName;

        // The chat profile update is sent first and its result is discarded; it does not wait for
        // or depend on the server update below.
        chatManager.updateCurrentUserInfo(new ChatUserInfo(body.name, avatar.url, body.avatarColor), new Function1<Result<?>, Unit>() {
            @Override
            public Unit invoke(Result<?> result) {
                return null;
            }
        });

        // The stored user id is parsed with Long.valueOf, which throws NumberFormatException if it
        // is not a whole number.
        serviceGenerator.createService(UserService.class).updateCurrentUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), body).enqueue(new RequestCallback<User>() {
            @Override
            public void onResponse(Response<User> response) {
                userRepository.updateUser(response.body());
                // The key is the user id with "registrationStatus" appended; for an id "42" this
                // writes 11 under "42registrationStatus".
                sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 11);
                callback.onSaveSuccessful();
                screenState.set(0);
            }

            @Override
            public void onFailure(ServerErrorException exception, int responseCode) {
                callback.onServerError(this, exception, true);
                screenState.set(0);
            }
        });
    }

    /**
     * Marks the user as a campaign user. onUserProviderStrategyUpdated fires only after a
     * successful update, while error responses and transport failures are silently dropped.
     */
    void updateUserProviderStrategy() {
        UserUpdateRequestBody body = new UserUpdateRequestBody();
        body.isCampaignUser = true;
        serviceGenerator.createService(UserService.class).updateCurrentUser(Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()), body).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Only a successful response with a body updates the repository and fires the
                // callback.
                if (response.isSuccessful() && response.body() != null) {
                    userRepository.updateUser(response.body());
                    configCallbacks.onUserProviderStrategyUpdated();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {/**empty method*/}
        });
    }

    private void initializeChat() {
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                // A stored chat token is reused; otherwise one is fetched first, and a null body
                // or transport failure leaves chat uninitialized. Either way the display name is
                // name when it is non-empty, else username.
                if(user.sendbirdAccessToken == null) {
                    serviceGenerator.createService(UserService.class).getSendbirdTokenAuthorization().enqueue(new Callback<SendbirdTokenResponse>() {
                        @Override
                        public void onResponse(Call<SendbirdTokenResponse> call, Response<SendbirdTokenResponse> response) {
                            if (response.body() != null) {
                                if(user.name.isEmpty()) {
                                    onChatInitialization(user.getUserId(), response.body().getToken(), user.username, user.customProfileImage, user.avatarColor);
                                } else {
                                    onChatInitialization(user.getUserId(), response.body().getToken(), user.name, user.customProfileImage, user.avatarColor);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SendbirdTokenResponse> call, Throwable t) {/* empty */}
                    });
                } else {
                    if(user.name.isEmpty()) {
                        onChatInitialization(user.getUserId(), user.sendbirdAccessToken, user.username, user.customProfileImage, user.avatarColor);
                    } else {
                        onChatInitialization(user.getUserId(), user.sendbirdAccessToken, user.name, user.customProfileImage, user.avatarColor);
                    }
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * The result of initialize is ignored, so a failed chat setup is not reported to the screen.
     */
    private void onChatInitialization(String userId, String accessToken, String fullName, String profileImage, int avatarColor) {
        chatManager.initialize(userId, accessToken, new ChatUserInfo(fullName, profileImage, avatarColor), new Function1<Result<?>, Unit>() {
            @Override
            public Unit invoke(Result<?> result) {
                return null;
            }
        });
    }

    /**
     * Implemented by SelectAvatarIconActivity; onServerError, used in getAvatars and saveAvatar,
     * comes from ViewModelCallbacks.
     */
    interface SelectAvatarCallback extends ViewModelCallbacks {
        void onSaveSuccessful();
        void onAvatarsFetchedSuccessful();
    }
}
