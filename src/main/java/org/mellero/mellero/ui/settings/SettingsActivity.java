/*
 * Serves as the settings hub screen. onCreate first injects SharedPreferencesManager, then binds a
 * SettingsViewModel built with the force-refresh extra. It then uses the stored goal-mapping
 * status to label the PERMA quiz row and to show or hide the resend row, and sets the TTI
 * assessment badge. Most public handlers take a View and start another screen. Resend and logout
 * go through the view model, which answers through the SettingsCallbacks methods
 * onResendSpiderGraphPDF and onLogoutOperationSucceeded. The view model's subscriptions are
 * released both in onDestroy and when logout succeeds.
 */
package org.mellero.mellero.ui.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.R;
import org.mellero.mellero.SettingsActivityBinding;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.ResendGoalMappingPDFResponseBody;
import org.mellero.mellero.model.ttiassessment.TTIAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessmentState;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsActivity;
import org.mellero.mellero.ui.settings.profile.SettingsProfileActivity;
import org.mellero.mellero.ui.settings.promo.PromoCodeActivity;
import org.mellero.mellero.ui.settings.subscription.SubscriptionActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;

public class SettingsActivity extends BaseActivity implements SettingsViewModel.SettingsCallbacks {
    /**
     * Prepended to BuildConfig.VERSION_NAME to build the version label.
     */
    private static final String APP_VERSION_PREFIX = "v";
    /**
     * Intent extra key read in onCreate, which defaults to false when the extra is absent.
     */
    private static final String FORCE_REFRESH_USER = "force_refresh_user";

    private SettingsActivityBinding binding;

    /**
     * Set by the injection call at the start of onCreate. The goal-mapping status read later in
     * onCreate depends on it.
     */
    @Inject
    SharedPreferencesManager sharedPreferencesManager;


    /**
     * To get the intent of this activity.
     *
     * @param context reference to a context
     * @return intent of this activity
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * Adds the force-refresh extra. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
     * existing SettingsActivity in the task.
     */
    public static Intent getStartIntent(Context context, boolean forceRefreshUser) {
        return SettingsActivity.getStartIntent(context)
                .putExtra(FORCE_REFRESH_USER, forceRefreshUser)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so sharedPreferencesManager is set before anything else in
        // creation can touch it.
        MelleRoApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity);

        // Setup toolbar
        initActionBar(R.id.settings_toolbar, true);
        setTitle(R.string.settings);

        // Setup layout
        SettingsViewModel model = new SettingsViewModel(this, getIntent().getBooleanExtra(FORCE_REFRESH_USER, false));
        // The binding holds the only reference to the view model. Every later handler reaches it
        // through binding.getViewModel().
        binding.setViewModel(model);

        // Set application version
        binding.appVersion.setText(APP_VERSION_PREFIX.concat(BuildConfig.VERSION_NAME));

        // A missing key falls back to "not_selected". That value picks the "take" label and hides
        // the resend row. Any other stored value picks the "retake" label and shows the row.
        String goalmappingStatus = sharedPreferencesManager.getString(
                "keyGoalMappingStatus",
                "not_selected");

        if (goalmappingStatus.equals("not_selected")) {
            binding.retakePermaQuiz.setText(getString(R.string.settings_take_perma_quiz));
            binding.resendGoalMappingProfileContainer.setVisibility(View.GONE);
        } else {
            binding.retakePermaQuiz.setText(getString(R.string.settings_retake_perma_quiz));
            binding.resendGoalMappingProfileContainer.setVisibility(View.VISIBLE);
        }

        // The badge is computed once at creation from the cached assessment, not on each return to
        // the screen.
        setUserAssessmentBadge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the subscriptions here stops view-model callbacks after the activity is gone.
        binding.getViewModel().releaseSubscriptions();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Redirect to the user profiles settings section.
     *
     * @param view
     */
    public void openProfile(View view) {
        startActivity(SettingsProfileActivity.getStartIntent(this));
    }

    /**
     * Redirect to the user notifications settings section.
     *
     * @param view
     */
    public void openNotifications(View view) {
        startActivity(SettingsNotificationsActivity.getStartIntent(this));
    }

