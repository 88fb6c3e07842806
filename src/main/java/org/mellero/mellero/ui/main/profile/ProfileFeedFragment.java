/*
 * Shows a paged feed of posts for one profile, which is either the signed-in user or the user
 * whose id arrives in the "userId" argument. onCreate injects the dependencies. onCreateView
 * builds the layout and sends the signed-in user's struggles to Intercom. onViewCreated creates
 * the ProfileFeedViewModel and its ProfileAdapter, fetches the assessment state and then loads the
 * feed, and wires the adapter's callbacks for reactions, navigation, editing, deleting and upsell
 * cards. A reload can come from a swipe, a "refresh_header" broadcast or a DataManager
 * FEED_NEEDS_REFRESH notice. onDestroy undoes the receiver, observer and subscription setup done
 * in onViewCreated.
 */
package org.mellero.mellero.ui.main.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.mellero.mellero.ProfileFeedFragmentBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.model.ttiassessment.TTIAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessmentState;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.networking.feed.AssessmentHabit;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ErrorHandlingFragment;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.counseling.CounselorAvailabilityActivity;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.main.dialog.FindFriendsDialog;
import org.mellero.mellero.ui.main.dialog.ReactionDialog;
import org.mellero.mellero.ui.main.messages.chat.SingleChatActivity;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemListener;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.main.profile.healthyactivities.HealthyActivitiesActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.mellero.mellero.ui.main.profile.triggered.TriggeredActivity;
import org.mellero.mellero.ui.main.profile.upsell.UpsellActionListener;
import org.mellero.mellero.ui.main.profile.upsell.UpsellHelper;
import org.mellero.mellero.ui.main.review.ReviewCardViewHolder;
import org.mellero.mellero.ui.main.review.ReviewHelper;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.mellero.mellero.ui.ttiassessment.activities.SelectTTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAnalystAgreementActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment plays three roles: it observes the shared DataManager, it handles swipe-to-refresh,
 * and it is the callback the view model uses to drive the refresh spinner and scroll position.
 */
public class ProfileFeedFragment extends ErrorHandlingFragment implements Observer, SwipeRefreshLayout.OnRefreshListener, ProfileFeedViewModel.ProfileFeedCallback {

    /**
     * The user component fills all of these injected fields in onCreate, which runs before
     * onCreateView, so serviceGenerator can already be used when the view is built.
     */
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject CounselingPreferencesRepository counselingPreferencesRepository;
    @Inject SubscriptionRepository subscriptionRepository;
    @Inject UserRepository userRepository;
    @Inject FriendsInfoRepository friendsInfoRepository;
    @Inject UserDetailRepository userDetailRepository;

    /**
     * Every listener below reaches the view model and its profileAdapter through this binding, so
     * the binding must already hold a view model before any callback fires.
     */
    private ProfileFeedFragmentBinding binding;
    /**
     * Holds the most recent reaction dialog so onStop can close it if it is still showing.
     */
    private Dialog dialog;
    private FindFriendsDialog findFriendsDialog;

    /**
     * Request code for FeedItemDetailsActivity; onActivityResult applies a returned reaction only
     * for this code.
     */
    public final static int REACTION_DETAIL = 100;

    /**
     * Id of the profile whose feed is shown, set in onViewCreated. Comparing it with the signed-in
     * user's id decides between the own-feed load and the friend-feed load.
     */
    private long userId;

