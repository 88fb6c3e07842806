/*
 * Drives the check-in screen: it loads the prompt question, the feelings, the user's focus habits
 * and whether the personal assessment was already answered, and then saves or edits a check-in. A
 * save is a chain of asynchronous calls: the check-in request, then a user refresh, then the
 * assessment that carries the check-in id. Only the last success reports onCheckin or onActedOut
 * to the view. Results reach the screen through the observable fields bound to the layout and
 * through the CheckinCallbacks object given to the constructor. screenState is set to 2 when work
 * starts, and most responses and failures set it back to 0.
 */
package org.mellero.mellero.ui.main.profile.checkin;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.intercom.android.sdk.Intercom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.AssessmentOption;
import org.mellero.mellero.data.model.CheckInQuestion;
import org.mellero.mellero.data.model.CheckinAssessment;
import org.mellero.mellero.data.model.CheckinFeeling;
import org.mellero.mellero.data.model.CheckinIntensity;
import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.data.model.SobrietyState;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.PersonalAssessmentAnswer;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.networking.CheckinServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.feed.CheckinRequestBody;
import org.mellero.mellero.networking.feed.FeedItem;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Call;
import retrofit2.Response;

public class CheckinViewModel {

    //region fields

    private static final int COUNTER_START = 4700;
    /**
     * Once the message reaches COUNTER_START characters, the screen shows how many of the
     * MAX_CHARACTER remain; below that, no counter is shown.
     */
    private static final int MAX_CHARACTER = 5000;

    /**
     * Starts at 2, the same value each save or update sets when it begins, and is set to 0 by the
     * habit fetch or the personal assessment check when they reply.
     */
    public ObservableInt screenState;
    public ObservableInt urgeToActOut;

    public ObservableField<String> checkinQuestion;
    public ObservableField<String> actOutDate;
    public ObservableField<String> characterCounter;
    public ObservableBoolean actedOut;

    private Context context;
    private CheckinCallbacks callback;
    /**
     * defaultActOutDay holds the localized today text. selectedUrgeToActOut holds the urge label
     * last passed to a save or update, and is "none" until then.
     */
    private String defaultActOutDay, selectedUrgeToActOut;

    /**
     * Replaced wholesale when the feelings request succeeds; until then it is the empty list made
     * in the constructor.
     */
    public List<CheckinFeeling> feelings;
    ArrayList<Option> healthyActivities;

    AssessmentOption selectedAssessmentLevel;
    /**
     * selectedFeeling and selectedEnergyLevel feed getAssessment; when either is null, its list in
     * the assessment stays empty.
     */
    CheckinFeeling selectedFeeling;
    CheckinIntensity selectedEnergyLevel;

    /**
     * These are filled by the inject call at the top of the constructor, so none of them may be
     * used before it runs.
     */
    @Inject
    CommonRepository commonRepository;
    @Inject
    UserRepository userRepository;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;


    //endregion

    //region constructor

    CheckinViewModel(Context context, CheckinCallbacks callback, FeedItem item) {
        // Must come first, because the repository and service calls below need the injected
        // fields.
        MelleRoApplication.getUserComponent().inject(this);

        this.context = context;
        this.callback = callback;
        defaultActOutDay = context.getString(R.string.today);
        actOutDate = new ObservableField<>(defaultActOutDay);
        characterCounter = new ObservableField<>();
        actedOut = new ObservableBoolean();
        checkinQuestion = new ObservableField<>();
        healthyActivities = new ArrayList<>();
        feelings = new ArrayList<>();
        selectedUrgeToActOut = "none";
        // Several requests start below at once. The habit fetch and the personal assessment check
        // each set the state to 0 on their own reply, in whatever order the replies arrive.
        screenState = new ObservableInt(2);
        urgeToActOut = new ObservableInt(-1);

        // A failed question load is ignored, and checkinQuestion keeps its initial null value.
        commonRepository.getCheckinQuestion(new ChangeListener<CheckInQuestion>() {
            @Override
            public void onChange(CheckInQuestion instance) {
                setQuestion(instance);
            }

            @Override
            public void onError(Exception e) {
            }
        });

        getFeelings();

        // With no feed item, habits are fetched only when the stored goal-mapping status is
        // "in_progress"; otherwise the view at once gets a null habit list and the state goes to
        // 0. The answered check then uses a null id, while a non-null item supplies its
        // assessmentId instead.
        if (item == null) {
            String status = sharedPreferencesManager.getString("keyGoalMappingStatus", "not_selected");
            if (status != null && status.equals("in_progress")) {
                fetchUserFocusHabits();
            } else {
                screenState.set(0);
                callback.onHabitListFetched(null);
            }

            isPersonalAssessmentAnswered(null);
        } else {
            isPersonalAssessmentAnswered(item.assessmentId);
        }
    }
    //endregion

