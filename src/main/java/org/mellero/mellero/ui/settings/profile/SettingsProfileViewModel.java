/*
 * Holds the profile screen's state as observable fields and runs its network requests. The
 * constructor injects its fields and subscribes to the user repository; each user update clears
 * loading and refreshes the cached user, the opt-in flag and the hint string id. The assessment
 * lookup, the find-friends opt-out and account deletion each set screenState to 2 while a Retrofit
 * call runs, then report through SettingsProfileCallbacks, which the activity implements.
 * releaseSubscriptions drops the repository subscription when the screen ends.
 */
package org.mellero.mellero.ui.settings.profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Assessment;
import org.mellero.mellero.data.model.CheckinAssessment;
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
import org.mellero.mellero.util.SessionHelper;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsProfileViewModel {

    @Inject
    UserRepository userRepository;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    SessionHelper sessionHelper;
    /**
     * Set to 2 at construction and before each request, and back to 0 when a user update, response
     * or error arrives; no other value is set here.
     */
    public final ObservableInt screenState;
    public final ObservableBoolean enablePasscode;
    public final ObservableBoolean isOptInForSearch;
    public final ObservableInt findFriendsHint;
    /**
     * Null until the first repository onChange; onFindFriendsCheckedChanged ignores toggles until
     * then.
     */
    public User currentUser;
    private final SettingsProfileCallbacks settingsProfileCallbacks;
    private SubscriptionChangeListener<User> userSubscription;

    SettingsProfileViewModel(SettingsProfileCallbacks settingsProfileCallbacks) {
        // Injection must come first because the next lines read sharedPreferencesManager and
        // userRepository.
        MelleRoApplication.getUserComponent().inject(SettingsProfileViewModel.this);
        this.settingsProfileCallbacks = settingsProfileCallbacks;
        screenState = new ObservableInt(2);
        enablePasscode = new ObservableBoolean(sharedPreferencesManager.isPasscodeEnabled());
        isOptInForSearch = new ObservableBoolean();
        findFriendsHint = new ObservableInt();
        userSubscription = new SubscriptionChangeListener<User>() {
            @Override
            public void onChange(User element) {
                screenState.set(0);
                currentUser = element;
                isOptInForSearch.set(currentUser.optedInForSearch);
                // The hint is a string resource id chosen from the opt-in flag: the "on" hint when
                // opted in, the "off" hint otherwise.
                findFriendsHint.set(currentUser.optedInForSearch ?
                        R.string.settings_profile_find_friends_hint_on : R.string.settings_profile_find_friends_hint_off);
            }

            @Override
            public void onError(Exception exception) {
                screenState.set(0);
                settingsProfileCallbacks.onServerError(null, (ServerErrorException) exception, false);
            }
        };
        // The subscription is registered last, after every observable it writes already exists.
        userRepository.getUser(userSubscription);
    }

    void releaseSubscriptions() {
        // The same listener instance given to getUser is passed back, so the repository can match
        // and remove it.
        userRepository.unsubscribe(userSubscription);
    }

    void getFinishedAssessments() {
        screenState.set(2);
        UserService userService = serviceGenerator.createService(UserService.class);
        Call<List<CheckinAssessment>> finishedAssessmentsCall = userService.getFinishedAssessments(1, 1);
        finishedAssessmentsCall.enqueue(new RequestCallback<List<CheckinAssessment>>() {
            @Override
            public void onResponse(Response<List<CheckinAssessment>> response) {
                screenState.set(0);
                // The last finished assessment opens its result; without one a new assessment starts.
                List<CheckinAssessment> finished = response.body();
                if (finished == null || finished.isEmpty()) {
                    settingsProfileCallbacks.openAssessment();
                    return;
                }
                Assessment assessment = new Assessment();
                // Only the first list entry is used; four of its fields are copied into a new
                // Assessment for the result screen.
                assessment.assessmentStepSelfDescription = finished.get(0).assessmentStepSelfDescription;
                assessment.assessmentStepSituationDescription = finished.get(0).assessmentStepSituationDescription;
                assessment.assessmentStepActOutTime = finished.get(0).assessmentStepActOutTime;
                assessment.period = finished.get(0).period;
                settingsProfileCallbacks.openPostAssessment(assessment);
            }

            @Override
            public void onFailure(ServerErrorException exception, int responseCode) {
                screenState.set(0);
                settingsProfileCallbacks.onServerError(null, exception, false);
            }
        });
    }

    public void onFindFriendsCheckedChanged(boolean isChecked) {
        if (currentUser != null) {
            // Every toggle is logged once a user is loaded, with the on or off resource as the
            // reason, even when nothing else follows.
            settingsProfileCallbacks.logAnalyticsEvent("tap_change_find_friends", "completed", isChecked ? R.string.on : R.string.off);
            // Only two transitions act: unchecking while opted in sends an opt-out request, and
            // checking while not opted in opens the opt-in dialog. A toggle that matches the
            // current state only logs.
            if (!isChecked && currentUser.optedInForSearch) {
                screenState.set(2);
                UserUpdateRequestBody requestBody = new UserUpdateRequestBody();
                // The request body carries only optedInForSearch set to false.
                requestBody.optedInForSearch = false;
                serviceGenerator.createService(UserService.class).updateCurrentUser(currentUser.id, requestBody).enqueue(new RequestCallback<User>() {
                    @Override
                    public void onResponse(Response<User> response) {
                        settingsProfileCallbacks.saveAnalyticsUserProperty("opted_in", "no");
                        screenState.set(0);
                        // The repository gets the server's copy of the user, and the cached user
                        // and hint then follow the returned flag; isOptInForSearch is not touched
                        // here.
                        userRepository.updateUser(response.body());
                        currentUser.optedInForSearch = response.body().optedInForSearch;
                        findFriendsHint.set(currentUser.optedInForSearch ? R.string.settings_profile_find_friends_hint_on : R.string.settings_profile_find_friends_hint_off);
                    }

                    @Override
                    public void onFailure(ServerErrorException serverError, int statusCode) {
                        screenState.set(0);
                        // On failure only a snackbar is shown; the cached user keeps its previous
                        // opt-in value.
                        settingsProfileCallbacks.showSnackbar(R.string.something_went_wrong, true);
                    }
                });
            } else if (isChecked && !currentUser.optedInForSearch) {
                settingsProfileCallbacks.initiateFindFriendsOptIn();
            }
        }
    }

    public void onPasscodeCheckedChanged() {
        settingsProfileCallbacks.performPasscodeClick();
    }

    void deleteAccount() {
        screenState.set(2);
        UserService userService = serviceGenerator.createService(UserService.class);
        userService.deleteUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId())).enqueue(new RequestCallback<Void>() {
            @Override
            public void onResponse(Response<Void> response) {
                // On success the order is conversation cleanup, session cleanup, then navigation,
                // and finally the test-user flag and matching strategy are reset. screenState
                // stays at 2 because the screen is being left.
                settingsProfileCallbacks.deleteOrLeaveConversations();
                sessionHelper.cleanupAfterLogout();
                settingsProfileCallbacks.onDeleteAccountSucceeded();
                SharedPreferencesManager.getSharedInstance().setIsTestUser(false);
                SharedPreferencesManager.getSharedInstance().putString("matchingStrategy", "");
            }

            @Override
            public void onFailure(ServerErrorException serverError, int statusCode) {
                // On failure the screen leaves loading and the server error goes to the view, so
                // the account and session stay as they were.
                screenState.set(0);
                settingsProfileCallbacks.onServerError(null, serverError, false);
            }
        });
    }

    /**
     * Callbacks this view model uses to reach the view; onServerError and showSnackbar come from
     * the extended ViewModelCallbacks.
     */
    interface SettingsProfileCallbacks extends ViewModelCallbacks {
        void openPostAssessment(Assessment finishedAssessment);

        void openAssessment();

        void initiateFindFriendsOptIn();

        void performPasscodeClick();

        void deleteOrLeaveConversations();

        void onDeleteAccountSucceeded();

        void logAnalyticsEvent(String event, String status, int reason);

        void saveAnalyticsUserProperty(String key, String value);
    }
}
