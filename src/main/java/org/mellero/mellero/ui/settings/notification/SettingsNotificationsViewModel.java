/*
 * Backs the notification settings screen with observable fields for a data-binding layout and
 * sends switch changes to the server. The constructor injects dependencies, reads the
 * motivational-message switch from shared preferences and subscribes to the user repository. Each
 * user delivered to onChange fills the reaction and pro-tips switches and ends the loading state.
 * The reaction and pro-tips switches update the current user through UserService and, on success,
 * bring the repository and the Intercom user attributes in line. The motivational switch is kept
 * only in shared preferences. Call releaseSubscriptions when the screen goes away so the
 * repository drops the listener.
 */
package org.mellero.mellero.ui.settings.notification;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class SettingsNotificationsViewModel {
    /**
     * Field-injected by the user component in the constructor, so all three are null until that
     * inject call returns.
     */
    @Inject UserRepository userRepository;
    @Inject ServiceGenerator serviceGenerator;
    @Inject SharedPreferencesManager sharedPreferencesManager;

    /**
     * Receives server errors, snackbars and the request to open pro tips.
     */
    private final SettingsNotificationsCallbacks callbacks;

    // 2 = loading, 0 = content
    public final ObservableInt screenState;

    public final ObservableBoolean reactionsOnFeedPosts;

    public final ObservableBoolean proTips;
    /**
     * Holds a string resource id, not text, chosen from the on and off descriptions to match
     * proTips.
     */
    public final ObservableInt proTipsHint;

    public final ObservableBoolean motivationalMessage;
    public final ObservableInt motivationalMessageHint;

    /**
     * Kept as a field so releaseSubscriptions can unsubscribe this same instance, and so the
     * pro-tips reply can pass it to refreshUser to run onChange again.
     */
    private SubscriptionChangeListener<User> userSubscription;

    SettingsNotificationsViewModel(SettingsNotificationsCallbacks callbacks) {
        // Must run first, because the preference read just below needs sharedPreferencesManager.
        MelleRoApplication.getUserComponent().inject(this);
        this.callbacks = callbacks;
        screenState = new ObservableInt(2);
        reactionsOnFeedPosts = new ObservableBoolean();
        proTips = new ObservableBoolean();
        proTipsHint = new ObservableInt();
        // The key is the current id followed by quoteSwitch, and a missing entry defaults to on.
        boolean motivationalMessagesSetting = sharedPreferencesManager.getBoolean(sharedPreferencesManager.getCurrentIdForLayer().concat("quoteSwitch"), true);
        motivationalMessage = new ObservableBoolean(motivationalMessagesSetting);
        int hint = motivationalMessage.get() ? R.string.settings_notifications_motivational_messages_details_on : R.string.settings_notifications_motivational_messages_details_off;
        motivationalMessageHint = new ObservableInt(hint);

        userSubscription = new SubscriptionChangeListener<User>() {
            @Override
            public void onChange(User data) {
                // Any delivery, first or refreshed, ends the loading state before the switches are
                // set.
                screenState.set(0);
                reactionsOnFeedPosts.set(data.reactionPushEnabled);
                // lowest nibble fully set means all messages are prohibited
                proTips.set((data.intercomSettings & 0xf) != 15);
                // For example, intercomSettings 0x0ff has low nibble 0xf, so proTips is false and
                // the off description is shown, while 0x0f0 gives true.
                proTipsHint.set(proTips.get() ? R.string.settings_notifications_pro_tips_description_on : R.string.settings_notifications_pro_tips_description_off);
            }

            @Override
            public void onError(Exception exception) {
                screenState.set(0);
                callbacks.onServerError((ServerErrorException) exception);
            }
        };
        // The loading state (2) set above stays until onChange or onError runs.
        userRepository.getUser(userSubscription);

    }

    void releaseSubscriptions(){
        userRepository.unsubscribe(userSubscription);
    }

    public void onReactionsCheckedChanged(final boolean checked) {
        final User user = userRepository.getUser();
        // Sends nothing when no user is cached or when the switch already matches the stored
        // value.
        if (user != null && user.reactionPushEnabled != checked) {
            screenState.set(2);
            UserUpdateRequestBody requestBody = new UserUpdateRequestBody();
            requestBody.reactionPushState = checked;
            serviceGenerator.createService(UserService.class).updateCurrentUser(user.id, requestBody).enqueue(new RequestCallback<User>() {
                @Override
                public void onResponse(Response<User> response) {
                    screenState.set(0);
                    // The repository gets the server's copy, and the cached user object is also
                    // set so a later toggle compares against the new value.
                    userRepository.updateUser(response.body());
                    user.reactionPushEnabled = checked;
                }

                @Override
                public void onFailure(ServerErrorException serverErrorException, int responseCode) {
                    screenState.set(0);
                    callbacks.showSnackbar(R.string.something_went_wrong, true);
                }
            });
        }
    }

    /**
     * Passes the cached user, which may be null, on to the view.
     */
    public void openProTips() {
        User user = userRepository.getUser();
        callbacks.openProTips(user);
    }



    /**
     * Updates the hint at once but sends a request only when the switch disagrees with the stored
     * prohibit-all state; no loading state is shown for this request.
     */
    public void onProTipsCheckedChanged(final boolean checked) {
        final User user = userRepository.getUser();
        proTipsHint.set(checked ? R.string.settings_notifications_pro_tips_description_on : R.string.settings_notifications_pro_tips_description_off);
        if (user != null) {
            // True when the stored state disagrees with the switch: all prohibited (low nibble 15)
            // with checked true, or not all prohibited with checked false.
            if (((user.intercomSettings & 0xf) == 15) == checked) {
                UserUpdateRequestBody requestBody = new UserUpdateRequestBody();
                // For example, turning tips on with 0x0ff sends 0x0ff & 0xff0 = 0x0f0.
                if (checked) {
                    // keep only the email and in-app bits, clearing the prohibit-all bits
                    requestBody.intercomSettings = user.intercomSettings & 0xff0;
                } else {
                    // Sets the low nibble to 15, for example 0x0f0 | 0xf = 0x0ff, keeping the
                    // email and in-app bits.
                    requestBody.intercomSettings = user.intercomSettings | 0xf;
                }

                serviceGenerator.createService(UserService.class).updateCurrentUser(user.id, requestBody).enqueue(new RequestCallback<User>() {
                    @Override
                    public void onResponse(Response<User> response) {
                        // Turning tips on clears both Intercom unsubscribe flags, and turning them
                        // off sets both.
                        updateIntercomSettings(!checked, !checked);
                        // Fetches the user again through the saved listener, so onChange redraws
                        // proTips and its hint from the server value.
                        userRepository.refreshUser(userSubscription);
                        callbacks.showSnackbar(R.string.settings_tips_updated, false);
                    }

                    @Override
                    public void onFailure(ServerErrorException serverErrorException, int responseCode) {
                        callbacks.showSnackbar(R.string.settings_strings_update_failed, false);
                    }
                });
            }
        }

    }

    /**
     * Saves a whole intercomSettings value and expects a cached user; nothing is sent when the
     * value equals the cached one.
     */
    void updateProTipsSettings(final int proTipsSettingsToBeSaved) {
        final User user = userRepository.getUser();
        if (user.intercomSettings != proTipsSettingsToBeSaved) {
            screenState.set(2);

            UserUpdateRequestBody requestBody = new UserUpdateRequestBody();
            requestBody.intercomSettings = proTipsSettingsToBeSaved;

            serviceGenerator.createService(UserService.class).updateCurrentUser(user.id, requestBody).enqueue(new RequestCallback<User>() {
                @Override
                public void onResponse(Response<User> response) {
                    screenState.set(0);
                    // The cached user changes only after the server accepts the value.
                    user.intercomSettings = proTipsSettingsToBeSaved;
                    // Bits 4 to 7 all set mean unsubscribed from email, and bits 8 to 11 all set
                    // mean unsubscribed from in-app messages.
                    boolean unsubEmail = (proTipsSettingsToBeSaved & 0xf0) == 0xf0;
                    boolean unsubMessage = (proTipsSettingsToBeSaved & 0xf00) == 0xf00;
                    // A full low nibble overrides both flags. For example, 0x00f gives unsubEmail
                    // and unsubMessage true with proTips off, while 0x0f0 gives email only with
                    // proTips on.
                    if ((proTipsSettingsToBeSaved & 0xf) == 15) {
                        unsubEmail = true;
                        unsubMessage = true;
                        proTips.set(false);
                    } else {
                        proTips.set(true);
                    }
                    updateIntercomSettings(unsubEmail, unsubMessage);
                    callbacks.showSnackbar(R.string.settings_tips_updated, false);
                }

                @Override
                public void onFailure(ServerErrorException serverErrorException, int responseCode) {
                    screenState.set(0);
                    callbacks.showSnackbar(R.string.settings_strings_update_failed, false);
                }
            });

        }
    }

    /**
     * Pushes the two flags as custom attributes on the current Intercom user.
     */
    private void updateIntercomSettings(boolean unsubEmail, boolean unsubMessage) {
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withCustomAttribute("unsubscribed_from_emails", unsubEmail)
                .withCustomAttribute("unsubscribed_from_in_app_messages", unsubMessage)
                .build();
        Intercom.client().updateUser(userAttributes);
    }

    /**
     * Local only: writes the switch under the user's string id followed by quoteSwitch, with no
     * server call and no loading state.
     */
    public void onMotivationalMessageCheckedChanged(boolean checked) {
        User user = userRepository.getUser();
        motivationalMessageHint.set(checked ? R.string.settings_notifications_motivational_messages_details_on : R.string.settings_notifications_motivational_messages_details_off);
        sharedPreferencesManager.putBoolean(user.getStringId().concat("quoteSwitch"), checked);
    }

    /**
     * Adds pro-tips navigation to the shared view-model callbacks, which supply onServerError and
     * showSnackbar here.
     */
    interface SettingsNotificationsCallbacks extends ViewModelCallbacks {
        void openProTips(User user);
    }

}
