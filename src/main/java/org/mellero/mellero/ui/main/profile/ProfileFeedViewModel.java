/*
 * Loads the profile's activity feed, either the current user's or a friend's, and drives a
 * ProfileAdapter with the rows plus upsell cards and assessment banners. Every feed result goes
 * through a listener from getFeedChangeListener, which clears the loading flags, replaces or
 * appends rows, decides which cards and banners to show, and finally stops the refresh indicator
 * through the callback. isFeedLoading drops overlapping user-then-feed requests, while isLoading
 * and shouldLoadMore gate scroll-triggered paging. Dependencies come from the user component at
 * construction. releaseSubscriptions removes the counseling-preferences listener that full
 * refreshes register.
 */
package org.mellero.mellero.ui.main.profile;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FeedRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.ttiassessment.TTIAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessmentState;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.networking.feed.FeedItem;
import org.mellero.mellero.networking.user.FriendsInfo;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.profile.upsell.UpsellHelper;
import org.mellero.mellero.ui.main.review.ReviewHelper;

public class ProfileFeedViewModel {


    /**
     * Source-only int constants: getFeedItems uses them to choose the repository call, where
     * SIMPLE and REFRESH replace the rows and PAGINATION appends.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FeedType {
        int SIMPLE = 0;
        int PAGINATION = 1;
        int REFRESH = 2;
    }

    private ProfileFeedCallback callback;

    /**
     * True only when the last page returned at least 15 items; loadMoreFeedItems does nothing
     * while it is false.
     */
    private boolean shouldLoadMore;

    /**
     * Set when a scroll-triggered page request starts and cleared by any feed result or error, so
     * only one page request runs at a time.
     */
    boolean isLoading;
    /**
     * Set inside the user callback rather than when a request is made, so it blocks only calls
     * that arrive after the user has loaded.
     */
    private boolean isFeedLoading;


    ProfileAdapter profileAdapter;

    private long userId;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    FeedRepository feedRepository;

    @Inject
    UserDetailRepository userDetailRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    @Inject
    FriendsInfoRepository friendsInfoRepository;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Holds the friend whose feed is shown; only getFriendFeedItems sets it.
     */
    ObservableField<User> feedUser = new ObservableField<>();

    /**
     * Starts at 2 and is set to 0 once a feed result has been applied.
     */
    public ObservableInt screenState;

    private ChangeListener<List<UserActivity>> feedChangeListener;

    private SubscriptionChangeListener<CounselingPreferences> counselingPreferencesSubscriptionChangeListener;

    /**
     * Keeps the counselor most recently shown in the provider upsell; it is set only in that
     * branch.
     */
    Counselor counselor;

    ProfileFeedViewModel(ProfileFeedCallback callback, ProfileAdapter adapter, long user) {
        // Injection has to happen first, because every later method reads the injected
        // repositories.
        MelleRoApplication.getUserComponent().inject(this);
        this.callback = callback;
        profileAdapter = adapter;
        userId = user;
        // This is a full-refresh listener, so friend feed refreshes replace the adapter
        // contents.
        feedChangeListener = getFeedChangeListener(true);
        screenState = new ObservableInt(2);
    }