    //Show Dialog to Proceed on Perma Quiz
    public void openPermaQuiz(View view) {
        String goalMappingStatus = sharedPreferencesManager.getString("keyGoalMappingStatus",
                "not_selected");
        // The flag is written before the branch, so it stays true even when the user cancels the
        // confirmation dialog.
        sharedPreferencesManager.putBoolean("keyFromQuizPage", true);

        // With no recorded status the quiz starts at once. Any other status asks for confirmation
        // first, because retaking clears goal-map data.
        if (goalMappingStatus != null && goalMappingStatus.equals("not_selected"))
            startActivity(PermaQuizActivity.getStartIntent(this, false));
        else {
            DialogHelper.createTwoActionDialog(this, getString(R.string.retaking_perma_quiz_will_clear_goal_map_data),
                    R.string.proceed_to_quiz, (dialog, which) -> {
                        // On proceed the quiz starts and this screen finishes, so back navigation
                        // from the quiz skips settings. Cancel only dismisses the dialog.
                        startActivity(PermaQuizActivity.getStartIntent(this, false));
                        finish();
                    }, R.string.cancel);
        }
    }

    //Resend Goal Mapping PDF
    public void resendGoalMappingPDF(View view) {

        // Nothing happens when there is no progress object or the focus result id is 0. In those
        // cases the user sees no feedback.
        GoalMappingProgress goalMappingProgress = MelleRoApplication.sDataManager.getGoalMappingProgress();
        if (goalMappingProgress != null) {
            long userFocusResultId = goalMappingProgress.getUserFocusResultId();


            if (userFocusResultId != 0) {
                // The progress indicator shown here is hidden again in onResendSpiderGraphPDF once
                // the view model reports back.
                binding.resendGoalMappingProgress.setVisibility(View.VISIBLE);
                binding.getViewModel().resendSpiderGraphPDF(userFocusResultId);
            }
        }
    }

    /**
     * Open the online counseling page from settings.
     *
     * @param view
     */
    public void openOnlineCounseling(View view) {

        // Test users follow the view model's choice between the agreement flow and the preferences
        // screen. Other users with counsellingAssessmentId 0 see the presentation screen, tagged
        // with the "settings_online_counseling" source. Everyone else goes straight to
        // preferences.
        if (SharedPreferencesManager.getSharedInstance().getIsTestUser()) {
            if (binding.getViewModel().shouldCounselingFlowAppearForTestUsers())
                startActivity(CounselingFlowActivity.enableIntercomMessenger(
                        CounselingAgreementActivity.getStartIntent(this, null)));
            else
                startActivity(CounselingPreferencesActivity.getStartIntent(this));
        } else {
            if (binding.getViewModel().userRepository.getUser().counsellingAssessmentId == 0)
                startActivity(CounselingFlowActivity.enableIntercomMessenger(
                        CounselingPresentationActivity.getStartIntent(this, "settings_online_counseling")));
            else
                startActivity(CounselingPreferencesActivity.getStartIntent(this));
        }
    }

    /**
     * Open the promo code page from settings.
     *
     * @param view
     */
    public void openMembership(View view) {
        startActivity(PromoCodeActivity.getStartIntent(this));
    }

    /**
     * Open the about us page from settings.
     *
     * @param view
     */
    public void openAboutUs(View view) {
        startActivity(SettingsAboutActivity.getStartIntent(this));
    }

