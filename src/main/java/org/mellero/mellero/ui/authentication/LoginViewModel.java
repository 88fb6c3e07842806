/*
 * Drives the login screen. It validates the email and password, exposes field errors as observable
 * string-resource ids, and sends the login request once the loading animation has finished. A
 * successful response stores the user's ids, token and per-user preferences. It also derives a
 * daily motivation time from the user's sobriety dates, fires analytics, and hands control to the
 * landing screen through LoginCallbacks. updateUserProviderStrategy separately pushes the stored
 * matching strategy to the server and caches the returned value for getMatchingStrategy. The two
 * injected fields are filled during construction, so every method can rely on them.
 */
package org.mellero.mellero.ui.authentication;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.component.notification.DeviceTokenService;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.AnalyticsManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.networking.authentication.LoginRequestBody;
import org.mellero.mellero.networking.authentication.UserWrapper;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.util.DateUtils;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.RemoteConfigManager;
import org.mellero.mellero.util.text.InputValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel {
    /**
     * Value of emailError and passwordError that means no message is shown; any other value is a
     * string resource id.
     */
    public static final int NO_ERROR = 0;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    public final ObservableInt emailError;
    public final ObservableInt passwordError;
    private LoginCallbacks callbacks;
    private UserRepository userRepository;

    private RemoteConfigManager.RemoteConfigCallbacks configCallbacks;
    private RemoteConfigManager remoteConfigManager;
    private String matchingStrategy;
    private DeviceTokenService tokenService;

    /**
     * Field injection through the MelleRoApplication user component runs here, before any click
     * handler can reach serviceGenerator or sharedPreferencesManager; both error observables start
     * at NO_ERROR.
     */
    LoginViewModel(LoginCallbacks callbacks, UserRepository userRepository, RemoteConfigManager.RemoteConfigCallbacks configCallbacks, RemoteConfigManager remoteConfigManager) {
        this.callbacks = callbacks;
        this.configCallbacks = configCallbacks;
        emailError = new ObservableInt(NO_ERROR);
        passwordError = new ObservableInt(NO_ERROR);
        this.userRepository = userRepository;
        this.remoteConfigManager = remoteConfigManager;
        MelleRoApplication.getUserComponent().inject(this);
        tokenService = new DeviceTokenService();
    }


    /**
     * Both fields are validated before deciding, so an empty email and an empty password show both
     * errors at once. The request is sent only from the animation-end listener, so the screen is
     * already in its loading state when the response arrives. Without network nothing is validated
     * and only a snackbar is shown.
     */
    public void newServerLoginClick(Context context, String email, String password) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            FirebaseManager.getInstance().logEvent("tap_log_in_on_login");
            boolean isAllOk = true;

            // An empty address and a malformed one both get the same please_enter_email message.
            if (TextUtils.isEmpty(email) || !InputValidator.isEmailAddressValid(email)) {
                emailError.set(R.string.please_enter_email);
                isAllOk = false;
            } else {
                emailError.set(NO_ERROR);
            }

            if (TextUtils.isEmpty(password)) {
                passwordError.set(R.string.please_enter_password);
                isAllOk = false;
            } else {
                passwordError.set(NO_ERROR);
            }
            if (isAllOk) {
                callbacks.startLoadingAnimation(new BaseLoadingActivity.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {

                        serviceGenerator.createService(AuthenticationService.class).logIn(new LoginRequestBody(email, password, "android")).enqueue(new RequestCallback<UserWrapper>() {
                            @Override
                            public void onResponse(Response<UserWrapper> response) {
                                User user = response.body().user;
                                // The ids are saved first because the Firebase user id and the
                                // quoteSwitch key below are read back from
                                // sharedPreferencesManager.
                                sharedPreferencesManager.saveCurrentUserId(user.getUserId());
                                sharedPreferencesManager.saveCurrentUserIdForLayer(user.getStringId());
                                userRepository.updateUser(user);
                                FirebaseManager.getInstance().setUserId(sharedPreferencesManager.getCurrentUserId());
                                IntercomManager.registerUserToIntercom(user);
                                sharedPreferencesManager.putLong("lastMessageTime", new Date().getTime());
                                // Per-user key made of the layer id with quoteSwitch appended; it
                                // is turned on for this user at every login.
                                sharedPreferencesManager.putBoolean(sharedPreferencesManager.getCurrentIdForLayer().concat("quoteSwitch"), true);
                                // Starts at the current time; if both lastTriggerAt and
                                // initialSobrietyDate are 0, no branch below changes it, so the
                                // motivation time comes from the moment of login. Both fields are
                                // in seconds, hence the multiplication by 1000.
                                Calendar calendar = Calendar.getInstance();

                                if (user.lastTriggerAt != 0 && (user.initialSobrietyDate == 0)) {
                                    calendar.setTimeInMillis(user.lastTriggerAt * 1000);
                                } else if ((user.lastTriggerAt == 0) && user.initialSobrietyDate != 0) {
                                    calendar.setTimeInMillis(user.initialSobrietyDate * 1000);

                                } else if (user.lastTriggerAt != 0) {
                                    // both dates set: use the later one
                                    if (DateUtils.isTheSameDay(user.lastTriggerAt, user.initialSobrietyDate)) {
                                        calendar.setTimeInMillis(user.lastTriggerAt * 1000);
                                    } else {
                                        long maxDate = user.lastTriggerAt > user.initialSobrietyDate ? user.lastTriggerAt : user.initialSobrietyDate;
                                        calendar.setTimeInMillis(maxDate * 1000);
                                    }
                                }

                                remoteConfigManager.setProviderMatchStatus();

                                // The motivation reminder is one hour before the reference hour,
                                // at the same minute: 14:30 gives 13:30, and hour 0 wraps to 23
                                // instead of -1.
                                sharedPreferencesManager.putInt("motivationHour", calendar.get(Calendar.HOUR_OF_DAY) == 0 ? 23 : calendar.get(Calendar.HOUR_OF_DAY) - 1);
                                sharedPreferencesManager.putInt("motivationMinute", calendar.get(Calendar.MINUTE));
                                // The token from the response is installed before the device-token
                                // and analytics requests below.
                                serviceGenerator.setAuthenticationToken(response.body().user.token);
                                tokenService.sendDeviceToken(null);
                                SharedPreferencesManager.getSharedInstance().putFTUXInfo(String.valueOf(user.id), "1");

                                // The per-user usage flag is set before usage and tap counts are
                                // sent; the landing screen starts last, after all stores are
                                // written.
                                SharedPreferencesManager.getSharedInstance().setIsApplicationUsageSentPerUser(true);
                                AnalyticsManager.sendApplicationUsage(serviceGenerator, sharedPreferencesManager);
                                AnalyticsManager.sendNumberOfTaps(serviceGenerator, sharedPreferencesManager);
                                callbacks.startLandingActivity();
                            }

                            @Override
                            public void onFailure(ServerErrorException error, int type) {
                                // Passes this RequestCallback instance, not the animation
                                // listener, along with the error.
                                callbacks.onServerError(this, error, true);
                            }
                        });
                    }
                });

            }
        } else {
            callbacks.showSnackbar(R.string.no_internet_connection, true);
        }
    }

    /**
     * Runs only when a current user id is stored; the id string is parsed with Long.valueOf, so a
     * non-numeric id throws NumberFormatException. The body always marks the user as a campaign
     * user and sends the saved matchingStrategy, or smart_match_v1 when none is saved.
     */
    void updateUserProviderStrategy() {
        if (SharedPreferencesManager.getSharedInstance().getCurrentUserId() != null) {
            UserUpdateRequestBody userUpdateRequestBody = new UserUpdateRequestBody();
            userUpdateRequestBody.isCampaignUser = true;

            userUpdateRequestBody.matchingStrategy = SharedPreferencesManager.getSharedInstance().getString("matchingStrategy", "smart_match_v1");

            serviceGenerator.createService(UserService.class).updateCurrentUser(Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()), userUpdateRequestBody).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // On a response without a body (e.g. an HTTP error), the user and the previous
                    // strategy are kept, and the callback does not fire.
                    if (response.isSuccessful() && response.body() != null) {
                        // The repository and the cached strategy are updated before notifying, so
                        // a listener calling getMatchingStrategy sees the new value.
                        userRepository.updateUser(response.body());
                        matchingStrategy = response.body().matchingStrategy;
                        configCallbacks.onUserProviderStrategyUpdated();
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Null until a successful updateUserProviderStrategy response has been received.
     */
    public String getMatchingStrategy() {
        return matchingStrategy;
    }

    public void startForgotPassword() {
        callbacks.startForgotPasswordActivity();
    }

    public void startSignUp() {
        callbacks.startSignUpActivity();
    }

    /**
     * Navigation and animation hooks the view model calls; the implementing screen also supplies
     * the ViewModelCallbacks methods used here, onServerError and showSnackbar.
     */
    interface LoginCallbacks extends ViewModelCallbacks {
        void startSignUpActivity();

        void startForgotPasswordActivity();

        void startLandingActivity();

        void startLoadingAnimation(BaseLoadingActivity.OnAnimationEndListener listener);
    }
}
