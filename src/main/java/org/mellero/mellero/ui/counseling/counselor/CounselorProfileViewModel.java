/*
 * Backs the counselor profile screen with data-bound fields and the actions for accepting a
 * counselor. The counselor comes from one of three places: the object passed in, a REST lookup by
 * numeric id, or a repository lookup by provider code. Each path ends in the same step, which
 * joins the counselor's specialties, focuses and languages into comma-separated strings. Accepting
 * first reads counseling preferences and either routes to the plans screen or posts the accept
 * request, then starts a trial or finds the counselor's chat conversation. Requests set
 * screenState to 2 and hide the matching controls, and most completions set it back to 0 and
 * report through the callbacks.
 */
package org.mellero.mellero.ui.counseling.counselor;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.model.SendbirdTokenResponse;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.ttiassessment.TTIAssessment;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.counseling.CounselingServices;
import org.mellero.mellero.networking.counseling.matching.AcceptRequestBody;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.networking.ttiassessment.TTIAssessmentService;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;
import org.mellero.mellero.ui.counseling.BottomViewBehavior;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.shared.ChatConversation;
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo;
import org.mellero.mellero.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CounselorProfileViewModel extends BaseCounselorProfileViewModel {

    public ObservableField<String> specialities;
    public ObservableField<String> focuses;
    public ObservableField<String> languages;
    // 0: content shown, 2: loading
    public ObservableInt screenState;
    public ObservableBoolean avatarVisibility;
    public ObservableBoolean matchingContainerVisibility;
    /**
     * Starts as true; the constructor replaces it with the cached preferences' free-trial flag
     * when preferences are already cached.
     */
    public ObservableBoolean isFreeTrial = new ObservableBoolean(true);
    public CounselorProfileCallback callbacks;
    public BottomViewBehavior bottomViewBehavior;

    /**
     * Assigned only when a Counselor object is passed to the constructor; acceptAnalyst sends its
     * request only when this is not -1.
     */
    private long counselorId;
    private String providerCode;
    /**
     * Set only for screenId 1, and then true only when the shared preferences do not mark the user
     * as a test user.
     */
    public boolean rematchVisible;

    @Inject
    public ServiceGenerator serviceGenerator;

    @Inject
    public CounselingPreferencesRepository counselingPreferencesRepository;

    @Inject
    public UserRepository userRepository;

    @Inject
    public DirectMatchedCounselorRepository directMatchedCounselorRepository;

    @Inject
    public SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public ConversationRepository conversationRepository;

    /**
     * Package-private rather than public, so only classes in this package, such as the members
     * injector, can assign it.
     */
    @Inject
    SendBirdChatManager chatManager;

    /**
     * Injection must come first, because the repositories and the chat manager are used later in
     * this constructor.
     */
    CounselorProfileViewModel(Context context, CounselorProfileCallback callbacks, long counselorId, Counselor counselor, String providerCode, int screenId, BottomViewBehavior bottomViewBehavior) {
        super(context);
        MelleRoApplication.getUserComponent().inject(this);

        this.callbacks = callbacks;
        this.bottomViewBehavior = bottomViewBehavior;

        this.providerCode = providerCode;
        specialities = new ObservableField<>();
        focuses = new ObservableField<>();
        languages = new ObservableField<>();
        avatarVisibility = new ObservableBoolean(false);
        matchingContainerVisibility = new ObservableBoolean();

        // Sets up chat again whenever the chat manager asks for reauthentication; the lambda
        // returns null because the listener is a Kotlin function type called from Java.
        chatManager.setOnReauthenticateListener(() -> {
            initializeChat();
            return null;
        });

        // With no counselor object, the screen starts in loading state 2 and fetches the
        // counselor. An id of -1 means there is no id, so the provider code is tried next. If both
        // are absent, no request starts and the screen stays at 2.
        if (counselor == null) {
            screenState = new ObservableInt(2);
            if (counselorId != -1l)
                getCounselor(counselorId);
            else if (!TextUtils.isEmpty(providerCode))
                getCounselor(providerCode);
        } else {
            getCounselor().set(counselor);
            setSpecialities();
            setFocuses();
            setLanguages();
            screenState = new ObservableInt(0);
            avatarVisibility.set(true);
            this.counselorId = counselor.id;
        }

        // Only screen ids 1 and 2 show the accept/match controls; any other id leaves them hidden.
        if (screenId == 1) {
            matchingContainerVisibility.set(true);
            rematchVisible = !SharedPreferencesManager.getSharedInstance().getIsTestUser();
        } else if (screenId == 2)
            matchingContainerVisibility.set(true);

        // Reads from the repository's cache only; no request is made here.
        if (counselingPreferencesRepository.getCounselingPreferences() != null)
            isFreeTrial
                    .set(counselingPreferencesRepository.getCounselingPreferences().getFreeTrial());

    }

    /**
     * Joins the specialty names with ", " and adds no separator after the last one. For example,
     * names A, B and C give "A, B, C". A null list gives "".
     */
    private void setSpecialities() {
        StringBuilder sb = new StringBuilder();
        if (getCounselor().get().specialties != null)
            for (int i = 0; i < getCounselor().get().specialties.size(); i++) {
                sb.append(getCounselor().get().specialties.get(i).getName());
                if (i != getCounselor().get().specialties.size() - 1)
                    sb.append(", ");
            }
        specialities.set(sb.toString());
    }

    /**
     * Same joining as setSpecialities, but the focusList entries are appended as they are, with no
     * getName call.
     */
    private void setFocuses() {
        StringBuilder sb = new StringBuilder();
        if (getCounselor().get().focusList != null)
            for (int i = 0; i < getCounselor().get().focusList.size(); i++) {
                sb.append(getCounselor().get().focusList.get(i));
                if (i != getCounselor().get().focusList.size() - 1)
                    sb.append(", ");
            }
        focuses.set(sb.toString());
    }

    /**
     * Same joining over the language entries; a null or empty list leaves the field as "".
     */
    private void setLanguages() {
        StringBuilder sb = new StringBuilder();
        if (getCounselor().get().languages != null)
            for (int i = 0; i < getCounselor().get().languages.size(); i++) {
                sb.append(getCounselor().get().languages.get(i));
                if (i != getCounselor().get().languages.size() - 1)
                    sb.append(", ");
            }

        languages.set(sb.toString());
    }

    /**
     * Fetches the counselor by id. On failure the error is reported and loading ends, but no
     * counselor is set, so the avatar stays hidden.
     */
    private void getCounselor(long counselorId) {
        serviceGenerator.createService(CounselingServices.class)
                .getCounselor(counselorId)
                .enqueue(new RequestCallback<Counselor>() {
                    @Override
                    public void onResponse(Response<Counselor> response) {
                        handleSuccess(response.body());
                    }

                    @Override
                    public void onFailure(ServerErrorException error, int responseCode) {
                        callbacks.onServerError(null, error, false);
                        screenState.set(0);
                    }
                });
    }

    /**
     * The repository resolves the code and keeps the counselor itself; the Long passed to onChange
     * is ignored, and the counselor is read back from the repository.
     */
    private void getCounselor(String providerCode) {
        directMatchedCounselorRepository.getProviderByCode(providerCode, new ChangeListener<Long>() {
            @Override
            public void onChange(Long couselorId) {
                handleSuccess(directMatchedCounselorRepository.getCounselor());
            }

            @Override
            public void onError(Exception e) {
                screenState.set(0);
                // Errors that are not ServerErrorException only end the loading state; nothing is
                // reported to the callbacks.
                if (e instanceof ServerErrorException)
                    callbacks.onServerError((ServerErrorException) e);
            }
        });

    }

    /**
     * Hides the matching controls and shows loading while the preferences are fetched. If there is
     * no active plan and the trial has expired, the user goes to the plans screen. For example, a
     * null plan with trialExpired true opens the plans screen, while a null plan with an unexpired
     * trial goes on to acceptCounselor.
     */
    void handleAcceptClick() {
        screenState.set(2);
        matchingContainerVisibility.set(false);
        counselingPreferencesRepository.getCounselingPreferences(new ChangeListener<CounselingPreferences>() {
            @Override
            public void onChange(CounselingPreferences data) {

                if (data.getActiveCounselingPlan() == null && data.isTrialExpired()) {
                    screenState.set(0);
                    callbacks.startPlansScreen();
                } else
                    acceptCounselor(getCounselor().get().id, providerCode);
            }

            @Override
            public void onError(Exception e) {
                // Casts any error to ServerErrorException before reporting it; the controls are
                // shown again, and screenState is not changed here.
                callbacks.onServerError((ServerErrorException) e);
                matchingContainerVisibility.set(true);
            }
        });
    }

    /**
     * Accepts the counselor through the assessment service, using the stored counselorId rather
     * than the id of the loaded counselor.
     */
    void acceptAnalyst() {
        screenState.set(2);
        matchingContainerVisibility.set(false);
        if (counselorId != -1)
            serviceGenerator.createService(TTIAssessmentService.class).acceptAnalyst(counselorId)
                    .enqueue(new RequestCallback<TTIAssessment>() {
                        @Override
                        public void onResponse(Response<TTIAssessment> response) {

                            // A successful response with an empty body is reported as a server
                            // error with code -1.
                            if (response.body() != null) {
                                callbacks.onCounselorAcceptSucceeded();
                            } else {
                                callbacks.onServerError(new ServerErrorException(-1));
                            }
                            screenState.set(0);
                        }

                        @Override
                        public void onFailure(ServerErrorException error, int responseCode) {
                            callbacks.onServerError(error);
                            screenState.set(0);
                        }
                    });
    }

    /**
     * Asks the server to start the trial period. On success it reports the accept, ends loading,
     * and refreshes preferences so the new trial end date can be passed to Intercom.
     */
    private void startTrial() {

        serviceGenerator.createService(CounselingServices.class).startTrailPeriod()
                .enqueue(new RequestCallback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response) {
                        callbacks.onCounselorAcceptSucceeded();
                        screenState.set(0);
                        counselingPreferencesRepository
                                .refreshCounselingPreferences(new ChangeListener<CounselingPreferences>() {
                                    @Override
                                    public void onChange(CounselingPreferences data) {
                                        // Intercom gets the end date only when the refreshed
                                        // preferences carry one.
                                        if (data != null && data.getTrialEndDate() != null) {
                                            IntercomManager.setTrialEndDate(
                                                    DateUtils.getDateFromTimestamp(data.getTrialEndDate()).toString());
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        callbacks.onServerError((ServerErrorException) e);

                                    }
                                });

                    }

                    @Override
                    public void onFailure(ServerErrorException error, int responseCode) {
                        // On failure the matching controls come back so the user can try again;
                        // screenState is not changed in this handler.
                        callbacks.onServerError(error);
                        matchingContainerVisibility.set(true);
                    }
                });
    }

    /**
     * providerCode may be null when the counselor was loaded by id; it is passed to the request
     * body as it is, with false as the second argument.
     */
    private void acceptCounselor(Long counselorId, String providerCode) {
        dispatch(serviceGenerator.createService(CounselingServices.class)
                .acceptDirectMatchedCounselor(counselorId,
                        new AcceptRequestBody(providerCode, false)));
    }

    /**
     * Passing null means no listener is told when the refresh finishes.
     */
    void refreshCounselingPreferencesRepository() {
        counselingPreferencesRepository.refreshCounselingPreferences(null);
    }

    void releaseDirectMatchedCounselorRepository() {
        directMatchedCounselorRepository.release();
    }

    /**
     * Sends an accept call and decides what follows from the cached preferences, which must
     * already be cached, since getCounselingPreferences() is dereferenced without a null check.
     */
    private void dispatch(Call<CounselingAssessment> call) {
        call.enqueue(new RequestCallback<CounselingAssessment>() {
            @Override
            public void onResponse(Response<CounselingAssessment> response) {

                // With no plan, no trial running and no expired trial, this is treated as the
                // first counseling use, so a trial is started. Success is reported here at once,
                // and startTrial reports it again when its own request succeeds.
                if (counselingPreferencesRepository.getCounselingPreferences()
                        .getActiveCounselingPlan() == null
                        && !counselingPreferencesRepository.getCounselingPreferences().isTrial()
                        && !counselingPreferencesRepository.getCounselingPreferences()
                                .isTrialExpired()) {
                    startTrial();
                    callbacks.onCounselorAcceptSucceeded();
                    screenState.set(0);
                } else if (userRepository.getUser() != null && getCounselor().get().id != userRepository
                        .getUser().counselorId) {
                    // Looks up the chat with the counselor held in the preferences by its layerId.
                    // Only a Result.Success reports the accept; any other result leaves the screen
                    // in its loading state.
                    chatManager.findConversationWithUser(
                            counselingPreferencesRepository.getCounselingPreferences().getCounselor().layerId,
                            result -> {
                                if (result instanceof Result.Success) {
                                    callbacks.onCounselorAcceptSucceeded();
                                    screenState.set(0);
                                }
                                return null;
                            });
                }

            }

            @Override
            public void onFailure(ServerErrorException error, int responseCode) {

                // Ends loading and shows the controls again so the accept can be retried.
                screenState.set(0);
                matchingContainerVisibility.set(true);
                callbacks.onServerError(error);

            }
        });
    }

    /**
     * Uses the same steps as the constructor's branch that receives a counselor object. It also
     * calls the base class's notifyCounselorProfileProperties so that bound views refresh after an
     * asynchronous load.
     */
    private void handleSuccess(Counselor counselor) {
        getCounselor().set(counselor);
        setSpecialities();
        setFocuses();
        setLanguages();
        screenState.set(0);
        avatarVisibility.set(true);

        notifyCounselorProfileProperties();
    }

    /**
     * Sets up chat with the user's stored access token, or fetches a new token when none is
     * stored. Errors from the user lookup and the token request are ignored, so chat is simply not
     * set up.
     */
    private void initializeChat() {
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                if (user.sendbirdAccessToken == null) {
                    serviceGenerator.createService(UserService.class)
                            .getSendbirdTokenAuthorization()
                            .enqueue(new Callback<SendbirdTokenResponse>() {
                                @Override
                                public void onResponse(Call<SendbirdTokenResponse> call,
                                        Response<SendbirdTokenResponse> response) {

                                    if (response.body() != null) {
                                        // An empty name makes the username the display name in
                                        // chat.
                                        if (user.name.isEmpty()) {
                                            onChatInitialization(user.getUserId(),
                                                    response.body().getToken(), user.username,
                                                    user.customProfileImage, user.avatarColor);
                                        } else {
                                            onChatInitialization(user.getUserId(),
                                                    response.body().getToken(), user.name,
                                                    user.customProfileImage, user.avatarColor);

                                        }
                                    }
                                }

                                // Token request failures are ignored.
                                @Override
                                public void onFailure(Call<SendbirdTokenResponse> call,
                                        Throwable t) {
                                }
                            });

                } else {
                    if (user.name.isEmpty()) {
                        onChatInitialization(user.getUserId(), user.sendbirdAccessToken,
                                user.username, user.customProfileImage, user.avatarColor);
                    } else {
                        onChatInitialization(user.getUserId(), user.sendbirdAccessToken, user.name,
                                user.customProfileImage, user.avatarColor);

                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Starts the chat session with the given identity; the initialization result is ignored.
     */
    private void onChatInitialization(String userId, String authToken, String name,
            String imageUrl, int avaColor) {
        chatManager.initialize(userId, authToken, new ChatUserInfo(name, imageUrl, avaColor),
                result -> {
                    return null;
                });
    }

    /**
     * Implemented by the screen that owns this view model, which receives accept success and the
     * redirect to the plans screen.
     */
    public interface CounselorProfileCallback extends ViewModelCallbacks {
        void onCounselorAcceptSucceeded();

        void startPlansScreen();
    }
}