    //region on actions

    void updateActOutDate(long time) {
        final String ACT_OUT_DATE_FORMAT = "EEE, dd MMMM yyyy";
        // The incoming time is in seconds; multiplying by 1000 gives the milliseconds that
        // DateUtils and SimpleDateFormat expect. A time on the current day shows the localized
        // today text, and any other day shows the pattern above in the default locale.
        time *= 1000;

        if (DateUtils.isToday(time)) {
            actOutDate.set(defaultActOutDay);
        } else {

            actOutDate.set(new SimpleDateFormat(ACT_OUT_DATE_FORMAT, Locale.getDefault()).format(time));
        }
    }

    /**
     * Maps each healthy activity to its id in list order; an empty list gives an empty result.
     */
    private List<Long> getHealthyActivityIds() {
        List<Long> activities = new ArrayList<>();
        for (Option activity : healthyActivities) {
            activities.add(activity.getId());
        }
        return activities;
    }

    void getSobrietyList(Calendar calendar, long lastDay) {
        CheckinServices checkinService = serviceGenerator.createService(CheckinServices.class);
        // Asks for the states from the first day of the calendar's month up to lastDay, for the
        // current user id read from preferences.
        Call<List<SobrietyState>> serviceCall = checkinService.getSobrietyStates(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), org.mellero.mellero.util.DateUtils.getFirstDayOfMonth(calendar), lastDay);
        serviceCall.enqueue(new RequestCallback<List<SobrietyState>>() {
            @Override
            public void onResponse(Response<List<SobrietyState>> response) {
                // The body goes straight to the view, with no success or null check here.
                callback.onSobrietyListChanged(response.body());
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                callback.onServerError(null, e, true);
            }
        });
    }

    void getFeelings() {
        CheckinServices checkinService = serviceGenerator.createService(CheckinServices.class);
        // feelings keeps its current value unless a response is successful and has a non-null
        // body.
        Call<List<CheckinFeeling>> serviceCall = checkinService.getFeelings(1, 50);
        serviceCall.enqueue(new RequestCallback<List<CheckinFeeling>>() {
            @Override
            public void onResponse(Response<List<CheckinFeeling>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    feelings = response.body();
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                callback.onServerError(null, e, true);
            }
        });
    }

    public void afterMessageChanged(Editable editable) {
        // For example, with MAX_CHARACTER 5000 and COUNTER_START 4700, a 4800-character message
        // sets the counter to the plural string for 200 left, and 200 also picks the plural form.
        // At 4699 characters a shown counter is cleared; the isEmpty check skips re-setting one
        // that is already empty.
        if (editable.length() >= COUNTER_START) {
            characterCounter.set(context.getResources().getQuantityString(R.plurals.checkin_character_left, MAX_CHARACTER - editable.length(), MAX_CHARACTER - editable.length()));
        } else if (!TextUtils.isEmpty(characterCounter.get())) {
            characterCounter.set(null);
        }
    }

    void saveCheckin(boolean actedOut, String message, int callbackId, String urgeLevel, int period, long actOutDate, String personalAssessment, List<Integer> habits) {
        // The label is stored before getSelectedUrge and logEvents read it. It must not be null,
        // since a switch on a null String throws NullPointerException.
        this.selectedUrgeToActOut = urgeLevel;
        int urge = getSelectedUrge();
        screenState.set(2);


        // The request's first flag is the inverse of actedOut.
        CheckinRequestBody request = new CheckinRequestBody(!actedOut, message, urge);
        FeedService feedService = serviceGenerator.createService(FeedService.class);
        feedService.createCheckin(request).enqueue(new RequestCallback<UserActivity>() {

            @Override
            public void onResponse(Response<UserActivity> response) {
                // On success, the per-user check-in count in preferences goes up by one, starting
                // from 0, and the current time is stored as a millisecond string. Both keys embed
                // getCurrentIdForLayer, once as a prefix and once as a suffix.
                sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentIdForLayer() + "checkin_count", sharedPreferencesManager.getInt(sharedPreferencesManager.getCurrentIdForLayer() + "checkin_count", 0) + 1);
                sharedPreferencesManager.putString("lastCheckInDay" + sharedPreferencesManager.getCurrentIdForLayer(), String.valueOf(Calendar.getInstance().getTimeInMillis()));

                logEvents(callbackId, message);
                // The assessment is sent only after the user refresh, and for an acted-out
                // check-in the view gets onSetReminder with the refreshed user before that.
                userRepository.refreshUser(new ChangeListener<User>() {
                    @Override
                    public void onChange(User instance) {
                        if (actedOut) {
                            callback.onSetReminder(instance);
                        }

                        CheckinAssessment assessment = getAssessment(period, actOutDate);
                        // The new check-in's id comes from the create response body, which ties
                        // the assessment to it.
                        assessment.checkinId = response.body().id;
                        assessment.userFocusHabitIds = habits;
                        assessment.personalAssessment = personalAssessment;
                        saveAssessment(assessment);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A server error ends loading and reaches the view. Any other refresh
                        // failure still saves the assessment, without a reminder.
                        if (e instanceof ServerErrorException) {
                            screenState.set(0);
                            callback.onServerError(null, (ServerErrorException) e, true);
                        } else {
                            CheckinAssessment assessment = getAssessment(period, actOutDate);
                            assessment.checkinId = response.body().id;
                            assessment.userFocusHabitIds = habits;
                            assessment.personalAssessment = personalAssessment;
                            saveAssessment(assessment);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                // Passes this request callback itself to the view, unlike the failure paths that
                // pass null.
                callback.onServerError(this, e, true);
            }
        });
    }

    /**
     * The last step of saveCheckin. On success the view hears onActedOut or onCheckin depending on
     * the actedOut observable field, not on the flag passed to saveCheckin.
     */
    private void saveAssessment(CheckinAssessment checkinAssessment) {
        UserService userService = serviceGenerator.createService(UserService.class);
        userService.createAssessment(checkinAssessment, true).enqueue(new RequestCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                if (actedOut.get()) {
                    callback.onActedOut();
                } else {
                    callback.onCheckin();
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(this, e, true);
            }
        });
    }

    /**
     * Runs the same chain as saveCheckin for an existing check-in. It skips the counter, the
     * timestamp and the analytics events, and ends with updateAssessment on the given assessment
     * id.
     */
    void updateCheckin(String checkInActionId, long assessmentId, boolean actedOut, String message, String urgeLevel, int period, long actOutDate, String personalAssessment, List<Integer> habits) {
        this.selectedUrgeToActOut = urgeLevel;
        int urge = getSelectedUrge();
        screenState.set(2);

        CheckinRequestBody request = new CheckinRequestBody(!actedOut, message, urge);
        FeedService feedService = serviceGenerator.createService(FeedService.class);
        feedService.updateCheckin(checkInActionId, request).enqueue(new RequestCallback<ResponseBody>() {

            @Override
            public void onResponse(Response<ResponseBody> response) {
                userRepository.refreshUser(new ChangeListener<User>() {
                    @Override
                    public void onChange(User instance) {
                        if (actedOut) {
                            callback.onSetReminder(instance);
                        }

                        CheckinAssessment assessment = getAssessment(period, actOutDate);
                        // checkInActionId must hold a decimal number, since Long.parseLong throws
                        // NumberFormatException otherwise.
                        assessment.checkinId = Long.parseLong(checkInActionId);
                        assessment.userFocusHabitIds = habits;
                        assessment.personalAssessment = personalAssessment;
                        updateAssessment(assessmentId, assessment);
                    }

                    @Override
                    public void onError(Exception e) {
                        // As in saveCheckin, any other refresh failure still updates the
                        // assessment, without a reminder.
                        if (e instanceof ServerErrorException) {
                            screenState.set(0);
                            callback.onServerError(null, (ServerErrorException) e, true);
                        } else {
                            CheckinAssessment assessment = getAssessment(period, actOutDate);
                            assessment.checkinId = Long.parseLong(checkInActionId);
                            assessment.userFocusHabitIds = habits;
                            assessment.personalAssessment = personalAssessment;
                            updateAssessment(assessmentId, assessment);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(this, e, true);
            }
        });
    }

    /**
     * The last step of updateCheckin, with the same choice between onActedOut and onCheckin made
     * from the actedOut field.
     */
    private void updateAssessment(long assessmentId, CheckinAssessment assessment) {
        FeedService feedService = serviceGenerator.createService(FeedService.class);
        feedService.updateAssessment(assessmentId, assessment, true).enqueue(new RequestCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                if (actedOut.get()) {
                    callback.onActedOut();
                } else {
                    callback.onCheckin();
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(this, e, true);
            }
        });
    }

    /**
     * The id is passed through as given, null included. A missing body counts as not answered, and
     * the state goes to 0 only after the view has been told.
     */
    private void isPersonalAssessmentAnswered(Long assessmentId) {
        GoalMappingService service = serviceGenerator.createService(GoalMappingService.class);
        service.getPersonalAssessmentAlreadyAnswered(assessmentId).enqueue(new RequestCallback<PersonalAssessmentAnswer>() {
            @Override
            public void onResponse(Response<PersonalAssessmentAnswer> response) {
                if (response.body() != null) {
                    PersonalAssessmentAnswer answer = response.body();
                    callback.onPersonalAssessmentAnswered(answer.isAlreadyAnswered());
                } else {
                    callback.onPersonalAssessmentAnswered(false);
                }
                screenState.set(0);
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(this, e, true);
            }
        });
    }

    private void setQuestion(CheckInQuestion checkInQuestion) {
        // A null question leaves the current text in place.
        if (checkInQuestion != null) {
            checkinQuestion.set(checkInQuestion.question);
        }
    }
    //endregion

    //region helpers

    /**
     * Log Intercom and Firebase events
     */
    private void logEvents(int callbackId, String message) {
        // The Firebase acted_out value is "no" only when callbackId is the acted_out_no id and
        // "yes" for any other id. custom_message carries the message text itself, or "no" when it
        // is empty.
        Intercom.client().logEvent("User Checked-in");

        FirebaseManager.getInstance().logEvent("tap_check_in",
                "acted_out", (callbackId == R.id.acted_out_no ? "no" : "yes"),
                "custom_message", (TextUtils.isEmpty(message) ? "no" : message),
                "urge to act out level", selectedUrgeToActOut);
    }

    /**
     * Builds the part of the assessment shared by save and update: the period, the healthy
     * activity ids, and one-element lists for the selected feeling id and energy intensity, left
     * empty when nothing is selected. Callers then set the check-in id, the habits and the
     * personal assessment.
     */
    private CheckinAssessment getAssessment(int period, long actOutDate) {
        CheckinAssessment checkinAssessment = new CheckinAssessment();
        checkinAssessment.period = period;
        checkinAssessment.behaviorIds = getHealthyActivityIds();
        checkinAssessment.feelings = new ArrayList<>();
        if (selectedFeeling != null) {
            checkinAssessment.feelings.add(selectedFeeling.getId());
        }
        checkinAssessment.intensities = new ArrayList<>();
        if (selectedEnergyLevel != null) {
            checkinAssessment.intensities.add(selectedEnergyLevel.getIntensity());
        }
        return checkinAssessment;
    }

    /**
     * Maps the urge label to the number put in the request: "high" gives 3, "medium" 2, "low" 1,
     * and "none" or any other label gives 0.
     */
    private int getSelectedUrge() {
        switch (selectedUrgeToActOut) {
            case "high":
                return 3;
            case "medium":
                return 2;
            case "low":
                return 1;
            default:
                return 0;
        }
    }

    /**
     * An unsuccessful or null-body reply skips onHabitListFetched and leaves the view without a
     * list. A failure uses the one-argument onServerError.
     */
    private void fetchUserFocusHabits() {
        GoalMappingService goalMappingService = serviceGenerator.createService(GoalMappingService.class);
        Call<ArrayList<UserFocusHabit>> call = goalMappingService.fetchUserFocusHabits();
        call.enqueue(new RequestCallback<ArrayList<UserFocusHabit>>() {
            @Override
            public void onResponse(Response<ArrayList<UserFocusHabit>> response) {
                // Set before the body check, so the state returns to 0 even when no habits are
                // passed on.
                screenState.set(0);
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList<UserFocusHabit> habits = response.body();
                    callback.onHabitListFetched(habits);
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(e);
            }
        });
    }
    //endregion

    //region interface
    interface CheckinCallbacks extends ViewModelCallbacks {
        /**
         * onCheckin and onActedOut end a successful save or update; onSetReminder comes before
         * them when the user acted out.
         */
        void onCheckin();

        void onActedOut();

        void onSetReminder(User user);

        void onSobrietyListChanged(List<SobrietyState> feelings);

        void onPersonalAssessmentAnswered(boolean alreadyAnswered);

        /**
         * Receives null when the goal-mapping status is not "in_progress", so implementations must
         * handle a null list.
         */
        void onHabitListFetched(ArrayList<UserFocusHabit> items);
    }

    public interface FeelingsRequestListener {
        void onFeelingsResponse(List<Option> feelings);
    }
    //endregion

    //region options
    List<CheckinIntensity> getIntensities() {
        // Offers four levels with intensity values 5, 4, 2 and 1, highest first; getAssessment
        // sends the value of the selected one.
        List<CheckinIntensity> intensities = new ArrayList<>();
        intensities.add(new CheckinIntensity(context.getString(R.string.checkin_feelings_intensity_5), 5));
        intensities.add(new CheckinIntensity(context.getString(R.string.checkin_feelings_intensity_4), 4));
        intensities.add(new CheckinIntensity(context.getString(R.string.checkin_feelings_intensity_2), 2));
        intensities.add(new CheckinIntensity(context.getString(R.string.checkin_feelings_intensity_1), 1));

        return intensities;
    }

    List<AssessmentOption> getAssessmentOptions() {
        List<AssessmentOption> options = new ArrayList<>();
        // Each option pairs a fixed key with its localized label, ordered from excellent down to
        // very_poor.
        options.add(new AssessmentOption("excellent", context.getString(R.string.check_in_personal_assessment_1)));
        options.add(new AssessmentOption("good", context.getString(R.string.check_in_personal_assessment_2)));
        options.add(new AssessmentOption("average", context.getString(R.string.check_in_personal_assessment_3)));
        options.add(new AssessmentOption("poor", context.getString(R.string.check_in_personal_assessment_4)));
        options.add(new AssessmentOption("very_poor", context.getString(R.string.check_in_personal_assessment_5)));
        return options;
    }

    /**
     * Rebuilds the same five options and returns the first whose key equals the given one, or null
     * for an unknown key.
     */
    AssessmentOption getSelectedAssessmentOption(String key) {
        List<AssessmentOption> options = new ArrayList<>();
        options.add(new AssessmentOption("excellent", context.getString(R.string.check_in_personal_assessment_1)));
        options.add(new AssessmentOption("good", context.getString(R.string.check_in_personal_assessment_2)));
        options.add(new AssessmentOption("average", context.getString(R.string.check_in_personal_assessment_3)));
        options.add(new AssessmentOption("poor", context.getString(R.string.check_in_personal_assessment_4)));
        options.add(new AssessmentOption("very_poor", context.getString(R.string.check_in_personal_assessment_5)));

        for (AssessmentOption opt : options) {
            if (opt.getKey().equals(key))
                return opt;
        }

        return null;
    }
    //endregion
}
