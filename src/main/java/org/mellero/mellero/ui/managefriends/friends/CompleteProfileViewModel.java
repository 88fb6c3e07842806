/*
 * Builds the display values for each profile field of the current user and carries out account
 * deletion. The constructor injects its dependencies from the app component and then runs init,
 * which turns the User and an already formatted affiliates string into FilterItemViewModel
 * entries, putting the not-set text wherever a value is missing. deleteAccount sends the delete
 * request. On success it leaves or deletes chats, clears the session and reports back through the
 * callback; on failure it passes the error to the callback's onServerError.
 */
package org.mellero.mellero.ui.managefriends.friends;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel;
import org.mellero.mellero.util.SessionHelper;

import retrofit2.Response;

public class CompleteProfileViewModel {

    /**
     * Each row is wrapped in an ObservableField so a binding can react when a new
     * FilterItemViewModel is set.
     */
    public ObservableField<FilterItemViewModel> agePrefs, genderPrefs, timeInRecoveryPrefs, tagsPrefs, aboutPrefs, religionPrefs, relationshipPrefs, locationPrefs,
            affiliatesPrefs;
    /**
     * Held directly rather than in an ObservableField, so replacing it does not notify bindings.
     */
    public FilterItemViewModel strugglesPrefs;
    /**
     * True only when init found both birthday and age to be 0.
     */
    boolean isAgeClickable;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    ConversationRepository conversationRepository;
    @Inject
    ChatManager chatManager;
    private CompleteProfileViewModelCallback callback;

    CompleteProfileViewModel(CompleteProfileViewModelCallback callback, Context context, User user, String affiliates) {
        // Injection runs before init and before any deleteAccount call, which depends on
        // serviceGenerator, sharedPreferencesManager, sessionHelper and chatManager.
        MelleRoApplication.getAppComponent().inject(this);
        this.callback = callback;
        init(context, user, affiliates);
    }

    private void init(Context context, User currentUser, String affiliates) {
        agePrefs = new ObservableField<>();
        // Age counts as unset only if both birthday and age are 0; otherwise getAge supplies the
        // value shown.
        if (currentUser.birthday == 0 && currentUser.age == 0) {
            isAgeClickable = true;
            agePrefs.set(new FilterItemViewModel(R.string.filter_age, context.getString(R.string.filter_not_set)));
        } else {
            agePrefs.set(new FilterItemViewModel(R.string.filter_age, String.valueOf(currentUser.getAge())));
        }

        genderPrefs = new ObservableField<>();
        genderPrefs.set(new FilterItemViewModel(R.string.complete_profile_gender, TextUtils.isEmpty(currentUser.gender) ?
                context.getString(R.string.filter_not_set) : currentUser.gender));

        timeInRecoveryPrefs = new ObservableField<>();
        String timeInRecovery = currentUser.timeInRecovery == null ? context.getString(R.string.filter_not_set) : currentUser.timeInRecovery.getValue();
        timeInRecoveryPrefs.set(new FilterItemViewModel(R.string.filter_time_in_recovery, timeInRecovery));

        aboutPrefs = new ObservableField<>();
        Integer count;
        String aboutText = "";
        // The counter shows the characters left out of 500: an empty or null about gives 500, and
        // a 120-character about gives 380; text longer than 500 characters gives a negative count.
        if (TextUtils.isEmpty(currentUser.about)) {
            count = 500;
        } else {
            aboutText = currentUser.about;
            count = 500 - currentUser.about.length();
        }
        aboutPrefs.set(new FilterItemViewModel(R.string.complete_profile_about_yourself, aboutText, context.getResources().getString(R.string.complete_profile_character_counter,
                count), R.string.settings_about_hint));

        tagsPrefs = new ObservableField<>();
        String tags = "";
        if (currentUser.tagList != null) {
            // Joins tags with single spaces and no trailing space, so a list of a, b and c becomes
            // "a b c"; a null or empty list leaves the string empty, which then shows the not-set
            // text.
            for (int i = 0; i < currentUser.tagList.size(); i++) {
                if (i != currentUser.tagList.size() - 1) {
                    tags = tags + currentUser.tagList.get(i) + " ";
                } else {
                    tags = tags + currentUser.tagList.get(i);
                }
            }
        }
        tagsPrefs.set(new FilterItemViewModel(R.string.filter_tags, TextUtils.isEmpty(tags) ?
                context.getResources().getString(R.string.filter_not_set) : tags));

        religionPrefs = new ObservableField<>();
        String religion = currentUser.religion == null ? context.getString(R.string.filter_not_set) : currentUser.religion.getValue();
        religionPrefs.set(new FilterItemViewModel(R.string.filter_religion, religion));

        relationshipPrefs = new ObservableField<>();
        String relationship;
        // Relationship codes 1, 2 and 3 pick the single, in-relationship and married strings; any
        // other value, including 0, shows not set.
        switch (currentUser.relationship) {
            case 1:
                relationship = context.getResources().getString(R.string.filter_single);
                break;
            case 2:
                relationship = context.getResources().getString(R.string.filter_in_relationship);
                break;
            case 3:
                relationship = context.getResources().getString(R.string.filter_married);
                break;
            default:
                relationship = context.getResources().getString(R.string.filter_not_set);
        }
        relationshipPrefs.set(new FilterItemViewModel(R.string.filter_marital_status, relationship));

        locationPrefs = new ObservableField<>();
        locationPrefs.set(new FilterItemViewModel(R.string.location, TextUtils.isEmpty(currentUser.location.name) ?
                context.getString(R.string.filter_not_set) : currentUser.location.name));

        affiliatesPrefs = new ObservableField<>();
        affiliatesPrefs.set(new FilterItemViewModel(R.string.filter_affiliates, TextUtils.isEmpty(affiliates) ?
                context.getResources().getString(R.string.filter_not_set) : affiliates));

        // chainStruggles merges the primary struggle with the others; an empty result falls back
        // to the not-set text.
        String struggles = FilterActivity.chainStruggles(currentUser.primaryStruggle, currentUser.struggles);
        if (struggles.length() == 0) struggles = context.getString(R.string.filter_not_set);
        strugglesPrefs = new FilterItemViewModel(R.string.struggles, struggles);
    }

    void deleteAccount() {
        // The stored current user id is converted with Long.valueOf for the delete request.
        serviceGenerator.createService(UserService.class)
                .deleteUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()))
                .enqueue(new RequestCallback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response) {
                        // Chats are handled and the session is cleared before the callback fires,
                        // so the caller hears of success only after local cleanup has been
                        // started.
                        deleteOrLeaveConversations();
                        sessionHelper.cleanupAfterLogout();
                        callback.onDeleteAccountSuccessful();
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        // On failure nothing is cleaned up, and the error is passed on with a null
                        // first argument and false.
                        callback.onServerError(null, e, false);
                    }
                });
    }

    private void deleteOrLeaveConversations() {
        // The completion result is ignored and the function returns null, so deleteAccount neither
        // waits for it nor learns whether it failed.
        chatManager.deleteCurrentUser(new Function1<Result<Unit>, Unit>() {
            @Override
            public Unit invoke(Result<Unit> result) {
                return null;
            }
        });
    }

    /**
     * Adds a success hook to ViewModelCallbacks, which also provides the onServerError used on
     * failure.
     */
    interface CompleteProfileViewModelCallback extends ViewModelCallbacks {
        void onDeleteAccountSuccessful();
    }
}