    /**
     * The extras become the fragment arguments and are read in onViewCreated. Null extras select
     * the signed-in user. Non-null extras without a "userId" entry give 0, because Bundle.getLong
     * returns 0 for a missing key.
     */
    public static ProfileFeedFragment newInstance(Bundle extras) {
        ProfileFeedFragment fragment = new ProfileFeedFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, which calls serviceGenerator and
        // later reads the repositories.
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment instance outlives its view and the view is rebuilt, the old binding is
        // still set, so the previous view model's subscriptions are released before it is
        // replaced.
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().releaseSubscriptions();
        }
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_feed_fragment, container, false);
        FirebaseManager.getInstance().logEvent("view_feed");
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary));
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.swipeRefresh.setRecyclerView(binding.recyclerView);

        // Loads the signed-in user's profile only to copy primaryStruggle and struggles into
        // Intercom. The stored id is a string and is parsed to a long here. A null body and a
        // failure are both ignored, so the feed never depends on this request.
        serviceGenerator.createService(UserService.class)
                .getUser(Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())).enqueue(new Callback<User>() {
            @Override public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                if (response.body() != null) {
                    IntercomManager.setUserMainStruggle(response.body().primaryStruggle);
                    IntercomManager.setUserSecondaryStruggles(response.body().struggles);
                }
            }

            @Override public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
            }
        });
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With arguments present, userId comes from them; otherwise the feed belongs to the
        // signed-in user, whose id is parsed from preferences.
        if (getArguments() != null) {
            userId = getArguments().getLong("userId");
        } else {
            userId = Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId());
        }

        String currentUserId = SharedPreferencesManager.getSharedInstance().getCurrentUserId();
        // The adapter receives both the profile owner's id and the signed-in user's id, and the
        // view model reports back through this fragment's setRefreshing and smoothScrollToTop.
        binding.setViewModel(new ProfileFeedViewModel(this, new ProfileAdapter(userId, currentUserId), userId));
        // The feed load waits for this request to finish. On success the assessment is stored in
        // the shared DataManager before the items load, so anything reading it during the load
        // sees the fresh value.
        userRepository.fetchUserAssessmentState(new ChangeListener<UserAssessment>() {
            @Override public void onChange(UserAssessment data) {
                MelleRoApplication.sDataManager.setUserAssessment(data);
                // Both sides are numeric longs. For example, with userId 42 and signed-in id "42",
                // the own feed loads through getFeedItems(2); any other id takes the friend path.
                if (userId != Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
                    binding.getViewModel().getFriendFeedItems(userId);
                } else {
                    binding.getViewModel().getFeedItems(2);
                }
            }

            // On error the feed still loads, without the assessment.
            @Override public void onError(Exception error) {
                if (userId != Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
                    binding.getViewModel().getFriendFeedItems(userId);
                } else {
                    binding.getViewModel().getFeedItems(2);
                }
            }
        });
        // Called right away, without waiting for the assessment request above to finish.
        binding.getViewModel().getFeedChangeListener(false);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_header");
        // Registered on the host activity and unregistered in onDestroy, so the two calls have to
        // stay paired.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        // Review actions are ignored unless the adapter reports view type 2 at the tapped
        // position.
        binding.getViewModel().profileAdapter.setProfileActionListener(new ReviewCardViewHolder.ReviewActionListener() {

            @Override public void onReviewPositiveClick(int position) {
                if (binding.getViewModel().profileAdapter.getItemViewType(position) == 2) {
                    if (getView() != null) {
                        // The positive action needs the fragment's view for ReviewHelper; without
                        // a view, the user gets a toast instead.
                        ReviewHelper.onPositiveActionSelected(binding.getViewModel().profileAdapter, position, getView());
                    } else {
                        Toast.makeText(getContext(), R.string.review_failed, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override public void onReviewNegativeClick(int position) {
                if (binding.getViewModel().profileAdapter.getItemViewType(position) == 2) {
                    ReviewHelper.onNegativeActionSelected(binding.getViewModel().profileAdapter, position);
                }
            }
        });

        binding.getViewModel().profileAdapter.setOnFeedItemListener(new FeedItemListener() {

            // The dialog receives the user's current reaction string, or null when there is none.
            // One of three callbacks then fires, and each keeps the row at the captured position
            // in step with the server.
            @Override public void onReactionClick(int position, int reactionIconId) {
                FirebaseManager.getInstance().logEvent("view_react_overlay", "source", "feed");

                final UserActivity feedItem = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);

                if (isAdded() && feedItem != null) {
                    // feedItem and position are captured when the dialog opens, so a later server
                    // response updates the row that was tapped.
                    dialog = new ReactionDialog(getContext(), reactionIconId, feedItem.myReaction == null ? null : feedItem.myReaction.reaction, new ReactionDialog.ReactionListener() {

                        // A new reaction raises the count passed to the adapter by one; for
                        // example, a post with 3 reactions shows 4 once the server confirms.
                        // Nothing is sent when the signed-in user is unknown.
                        @Override public void onReactionSelected(final String reaction) {
                            FirebaseManager.getInstance().logEvent("tap_react_on_post", "source", "feed", "reaction", reaction);
                            if (userRepository.getUser() != null) {
                                serviceGenerator.createService(FeedService.class).createReaction(feedItem.id, reaction, userRepository.getUser().id).enqueue(new RequestCallback<Reaction>() {

                                    @Override public void onResponse(Response<Reaction> response) {
                                        binding.getViewModel().profileAdapter.updateItem(position, response.body(), feedItem.reactionCount + 1);
                                    }

                                    @Override public void onFailure(ServerErrorException exception, int statusCode) {
                                        onServerError(this, exception, false);
                                    }
                                });
                            }
                        }

                        // Changing the reaction keeps the count and replaces myReaction with the
                        // server's copy, so a later delete uses the new reaction id.
                        @Override public void onReactionUpdate(final String newReaction) {
                            FirebaseManager.getInstance().logEvent("tap_change_react_on_post", "source", "feed", "from_reaction", feedItem.myReaction.reaction, "to_reaction", newReaction);
                            if (userRepository.getUser() != null && feedItem.myReaction != null) {
                                serviceGenerator.createService(FeedService.class).updateReaction(feedItem.id, feedItem.myReaction.id, newReaction, userRepository.getUser().id).enqueue(new RequestCallback<Reaction>() {

                                    @Override public void onResponse(Response<Reaction> response) {
                                        feedItem.myReaction = response.body();
                                        binding.getViewModel().profileAdapter.updateItem(position, response.body(), feedItem.reactionCount);
                                    }

                                    @Override public void onFailure(ServerErrorException exception, int statusCode) {
                                        onServerError(this, exception, false);
                                    }
                                });
                            }
                        }

                        // Deleting lowers the count by one, so 4 becomes 3. myReaction is cleared
                        // only after the adapter update, and only on success.
                        @Override public void onReactionDelete(String oldReaction) {
                            FirebaseManager.getInstance().logEvent("tap_delete_react_on_post", "source", "feed", "reaction", oldReaction);
                            serviceGenerator.createService(FeedService.class).deleteReaction(feedItem.id, feedItem.myReaction.id).enqueue(new RequestCallback<Void>() {

                                @Override public void onResponse(Response<Void> response) {
                                    binding.getViewModel().profileAdapter.updateItem(position, null, feedItem.reactionCount - 1);
                                    feedItem.myReaction = null;
                                }

                                @Override public void onFailure(ServerErrorException exception, int statusCode) {
                                    onServerError(this, exception, false);
                                }
                            });
                        }
                    });

                    dialog.show();
                }
            }

            @Override public void onMessageClick(View view, int position) {
                // A chat with the post's author opens only when the network is up; otherwise a
                // snackbar is shown on the tapped view.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    final UserActivity item = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                    startActivity(SingleChatActivity.Companion.getStartIntent(getContext(), item.user));
                } else {
                    WidgetHelper.setupSnackbar(view, getString(R.string.no_internet_connection));

                }
            }

            // isMyProgress compares the post's author with the profile owner (userId), not with
            // the signed-in user. For example, on friend 42's feed, a post by 42 counts as "my"
            // progress and goes through the FriendProfileActivity branch, because the parent is
            // not a ProfileFragment.
            @Override public void onProgressClick(int position) {

                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    final UserActivity item = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                    // Nothing opens unless both the post's author and the signed-in user are
                    // known; progress itself opens only when the subscription allows it.
                    if (item == null || item.user == null || userRepository.getUser() == null) {
                        return;
                    }
                    boolean isMyProgress = item.user.getUserId().equals(String.valueOf(userId));
                    // Both progress screens open only when subscriptionRepository allows progress;
                    // otherwise the placeholder further down opens instead.
                    if (isMyProgress && subscriptionRepository.isProgressAvailable()) {
                        // This is my profile
                        Fragment parent = getParentFragment();
                        if (parent instanceof ProfileFragment) {
                            ((ProfileFragment) parent).seeProgress();
                        } else {
                            if (getActivity() != null) {
                                ((FriendProfileActivity) getActivity()).seeFriendProgress();
                            }
                        }
                    } else if (!isMyProgress && subscriptionRepository.isProgressAvailable()) {

                        // The author id is a string and is parsed to a long before being handed to
                        // the parent fragment.
                        final long friendUserId = Long.valueOf(item.user.getUserId());
                        binding.getViewModel().profileAdapter.setUserId(userId);
                        if (getParentFragment() != null) {
                            ((ProfileFragment) getParentFragment()).seeFriendProgress(friendUserId);
                        }

                    }
                    // The event is logged for every tap that passes the null checks, whichever
                    // screen opens.
                    FirebaseManager.getInstance().logEvent("view_progress", "source", "feed_item");
                    if (!subscriptionRepository.isProgressAvailable()) {
                        // The placeholder is told whether the progress belonged to the profile
                        // owner or to someone else.
                        startActivity(ProgressPlaceholderActivity.getStartIntent(getContext(), isMyProgress
                                ? ProgressPlaceholderActivity.FROM_OWN_PROFILE : ProgressPlaceholderActivity.FROM_OTHERS_PROFILE));
                    }
                } else {
                    WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection));
                }
            }

            // Opened for a result so that onActivityResult can write a reaction changed on the
            // details screen back into the row at this position.
            @Override public void onFeedItemClick(View view, int position) {
                FirebaseManager.getInstance().logEvent("view_post_detail");
                UserActivity activity = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                startActivityForResult(FeedItemDetailsActivity.getStarterIntent(getContext(), activity, position, false, userId), REACTION_DETAIL);
            }

            @Override public void onShowProfileClick(int position) {
                UserActivity activity = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                if (activity == null || activity.user == null || userRepository.getUser() == null) {
                    return;
                }
                // Tapping the signed-in user's own name does nothing; only other authors open a
                // friend profile.
                if (!activity.user.getUserId().equals(userRepository.getUser().getUserId())) {
                    getContext().startActivity(FriendProfileActivity.getStartIntent(getContext(), activity.user.id, "feed_item"));
                }
            }

            @Override public void onHealthyActivitiesClick(int position) {

                UserActivity activity = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                if ((activity == null) || (activity.checkin == null) || (activity.checkin.behaviors == null)) {
                    return;
                }
                // The cast assumes behaviors is an ArrayList instance, which the intent builder
                // expects.
                startActivity(HealthyActivitiesActivity.getStartIntent(getContext(), (ArrayList) activity.checkin.behaviors, false));
            }

            @Override public void onReadMoreClick(View view, int position) {
                UserActivity activity = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                // Same screen as onFeedItemClick, started with the boolean set to true instead of
                // false.
                startActivityForResult(FeedItemDetailsActivity.getStarterIntent(getContext(), activity, position, true, userId), REACTION_DETAIL);
            }

            @Override public void onEditDeleteOptionClick(View view, int position) {

                final UserActivity item = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                // The option order fixes the values of "which" below: 0 edits, 1 deletes, 2
                // cancels.
                CharSequence options[] = new CharSequence[] {"Edit", "Delete", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setItems(options, (dialog, which) -> {
                    // The network is checked when an option is picked, not when the menu opens.
                    if (NetworkUtils.isNetworkAvailable(getContext())) {
                        if (which == 0) { //Edit
                            // Edit and delete act only on type 2 posts with a trigger and type 1
                            // posts with a checkin; for any other post, both options do nothing.
                            if (item.type == 2 && item.trigger != null) {//STRUGGLE ACTIVITY
                                startActivityForResult(TriggeredActivity.getStartIntent(getActivity(), item.trigger), TriggeredActivity.TRIGGERED_REQUEST);

                            } else if (item.type == 1 && item.checkin != null) { //CHECKIN ACTIVITY
                                startActivity(CheckinActivity.getStartIntent(getActivity(), item.checkin));
                            }
                        } else if (which == 1) { //Delete
                            // Deletion asks for confirmation first. A struggle post is deleted by
                            // its trigger id, and a check-in by the whole checkin object.
                            DialogHelper.createTwoActionDialog(getActivity(), getString(R.string.delete_post), getString(R.string.delete_post_confirmation), R.string.yes, (dialog1, which1) -> {
                                if (item.type == 2 && item.trigger != null) {//STRUGGLE ACTIVITY
                                    binding.getViewModel().deleteStrugglingPostFeed(item.trigger.id);
                                } else if (item.type == 1 && item.checkin != null) { //CHECKIN ACTIVITY
                                    binding.getViewModel().deleteCheckInFeed(item.checkin);
                                }
                            }, R.string.no);
                        } else { //Cancel
                            dialog.dismiss();
                        }
                    } else {
                        WidgetHelper.setupSnackbar(getView(), getString(R.string.no_internet_connection));
                    }
                });
                builder.show();
            }

            // Each assessment habit becomes an Option holding the habit name and its selected
            // flag. The list is shown in HealthyActivitiesActivity with the flag true, where
            // onHealthyActivitiesClick passes false.
            @Override public void onAssessmentHabitClick(int position) {
                UserActivity activity = (UserActivity) binding.getViewModel().profileAdapter.getItem(position);
                if ((activity == null) || (activity.checkin == null) || (activity.checkin.assessmentHabits == null)) {
                    return;
                }
                List<AssessmentHabit> assessmentHabits = activity.checkin.assessmentHabits;
                ArrayList<Option> optionList = new ArrayList<>();
                for (AssessmentHabit assessmentHabit : assessmentHabits) {
                    // Each habit is expected to carry a userFocusHabit with a habit.
                    optionList.add(new Option(assessmentHabit.userFocusHabit.getHabit().getName(), assessmentHabit.selected, true));

                }
                Context context = getContext();
                if (context != null) {
                    startActivity(HealthyActivitiesActivity.Companion.getStartIntent(context, optionList, true));
                }
            }
        });
        binding.getViewModel().profileAdapter.setFindFriendsClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Users who opted in to search go straight to adding friends; everyone else,
                // including the case where no user is loaded, sees the find-friends dialog.
                if (userRepository.getUser() != null && userRepository.getUser().optedInForSearch) {
                    startActivity(AddFriendsActivity.getStarterIntent(requireContext()));
                } else {
                    findFriendsDialog = new FindFriendsDialog(getContext(), 1);
                    findFriendsDialog.show();
                }
            }
        });

        binding.getViewModel().profileAdapter.setUpsellActionListener(new UpsellActionListener() {

            // Most cases clear their checkToShow flag in DataManager and hide the card before
            // navigating. TALK_TO_YOUR_PROVIDER and OC_TRIAL_EXPIRED only navigate and leave the
            // card in place.
            @Override public void onActionClicked(UpsellHelper.UpsellType upsellType) {
                switch (upsellType) {
                    case TALK_TO_YOUR_PROVIDER:
                        // The event name depends on whether the counseling trial has expired.
                        FirebaseManager.getInstance().logEvent(
                                counselingPreferencesRepository.isTrialExpired ?
                                        "tap_card_talk_to_your_provider" :
                                        "tap_card_talk_to_your_provider_trial"
                        );

                        // The counselor view model only carries the view model's counselor into
                        // the chat intent.
                        BaseCounselorProfileViewModel providerVM = new BaseCounselorProfileViewModel(requireContext());
                        providerVM.getCounselor().set(binding.getViewModel().counselor);
                        startActivity(CounselorChatActivity.Companion.getStartIntent(requireActivity(), providerVM.getCounselor().get(), ""));
                        break;
                    case OC_TRIAL_EXPIRED:
                        FirebaseManager.getInstance().logEvent("tap_card_trial_expired_subscribe_now");
                        startActivity(new Intent(getActivity(), CounselorAvailabilityActivity.class));
                        break;
                    case GET_PROFESSIONAL_HELP:
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);

                        //Mark upsell as dismissed
                        MelleRoApplication.sDataManager.checkToShowProfessionalHelpUpsell = false;
                        SharedPreferencesManager.getSharedInstance().professionalHelpUpsellDismissed();

                        FirebaseManager.getInstance().logEvent(
                                counselingPreferencesRepository.isTrialExpired ? "tap_learn_more_on_counseling" : "tap_learn_more_on_counseling_trial"
                        );

                        // Test users skip the presentation screen and go straight to the
                        // counseling agreement.
                        if (SharedPreferencesManager.getSharedInstance().getIsTestUser()) {
                            startActivity(CounselingAgreementActivity.getStartIntent(getContext(), null));
                        } else {
                            startActivity(CounselingFlowActivity.enableIntercomMessenger(
                                    CounselingPresentationActivity.getStartIntent(getActivity(), "feed_announcement")
                            ));
                        }


                        break;
                    case TAKE_PERMA_QUIZ:
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                        MelleRoApplication.sDataManager.checkToShowTakePermaQuizUpsell = false;
                        SharedPreferencesManager.getSharedInstance().putBoolean("keyFromQuizPage", true);
                        startActivity(PermaQuizActivity.getStartIntent(getContext(), true));
                        break;
                    // The braces give each assessment case its own scope, so names such as
                    // activity and userAssessment can be reused in later cases.
                    case TAKE_TTI_ASSESSMENT: {
                        MelleRoApplication.sDataManager.checkToShowTakeTTIAssessment = false;
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                        SharedPreferencesManager.getSharedInstance().assessmentBannerDismissed(UserAssessmentState.NEW.getState());
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            startActivity(SelectTTIAssessmentActivity.getStartIntent(activity));
                        }
                    }
                    break;
                    case FINISH_TTI_ASSESSMENT: {
                        // The flag is cleared and the card hidden before the link is checked, so
                        // the card disappears even when no assessment or link is available to
                        // open.
                        MelleRoApplication.sDataManager.checkToShowFinishTTIAssessment = false;
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                        UserAssessment userAssessment = MelleRoApplication.sDataManager.getUserAssessment();
                        // Without a stored assessment, a current assessment, or a non-empty link,
                        // nothing opens.
                        if (userAssessment == null) break;
                        TTIAssessment current_assessment = userAssessment.getCurrent_assessment();
                        if (current_assessment == null) break;
                        FragmentActivity activity = getActivity();
                        String user_assessment_link = current_assessment.getUser_assessment_link();
                        if ((user_assessment_link != null) && (!user_assessment_link.isEmpty()) && activity != null) {
                            startActivity(TTIAssessmentWebViewActivity.getStartIntent(activity, user_assessment_link, true));
                        }
                    }
                    break;
                    // The chat with the analyst opens only when analyst_connected is true and the
                    // preferences name an analyst. In every other complete case, the analyst
                    // agreement screen opens. If any prerequisite is null, nothing opens, although
                    // the card is already hidden.
                    case SCHEDULE_DEBRIEF: {
                        MelleRoApplication.sDataManager.checkToShowScheduleDebrief = false;
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                        UserAssessment userAssessment = MelleRoApplication.sDataManager.getUserAssessment();
                        if (userAssessment == null) break;
                        TTIAssessment current_assessment = userAssessment.getCurrent_assessment();
                        FragmentActivity activity = getActivity();
                        CounselingPreferences counselingPreferences = counselingPreferencesRepository.getCounselingPreferences();
                        if ((current_assessment == null) || (current_assessment.getAnalyst_connected() == null) || (counselingPreferences == null) || (activity == null)) {
                            break;
                        }
                        if (current_assessment.getAnalyst_connected() && (counselingPreferences.getAnalyst() != null)) {
                            //Show chat screen
                            startActivity(CounselorChatActivity.Companion.getStartIntent(activity, counselingPreferences.getAnalyst(), null));
                        } else {
                            //Show agreement screen
                            startActivity(TTIAnalystAgreementActivity.getStartIntent(activity, true));
                        }
                    }
                    break;
                    case TAKE_ANOTHER_ASSESSMENT: {
                        MelleRoApplication.sDataManager.checkToShowTakeAnotherAssessment = false;
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                        SharedPreferencesManager.getSharedInstance().assessmentBannerDismissed(UserAssessmentState.TAKE_ANOTHER_ASSESSMENT.getState());
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            startActivity(SelectTTIAssessmentActivity.getStartIntent(activity));
                        }
                    }
                    break;
                }
            }

            // The card is hidden first. TALK_TO_YOUR_PROVIDER, GET_PROFESSIONAL_HELP,
            // OC_TRIAL_EXPIRED, TAKE_TTI_ASSESSMENT and TAKE_ANOTHER_ASSESSMENT also record the
            // dismissal in preferences; the other cases clear only the DataManager flag.
            @Override public void onDismissed(UpsellHelper.UpsellType upsellType) {
                binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                switch (upsellType) {
                    case TALK_TO_YOUR_PROVIDER:
                        MelleRoApplication.sDataManager.checkToShowTalkToProviderUpsell = false;
                        SharedPreferencesManager.getSharedInstance().talkToYourProviderUpsellDismissed();
                        break;
                    case GET_PROFESSIONAL_HELP:
                        MelleRoApplication.sDataManager.checkToShowProfessionalHelpUpsell = false;
                        SharedPreferencesManager.getSharedInstance().professionalHelpUpsellDismissed();
                        break;
                    case OC_TRIAL_EXPIRED:
                        MelleRoApplication.sDataManager.checkToShowOCExpiredUpsell = false;
                        SharedPreferencesManager.getSharedInstance().ocTrialExpiredUpsellDismissed();
                        break;
                    case TAKE_PERMA_QUIZ:
                        MelleRoApplication.sDataManager.checkToShowTakePermaQuizUpsell = false;
                        break;
                    case TAKE_TTI_ASSESSMENT:
                        MelleRoApplication.sDataManager.checkToShowTakeTTIAssessment = false;
                        SharedPreferencesManager.getSharedInstance().assessmentBannerDismissed(UserAssessmentState.NEW.getState());
                        break;
                    case FINISH_TTI_ASSESSMENT:
                        MelleRoApplication.sDataManager.checkToShowFinishTTIAssessment = false;
                        break;
                    case SCHEDULE_DEBRIEF:
                        MelleRoApplication.sDataManager.checkToShowScheduleDebrief = false;
                        break;
                    case TAKE_ANOTHER_ASSESSMENT:
                        MelleRoApplication.sDataManager.checkToShowTakeAnotherAssessment = false;
                        binding.getViewModel().profileAdapter.hideUpsell(upsellType);
                        SharedPreferencesManager.getSharedInstance().assessmentBannerDismissed(UserAssessmentState.TAKE_ANOTHER_ASSESSMENT.getState());
                        break;
                    case DEBRIEF_SCHEDULED:
                        MelleRoApplication.sDataManager.checkToShowDebriefScheduled = false;
                        break;
                }
            }
        });
        // The adapter is attached only after all of its listeners are set, so the first rows bound
        // already have their callbacks.
        binding.recyclerView.setAdapter(binding.getViewModel().profileAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // When the list can no longer scroll down, the view model is asked for the next
                // page. This can fire on several scroll events while the list stays at the bottom.
                if (!binding.recyclerView.canScrollVertically(1)) {
                    // The cast relies on the layout manager set in onCreateView being a
                    // LinearLayoutManager.
                    binding.getViewModel().loadMoreFeedItems((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                }
            }
        });
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Paired with deleteObserver in onDestroy; DataManager notifications arrive in update.
        MelleRoApplication.sDataManager.addObserver(this);
    }

    // Dismiss any open dialogs before the fragment stops
    @Override public void onStop() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (findFriendsDialog != null && findFriendsDialog.isShowing()) {
            findFriendsDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Undoes the three registrations made in onViewCreated: the view model subscriptions, the
     * DataManager observer and the broadcast receiver.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        binding.getViewModel().releaseSubscriptions();
        MelleRoApplication.sDataManager.deleteObserver(this);
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * A "refresh_header" broadcast reloads the feed the same way a swipe does.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh_header")) {
                onRefresh();
            }
        }
    };

    /**
     * Only a RESULT_OK from the details screen is handled. The returned "userActivity" supplies
     * the reaction and count, and a missing "activityPosition" reads as -1, which skips the
     * update.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REACTION_DETAIL) {
            final UserActivity userActitivity = data.getParcelableExtra("userActivity");
            int activityPosition = data.getIntExtra("activityPosition", -1);
            if (activityPosition != -1) {
                binding.getViewModel().profileAdapter.updateItem(activityPosition, userActitivity.myReaction, userActitivity.reactionCount);
            }
        }
    }

    /**
     * Offline, the spinner is stopped and a snackbar is shown. Online, the own feed refreshes user
     * details and re-fetches the assessment state, while a friend's feed just reloads.
     */
    @Override public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (userId == Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
                userDetailRepository.refreshUserDetails(null);
                userRepository.fetchUserAssessmentState(new ChangeListener<UserAssessment>() {
                    // Unlike onViewCreated, this path does not store the fetched assessment in
                    // DataManager; only the request's completion triggers the load.
                    @Override public void onChange(UserAssessment data) {
                        // The feed reloads whether or not the assessment request succeeds.
                        binding.getViewModel().getFeedItems(2);
                    }

                    @Override public void onError(Exception error) {
                        binding.getViewModel().getFeedItems(2);
                    }
                });
            } else {
                binding.getViewModel().getFriendFeedItems(userId);
            }
        } else {
            binding.swipeRefresh.setRefreshing(false);
            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
        }
    }

    /**
     * The spinner is set only when its state differs, so a running animation is not restarted.
     */
    @Override public void setRefreshing(boolean isRefreshing) {
        if (binding.swipeRefresh.isRefreshing() != isRefreshing)
            binding.swipeRefresh.setRefreshing(isRefreshing);
    }

    /**
     * Used by the view model to bring the list back to its first row.
     */
    @Override public void smoothScrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override public void update(Observable o, Object arg) {
        // The argument is unboxed as an Integer, so DataManager must notify with an Integer code.
        // The notice is acted on only while the fragment is added, and it always reloads the feed
        // through getFeedItems(2) and refreshes user details.
        if (isAdded() && (Integer) arg == DataManager.FEED_NEEDS_REFRESH) {
            binding.getViewModel().getFeedItems(2);
            userDetailRepository.refreshUserDetails(null);
        }
    }
}
