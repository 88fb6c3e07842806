/*
 * Signs the current user into chat and mirrors server data (counseling preferences, friend
 * requests, active plan, user and user detail, unread chat count) into observable fields and
 * LiveData for the UI. It also decides whether the first-time-user experience should show. The
 * constructor stores its three arguments, then fills the @Inject fields through the user
 * component, and only then starts chat setup. Repository and network results arrive through
 * callbacks: failures go to the MainViewModelCallback, while chat failures are posted as
 * Result.Error to chatInitialization. The counseling-preferences and friends-info subscriptions
 * stay registered until releaseSubscriptions is called.
 */
package org.mellero.mellero.ui.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mellero.mellero.data.model.ActiveCounselingPlan;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.model.SendbirdTokenResponse;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.networking.user.FriendsInfo;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo;
import org.mellero.mellero.util.DateUtils;
import org.mellero.mellero.util.RemoteConfigManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel {

    // Durations in seconds.
    private static final long weekMillies = 604800L;
    /**
     * One day is 86400 s. setupFTUX adds it to the seconds-based createdAt before scaling the sum
     * to milliseconds.
     */
    private static final long dayMillies = 86400L;

    @Inject
    SendBirdChatManager chatManager;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private RemoteConfigManager.RemoteConfigCallbacks configCallbacks;

    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    @Inject
    FriendsInfoRepository friendsInfoRepository;

    @Inject
    ActiveCounselingPlanRepository activeCounselingPlanRepository;

    @Inject
    ConversationRepository conversationRepository;

    /**
     * Set only when preferences carry a counselor and the FAB is shown. When the FAB is hidden, it
     * keeps whatever value it had before.
     */
    public Counselor counselor;

    private MainViewModelCallback callback;

    /**
     * Toggled by the counseling-preferences subscription. It is false until the first non-null
     * preferences arrive.
     */
    public ObservableBoolean showTalkToYourProviderFabItem;
    /**
     * Starts at 0 and is overwritten with the request number on every friends-info change.
     */
    public ObservableInt friendRequestCount;

    /**
     * Built once and then reused, so every getCounselingPreferences call subscribes the same
     * object and releaseSubscriptions can unsubscribe it. It is null until that method first runs.
     */
    private SubscriptionChangeListener<CounselingPreferences> counselingPreferencesSubscriptionChangeListener;

    /**
     * Replaced on every getFriendRequest call. releaseSubscriptions unsubscribes whichever
     * instance the field holds at that moment.
     */
    private SubscriptionChangeListener<FriendsInfo> friendInfoSubscriptionChangeListener;

    /**
     * Turned on in trackPartnerCode when the partner-code request reaches onResponse.
     */
    ObservableBoolean showPartnerSponsoredOffer;
    UserRepository userRepository;
    private UserDetailRepository userDetailRepository;

    /**
     * String constants for the tracking kind sent with a partner code. trackPartnerCode sends
     * EXISTING.
     */
    public @interface PartnerTracking {
        String EXISTING = "existing";
        String REGISTERED = "registered";
    }

    /**
     * Adds the courses-badge hook that getNewCourses feeds. The onServerError calls used
     * throughout come from the inherited ViewModelCallbacks.
     */
    interface MainViewModelCallback extends ViewModelCallbacks {
        void onCoursesBadgeChanged(int count);
    }

    private MutableLiveData<Result> _chatInitialization = new MutableLiveData<>();
    /**
     * Both fields point at the same LiveData object, so observers of chatInitialization see every
     * Result set on _chatInitialization.
     */
    public MutableLiveData<Result> chatInitialization = _chatInitialization;

    /**
     * Reset to false at the start of setupFTUX and set true only when one of its date rules
     * matches.
     */
    MutableLiveData<Boolean> shouldFTUXAppear = new MutableLiveData<>();
    /**
     * Set together with shouldFTUXAppear: true for the after-sign-up rule, false for the
     * week-after-last-check-in rule. It is left untouched when neither rule matches.
     */
    MutableLiveData<Boolean> isNewUser = new MutableLiveData<>();
    MutableLiveData<User> currentUser = new MutableLiveData<>();
    MutableLiveData<UserDetail> currentUserDetail = new MutableLiveData<>();
    /**
     * Changed only by successful unread-count lookups.
     */
    MutableLiveData<Integer> unreadConversations = new MutableLiveData<>();

    @Inject
    MainViewModel(MainViewModelCallback callback, UserRepository userRepository, UserDetailRepository userDetailRepository) {
        this.callback = callback;
        this.userRepository = userRepository;
        this.userDetailRepository = userDetailRepository;
        this.configCallbacks = configCallbacks;
        this.showTalkToYourProviderFabItem = new ObservableBoolean();
        this.friendRequestCount = new ObservableInt(0);
        this.showPartnerSponsoredOffer = new ObservableBoolean();
        // Must run before initializeChat, which reads chatManager and serviceGenerator from
        // injected fields that are still null until this call.
        MelleRoApplication.getUserComponent().inject(this);

        this.initializeChat();

        // A reauthentication request reruns the whole flow, so a fresh user read again chooses
        // between the stored token and a newly fetched one.
        this.chatManager.setOnReauthenticateListener(() -> {
            this.initializeChat();
            return null;
        });

    }

    /**
     * A stored sendbirdAccessToken is used as is; otherwise a token is requested from the server
     * first. The display name is name unless it is empty, in which case username is used: name ""
     * with username "user42" gives "user42". Failures of the user read or the token request are
     * posted here as Result.Error.
     */
    private void initializeChat() {
        this.userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                if (user.sendbirdAccessToken == null) {
                    MainViewModel.this.serviceGenerator.createService(UserService.class)
                            .getSendbirdTokenAuthorization().enqueue(new Callback<SendbirdTokenResponse>() {
                        @Override
                        public void onResponse(Call<SendbirdTokenResponse> call, Response<SendbirdTokenResponse> response) {
                            // When the token response has no body, an error Result is posted to
                            // chatInitialization.
                            if (response.body() != null) {
                                // Same name rule as the stored-token branch: fall back to username
                                // when name is empty.
                                if (user.name.isEmpty()) {
                                    onChatInitialization(user.getUserId(), response.body().getToken(), user.username, user.customProfileImage, user.avatarColor);
                                } else {
                                    onChatInitialization(user.getUserId(), response.body().getToken(), user.name, user.customProfileImage, user.avatarColor);
                                }
                            } else {
                                // The status code goes into the message, so a 401 reply yields
                                // "Token request failed with HTTP 401".
                                MainViewModel.this._chatInitialization.setValue(new Result.Error(new Exception("Token request failed with HTTP " + response.code())));
                            }
                        }

                        @Override
                        public void onFailure(Call<SendbirdTokenResponse> call, Throwable t) {
                            MainViewModel.this._chatInitialization.setValue(new Result.Error(t));
                        }
                    });
                } else {
                    if (user.name.isEmpty()) {
                        onChatInitialization(user.getUserId(), user.sendbirdAccessToken, user.username, user.customProfileImage, user.avatarColor);
                    } else {
                        onChatInitialization(user.getUserId(), user.sendbirdAccessToken, user.name, user.customProfileImage, user.avatarColor);
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                MainViewModel.this._chatInitialization.setValue(new Result.Error(ex));
            }
        });
    }

    /**
     * Packs name, image and colour into ChatUserInfo. Whatever Result the chat manager reports is
     * set unchanged on _chatInitialization.
     */
    private void onChatInitialization(String userId, String accessToken, String name, String profileImage, int avatarColor) {
        this.chatManager.initialize(userId, accessToken, new ChatUserInfo(name, profileImage, avatarColor), new Function1<Result<?>, Unit>() {
            @Override
            public Unit invoke(Result<?> result) {
                MainViewModel.this._chatInitialization.setValue(result);
                return null;
            }
        });
    }

    /**
     * Fetches the number of new courses and passes it on to be displayed in the badge
     */
    void getNewCourses() {
        // The stored value is keyed per account by prefixing the current user id. 0 is sent when
        // nothing has been stored for that user.
        long lastOpenedCourseList = sharedPreferencesManager.getLong(sharedPreferencesManager.getCurrentUserId() + "lastScreenViewCourses", 0L);
        serviceGenerator.createService(CommonServices.class).getNewCoursesCount(lastOpenedCourseList)
                .enqueue(new RequestCallback<NewCoursesResponse>() {
                    @Override
                    public void onResponse(Response<NewCoursesResponse> response) {
                        callback.onCoursesBadgeChanged(response.body().getNewCoursesCount());
                    }

                    @Override
                    public void onFailure(ServerErrorException ex, int responseCode) {
                        callback.onServerError(null, ex, false);
                    }
                });
    }

    /**
     * Refreshes the counseling preferences and reports the trial end date
     */
    void getCounselingPreferences() {

        // Repeated calls skip this block, so the subscription always uses one listener instance.
        if (counselingPreferencesSubscriptionChangeListener == null) {
            counselingPreferencesSubscriptionChangeListener = new SubscriptionChangeListener<CounselingPreferences>() {
                @Override
                public void onChange(CounselingPreferences counselingPreferences) {
                    if (counselingPreferences != null) {
                        // Hidden when there is no counselor, or when there is no active plan and
                        // no running trial (not a trial, or the trial has expired). Example: no
                        // plan, trial true, not expired, counselor present gives shown, with the
                        // counselor stored. Null preferences leave the flag as it was.
                        if ((counselingPreferences.getActiveCounselingPlan() == null && (!counselingPreferences.isTrial() || counselingPreferences.isTrialExpired()))
                                || counselingPreferences.getCounselor() == null) {
                            showTalkToYourProviderFabItem.set(false);
                        } else {
                            counselor = counselingPreferences.getCounselor();
                            showTalkToYourProviderFabItem.set(true);
                        }
                    }
                }

                @Override
                public void onError(Exception ex) {
                    callback.onServerError((ServerErrorException) ex);
                }
            };

        }
        counselingPreferencesRepository.subscribe(counselingPreferencesSubscriptionChangeListener);

        // A separate one-shot refresh. Its only effect is pushing the trial end date to Intercom,
        // converted through DateUtils and toString, and it skips that when no end date is present.
        counselingPreferencesRepository.refreshCounselingPreferences(new ChangeListener<CounselingPreferences>() {
            @Override
            public void onChange(CounselingPreferences data) {
                if (data != null && data.getTrialEndDate() != null) {
                    IntercomManager.setTrialEndDate(DateUtils.getDateFromTimestamp(data.getTrialEndDate()).toString());
                }
            }

            @Override
            public void onError(Exception ex) {
                callback.onServerError((ServerErrorException) ex);
            }
        });

    }

    /**
     * Subscribes to friends info to keep the friend request count up to date
     */
    void getFriendRequest() {
        // A new listener per call, passed to getFriendsInfo. The field keeps it so
        // releaseSubscriptions can unsubscribe it later.
        friendInfoSubscriptionChangeListener = new SubscriptionChangeListener<FriendsInfo>() {
            @Override
            public void onChange(FriendsInfo data) {
                friendRequestCount.set(data.getRequestNumber());
            }

            @Override
            public void onError(Exception ex) {
                callback.onServerError((ServerErrorException) ex);
            }
        };

        friendsInfoRepository.getFriendsInfo(friendInfoSubscriptionChangeListener);
    }

    /**
     * The code is sent tagged EXISTING. Failures go to onServerError and leave
     * showPartnerSponsoredOffer unchanged.
     */
    void trackPartnerCode(String partnerCode) {
        serviceGenerator.createService(CommonServices.class)
                .savePartnerCode(partnerCode, MainViewModel.PartnerTracking.EXISTING).enqueue(new RequestCallback<Void>() {
            @Override
            public void onResponse(Response<Void> response) {
                showPartnerSponsoredOffer.set(true);
            }

            @Override
            public void onFailure(ServerErrorException ex, int responseCode) {
                callback.onServerError(ex);
            }
        });
    }

    void getActiveCounselingPlan() {
        // A null plan clears the Intercom attribute by sending an empty string. Otherwise the
        // plan's name is sent.
        activeCounselingPlanRepository.getActivePlan(new SubscriptionChangeListener<ActiveCounselingPlan>() {
            @Override
            public void onChange(ActiveCounselingPlan data) {
                if (data != null) {
                    IntercomManager.setUserActiveCounselingPlan(data.getCounselingPlan().getName());
                } else {
                    IntercomManager.setUserActiveCounselingPlan("");
                }
            }

            @Override
            public void onError(Exception ex) {
                callback.onServerError((ServerErrorException) ex);
            }
        });
    }

    /**
     * Releases all subscription listeners
     */
    void releaseSubscriptions() {
        // Passes the stored listener instances. If getCounselingPreferences or getFriendRequest
        // has not run yet, the matching field is still null when passed.
        counselingPreferencesRepository.unsubscribe(counselingPreferencesSubscriptionChangeListener);
        friendsInfoRepository.unsubscribe(friendInfoSubscriptionChangeListener);
    }

    void setupFTUX() {

        // Set before the asynchronous user read, so observers see false until a rule below
        // matches.
        shouldFTUXAppear.setValue(false);

        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User data) {
                // Dates are compared as dd/MM/yyyy strings in the default time zone, so any moment
                // on the target calendar day matches.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

                // createdAt is in seconds. With createdAt 1,000,000, one day later is (1,000,000 +
                // 86,400) × 1000 = 1,086,400,000 ms and one week later is 1,604,800,000 ms.
                long createdAtOneDayLater = (data.createdAt + dayMillies) * 1000;
                long createdAtOneWeekLater = (data.createdAt + weekMillies) * 1000;

                String createdAtOneDayLaterString = sdf.format(createdAtOneDayLater);
                String createdAtOneWeekLaterString = sdf.format(createdAtOneWeekLater);

                String currentTime = sdf.format(Calendar.getInstance().getTimeInMillis());

                // A difference within ±2 counts the first and last check-in as the same moment.
                // For example, first 500 and last 501 gives -1, which is in range.
                long validFirstCheckInRange = data.firstCheckInAt - data.lastCheckInAt;

                // Show FTUX one day or one week after sign-up while first and last check-in coincide, otherwise a week after the last check-in
                if (validFirstCheckInRange >= -2 && validFirstCheckInRange <= 2) {
                    // Matches only on those two exact days, so opening the app on any other day
                    // leaves the flags false.
                    if (currentTime.equals(createdAtOneDayLaterString) || currentTime.equals(createdAtOneWeekLaterString)) {
                        isNewUser.setValue(true);
                        shouldFTUXAppear.setValue(true);
                    }
                } else {
                    long nowInMillis = Calendar.getInstance().getTimeInMillis();
                    long lastCheckinAt = (data.lastCheckInAt * 1000);
                    // With lastCheckInAt 1,000,000, this fires once the clock reaches
                    // 1,604,800,000 ms. Unlike the first branch, it stays true on every later day.
                    if (nowInMillis >= lastCheckinAt + weekMillies * 1000) {
                        isNewUser.setValue(false);
                        shouldFTUXAppear.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                callback.onServerError((ServerErrorException) ex);
            }
        });
    }

    void getUnreadConversations() {
        // Only a Success updates unreadConversations. Other results are dropped, so the previous
        // count remains.
        this.chatManager.getTotalUnreadChannels(new Function1<Result<Integer>, Unit>() {
            @Override
            public Unit invoke(Result<Integer> result) {
                if (result instanceof Result.Success) {
                    unreadConversations.setValue((Integer) ((Result.Success) result).getData());
                }

                return null;
            }
        });
    }

    /**
     * Two independent refreshes, each writing its own LiveData. Neither waits for the other, so
     * their callbacks may arrive in either order.
     */
    void loadData() {
        this.userRepository.refreshUser(new ChangeListener<User>() {
            @Override
            public void onChange(User data) {
                currentUser.setValue(data);
            }

            @Override
            public void onError(Exception ex) {
                callback.onServerError((ServerErrorException) ex);
            }
        });

        this.userDetailRepository.refreshUserDetails(new ChangeListener<UserDetail>() {
            @Override
            public void onChange(UserDetail data) {
                currentUserDetail.setValue(data);
            }

            @Override
            public void onError(Exception ex) {
                callback.onServerError((ServerErrorException) ex);
            }
        });
    }
}