    /**
     * Refreshes the friend's user record first and requests the feed only when it arrives; the
     * stored full-refresh listener makes the friend feed replace the current rows.
     */
    void getFriendFeedItems(final long friendId) {
        if (isFeedLoading) return;
        this.userRepository.refreshUnCurrentUser(friendId, new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                isFeedLoading = true;
                feedUser.set(user);
                feedRepository.refreshFriendFeed(feedChangeListener, friendId);
            }

            @Override
            public void onError(Exception e) {
                callback.onServerError((ServerErrorException) e);
            }
        });
    }

    /**
     * Waits for the current user before any feed call. For example, REFRESH gives refreshFeed a
     * full-refresh listener, while PAGINATION gives getFeedNextPage an appending one. Any other
     * type value makes no feed call.
     */
    void getFeedItems(@FeedType final int type) {
        if (isFeedLoading) {
            return;
        }
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                isFeedLoading = true;
                switch (type) {
                    case FeedType.SIMPLE:
                        feedRepository.getFeed(getFeedChangeListener(true));
                        break;
                    case FeedType.PAGINATION:
                        feedRepository.getFeedNextPage(getFeedChangeListener(false));
                        break;
                    case FeedType.REFRESH:
                        feedRepository.refreshFeed(getFeedChangeListener(true));
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                // Uses the three-argument error overload with null and false, whereas the other
                // handlers in this class pass only the exception.
                callback.onServerError(null, ((ServerErrorException) e), false);
            }
        });
    }

    void releaseSubscriptions() {
        counselingPreferencesRepository.unsubscribe(counselingPreferencesSubscriptionChangeListener);
    }

    /**
     * The listener is built once and reused, so repeated full refreshes hand the repository the
     * same object, which releaseSubscriptions can then remove.
     */
    private void getActiveCounselor() {
        if (counselingPreferencesSubscriptionChangeListener == null) {
            counselingPreferencesSubscriptionChangeListener = new SubscriptionChangeListener<CounselingPreferences>() {
                @Override
                public void onChange(CounselingPreferences counselingPreferences) {
                    // A null preferences value leaves every upsell as it is.
                    if (counselingPreferences != null) {
                        // The expired-trial upsell takes precedence. For example, with both flags
                        // on, isTrial false, isTrialExpired true and no active plan, it shows and
                        // the provider card is hidden. Otherwise the provider card needs an active
                        // plan or a trial and a non-null counselor. Failing both, only the
                        // provider card is hidden.
                        if (MelleRoApplication.sDataManager.checkToShowOCExpiredUpsell
                                && sharedPreferencesManager.canShowOCTrialExpiredUpsell()
                                && !counselingPreferences.isTrial() && counselingPreferences.isTrialExpired()
                                && counselingPreferences.getActiveCounselingPlan() == null) {
                            profileAdapter.showOCTrialExpiredUpsell();
                            profileAdapter.hideUpsell(UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER);
                        } else if (sharedPreferencesManager.canShowTalkToYourProviderUpsell()
                                && ((counselingPreferences.getActiveCounselingPlan() != null) || counselingPreferences.isTrial())
                                && counselingPreferences.getCounselor() != null) {
                            counselor = counselingPreferences.getCounselor();
                            profileAdapter.showProviderUpsell(counselingPreferences.getCounselor());
                            profileAdapter.hideUpsell(UpsellHelper.UpsellType.OC_TRIAL_EXPIRED);
                            // After the provider card is added, the list is scrolled back to the
                            // top.
                            callback.smoothScrollToTop();
                        } else {
                            profileAdapter.hideUpsell(UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    callback.onServerError((ServerErrorException) e);
                }
            };
        }
        counselingPreferencesRepository.getCounselingPreferences(counselingPreferencesSubscriptionChangeListener);
    }

    /**
     * Returns a new listener on each call. isFullRefresh decides whether rows are replaced or
     * appended, and whether the find-friends and counselor checks run. Every other card and banner
     * decision below runs for both kinds of result.
     */
    ChangeListener<List<UserActivity>> getFeedChangeListener(final boolean isFullRefresh) {
        return new ChangeListener<List<UserActivity>>() {
            @Override
            public void onChange(List<UserActivity> data) {
                isLoading = false;
                isFeedLoading = false;
                // Measured before filtering, so dropped rows still count: 15 raw items give true
                // even if only 12 survive, and 14 give false.
                shouldLoadMore = data.size() >= 15;

                List<UserActivity> listActivities = new ArrayList<>();
                // Only activities whose user is non-null and has a non-empty user id reach the
                // adapter.
                for (UserActivity userActivity : data) {
                    if (userActivity.user != null && !TextUtils.isEmpty(userActivity.user.getUserId())) {
                        listActivities.add(userActivity);
                    }
                }

                profileAdapter.setLoading(false);
                if (isFullRefresh) {
                    profileAdapter.resetAndAddActivities(listActivities);
                    // Both checks below run asynchronously and may update the adapter after this
                    // method returns.
                    handleFindFriendsUpsell();
                    if (MelleRoApplication.sDataManager.checkToShowTalkToProviderUpsell) {
                        getActiveCounselor();
                    }
                } else {
                    // A next page goes below the rows already shown.
                    profileAdapter.addNextActivityItems(listActivities);
                }

                if (ReviewHelper.canDisplayReviewCardOnProfile()) {
                    profileAdapter.setReviewCard(true, 0);
                }

                // Shows the professional-help card only when preferences are loaded, both gates
                // allow it, the user has counsellingAssessmentId 0, and they are neither in a
                // trial nor past an expired one. This block never hides the card.
                if (counselingPreferencesRepository.getCounselingPreferences() != null
                        && MelleRoApplication.sDataManager.checkToShowProfessionalHelpUpsell
                        && sharedPreferencesManager.canShowProfessionalHelpUpsell()
                        && userRepository.getUser() != null
                        && userRepository.getUser().counsellingAssessmentId == 0
                        && !counselingPreferencesRepository.getCounselingPreferences().isTrial()
                        && !counselingPreferencesRepository.getCounselingPreferences().isTrialExpired()) {
                    profileAdapter.showProfessionalHelpUpsell();
                }

                // The quiz upsell shows only while the goal mapping status is "not_selected" (also
                // the value when unset) and canShowTakePermaQuizUpsell() returns true. Otherwise
                // it is hidden.
                if (sharedPreferencesManager.getString("keyGoalMappingStatus", "not_selected").equals("not_selected")
                        && MelleRoApplication.sDataManager.checkToShowTakePermaQuizUpsell
                        && sharedPreferencesManager.canShowTakePermaQuizUpsell()) {
                    profileAdapter.showTakePermaQuizUpsell();
                } else {
                    profileAdapter.hideUpsell(UpsellHelper.UpsellType.TAKE_PERMA_QUIZ);
                }

                // Banner choice: with no assessment record, the NEW banner shows if allowed. With
                // a current assessment, its state's banner shows without any preference check.
                // With no current assessment, the take-another banner needs earlier assessments
                // and both checks, while the NEW banner needs none and its own check.
                UserAssessment userAssessment = MelleRoApplication.sDataManager.getUserAssessment();

                boolean canShowTTAssessmentBanner = sharedPreferencesManager.canShowAssessmentBanner(UserAssessmentState.NEW.getState());

                if (userAssessment != null) {
                    TTIAssessment currentAssessment = userAssessment.getCurrent_assessment();

                    if (currentAssessment == null) {
                        if (userAssessment.getPrevious_assessments() != null
                                && !userAssessment.getPrevious_assessments().isEmpty()) {

                            boolean canShowTakeAnotherBanner = sharedPreferencesManager
                                    .canShowTakeAnotherBanner(UserAssessmentState.TAKE_ANOTHER_ASSESSMENT.getState() + "state");

                            boolean canShowTakeAnotherAssessmentBanner = sharedPreferencesManager
                                    .canShowAssessmentBanner(UserAssessmentState.TAKE_ANOTHER_ASSESSMENT.getState());

                            if (canShowTakeAnotherBanner && canShowTakeAnotherAssessmentBanner) {
                                profileAdapter.showTakeAnotherAssessmentBanner(UserAssessmentState.TAKE_ANOTHER_ASSESSMENT.getState());
                            }
                        }

                        if (canShowTTAssessmentBanner
                                && (userAssessment.getPrevious_assessments() == null
                                || userAssessment.getPrevious_assessments().isEmpty())) {
                            profileAdapter.showTTIAssessmentBanner(UserAssessmentState.NEW.getState());
                        }
                    } else {
                        profileAdapter.showTTIAssessmentBanner(currentAssessment.getState());
                    }
                } else if (canShowTTAssessmentBanner) {
                    profileAdapter.showTTIAssessmentBanner(UserAssessmentState.NEW.getState());
                }

                // Runs last, so the refresh indicator stops and screenState becomes 0 only after
                // all adapter updates are made.
                callback.setRefreshing(false);
                screenState.set(0);
            }

            @Override
            public void onError(Exception e) {
                // Clearing both flags lets the next refresh or scroll retry; the refresh indicator
                // and screenState are left unchanged here.
                isFeedLoading = false;
                isLoading = false;
                callback.onServerError(null, ((ServerErrorException) e), false);
            }
        };
    }

    void loadMoreFeedItems(LinearLayoutManager layoutManager) {
        if (!isLoading && shouldLoadMore) {
            // Loads when the visible window is within 10 items of the end: 5 children with the
            // first visible at 20 and 34 items gives 25 >= 24, so a page is requested.
            if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount() - 10) {
                isLoading = true;
                profileAdapter.setLoading(true);

                String currentUser = SharedPreferencesManager.getSharedInstance().getCurrentUserId();
                // Long.valueOf throws NumberFormatException on a null or non-numeric stored id.
                // Other users' profiles load the next page of the friend feed.
                if (userId == Long.valueOf(currentUser)) {
                    getFeedItems(FeedType.PAGINATION);
                } else {
                    feedRepository.getFriendFeedNextPage(getFeedChangeListener(false), userId);
                }
            }
        }
    }

    /**
     * Because && binds tighter than ||, the card shows when both gates pass and either the user
     * exists and is not opted in for search, or the friends info is empty. For example, an
     * opted-in user with empty friends info still sees it.
     */
    private void handleFindFriendsUpsell() {
        friendsInfoRepository.getFriendsInfo(new ChangeListener<FriendsInfo>() {
            @Override
            public void onChange(FriendsInfo data) {
                if (MelleRoApplication.sDataManager.checkToShowFindFriendsUpsell &&
                        sharedPreferencesManager.canShowFindFriendsUpsell() && ((userRepository.getUser() != null)
                        && !userRepository.getUser().optedInForSearch || data.isEmpty())) {
                    profileAdapter.showFindFriendsUpsell();
                }
            }

            @Override
            public void onError(Exception e) {
                callback.onServerError((ServerErrorException) e);
            }
        });
    }

    void deleteStrugglingPostFeed(String activityId) {
        feedRepository.deleteStrugglingPostFeed(activityId, new ChangeListener<Boolean>() {
            @Override
            public void onChange(Boolean data) {
                // A full refresh rebuilds the rows without the deleted post, but it is skipped if
                // a feed load is already in progress.
                getFeedItems(FeedType.REFRESH);
            }

            @Override
            public void onError(Exception e) {
                callback.onServerError((ServerErrorException) e);
            }
        });
    }

    /**
     * Calls run in sequence: the check-in is deleted, then its assessment by assessmentId, then
     * the feed refreshes. If the assessment deletion fails, the check-in stays deleted and no
     * refresh happens.
     */
    void deleteCheckInFeed(FeedItem userActivity) {
        feedRepository.deleteCheckInFeed(userActivity.id, new ChangeListener<Boolean>() {
            @Override
            public void onChange(Boolean success) {
                feedRepository.deleteAssessment(userActivity.assessmentId, new ChangeListener<Boolean>() {
                    @Override
                    public void onChange(Boolean data) {
                        getFeedItems(FeedType.REFRESH);
                    }

                    @Override
                    public void onError(Exception e) {
                        callback.onServerError((ServerErrorException) e);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                callback.onServerError((ServerErrorException) e);
            }
        });
    }

    /**
     * Adds refresh-indicator control and scrolling to the base callbacks this class uses for error
     * reporting.
     */
    interface ProfileFeedCallback extends ViewModelCallbacks {

        void setRefreshing(boolean refreshing);

        void smoothScrollToTop();
    }
}