    /**
     * Perform logout operation job and redirect to the onboarding page.
     *
     * @param view
     */
    public void logout(View view) {
        // Logout happens only after the user confirms with "yes". "No" just closes the dialog.
        DialogHelper.createTwoActionDialog(this, getString(R.string.are_you_sure_logout), R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a network neither logout call is made, and only a snackbar is shown on
                // the root view.
                if (NetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                    // The layer logout is started before the server logout.
                    binding.getViewModel().logoutFromLayer();
                    binding.getViewModel().logoutFromServer();
                } else {
                    WidgetHelper.setupSnackbar(binding.getRoot(),
                                    SettingsActivity.this.getString(R.string.no_internet_connection)).show();

                }
            }
        }, R.string.no);
    }

    @Override
    public void onLogoutOperationSucceeded() {
        // Subscriptions are released before navigating, and the per-user application-usage-sent
        // flag is cleared. Onboarding is then started without finishing this activity.
        binding.getViewModel().releaseSubscriptions();
        SharedPreferencesManager.getSharedInstance().setIsApplicationUsageSentPerUser(false);
        startActivity(OnboardingActivity.getStartIntent(this));
    }

    @Override
    public void onResendSpiderGraphPDF(ResendGoalMappingPDFResponseBody responseBody) {
        // The indicator is hidden and the confirmation dialog is shown regardless of what the
        // response body contains.
        binding.resendGoalMappingProgress.setVisibility(View.GONE);
        DialogHelper.createSingleActionDialog(this,
                getString(R.string.settings_send_goal_mapping_profile_pdf_title),
                getString(R.string.settings_send_goal_mapping_profile_pdf_message));
    }

    @Override
    public void openTellAFriend(View view, User user) {
        // Hands the tapped view, the share chooser title and the user to the shared invite
        // routine.
        FriendsFragment.inviteFriends(view, getString(R.string.share_via), user);
    }

    /**
     * Start TTIAssessmentActivity.
     *
     * @param view
     */
    public void openTTIAssessment(View view) {
        startActivity(TTIAssessmentActivity.getStartIntent(this, true));
    }

    /**
     * Decides the badge as follows. With no assessment, the badge is hidden. With no current
     * assessment, the badge shows the status on red when the previous list is null or empty, and
     * is hidden otherwise. With a current assessment, a DEBRIEF_SCHEDULED state shows the status
     * on the check-in background, an empty state hides it, and any other state uses red. A null
     * state shows red only if the status is non-empty. For example, no current assessment and an
     * empty previous list give a red badge with the status text. Every hidden case also clears the
     * text.
     */
    private void setUserAssessmentBadge() {
        UserAssessment userAssessment = MelleRoApplication.sDataManager.getUserAssessment();

        if (userAssessment != null) {
            String status = userAssessment.getStatus();
            TTIAssessment currentAssessment = userAssessment.getCurrent_assessment();

            if (currentAssessment == null) {
                if (userAssessment.getPrevious_assessments() != null) {
                    if (userAssessment.getPrevious_assessments().isEmpty()) {
                        binding.ttiAssessmentStatus.setVisibility(View.VISIBLE);
                        binding.ttiAssessmentStatus.setText(status);
                        binding.ttiAssessmentStatus.setBackground(ContextCompat.getDrawable(
                                this, R.drawable.rss_feed_counter_bg_red));
                    } else {
                        binding.ttiAssessmentStatus.setVisibility(View.GONE);
                        binding.ttiAssessmentStatus.setText("");
                    }
                } else {
                    binding.ttiAssessmentStatus.setVisibility(View.VISIBLE);
                    binding.ttiAssessmentStatus.setText(status);
                    binding.ttiAssessmentStatus.setBackground(ContextCompat.getDrawable(
                            this, R.drawable.rss_feed_counter_bg_red));
                }

            } else {
                String state = currentAssessment.getState();

                // A null state falls back to the status string, while an empty state always hides
                // the badge.
                if (state != null) {
                    if (state.equals(UserAssessmentState.DEBRIEF_SCHEDULED.getState())) {
                        binding.ttiAssessmentStatus.setVisibility(View.VISIBLE);
                        binding.ttiAssessmentStatus.setText(status);
                        binding.ttiAssessmentStatus.setBackground(ContextCompat.getDrawable(
                                this, R.drawable.check_in_habit_selected));
                    } else if (state.isEmpty()) {
                        binding.ttiAssessmentStatus.setVisibility(View.GONE);
                        binding.ttiAssessmentStatus.setText("");
                    } else {
                        binding.ttiAssessmentStatus.setVisibility(View.VISIBLE);
                        binding.ttiAssessmentStatus.setText(status);
                        binding.ttiAssessmentStatus.setBackground(ContextCompat.getDrawable(
                                this, R.drawable.rss_feed_counter_bg_red));
                    }
                } else {
                    if (status != null && !status.isEmpty()) {
                        binding.ttiAssessmentStatus.setVisibility(View.VISIBLE);
                        binding.ttiAssessmentStatus.setText(status);
                        binding.ttiAssessmentStatus.setBackground(ContextCompat.getDrawable(
                                this, R.drawable.rss_feed_counter_bg_red));
                    } else {
                        binding.ttiAssessmentStatus.setVisibility(View.GONE);
                        binding.ttiAssessmentStatus.setText("");
                    }
                }
            }
        } else {
            binding.ttiAssessmentStatus.setVisibility(View.GONE);
            binding.ttiAssessmentStatus.setText("");
        }
    }

    /**
     * Open the Mellero Premium page from settings.
     *
     * @param view
     */
    public void openMelleroPremium(View view) {
        // Opens the subscription screen.
        startActivity(SubscriptionActivity.getStartIntent(this));
    }
}
