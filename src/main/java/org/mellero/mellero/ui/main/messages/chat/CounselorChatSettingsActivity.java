/*
 * Shows the settings screen for a counseling chat. onCreate first gets its dependencies injected,
 * then reads the conversation id and the counselor from the launching intent, and binds a
 * CounselorChatSettingsViewModel to the data-bound layout. The view model calls back through the
 * CounselorChatSettingsCallback methods to open either the enable-notifications confirmation or
 * the mute picker, and both write the new state into the view model's notification field. Layout
 * click handlers log an analytics event, then open plans, the counselor profile, a request flow,
 * plan options or a web page. The view model's subscriptions are released in onDestroy.
 */
package org.mellero.mellero.ui.main.messages.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.ChatCounselorSettingsBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorActivity;
import org.mellero.mellero.ui.main.dialog.RadioButtonDialogFragment;
import org.mellero.mellero.ui.main.dialog.SingleSelectionDialogFragment;
import org.mellero.mellero.util.ConversationUtils;
import org.mellero.mellero.util.WidgetHelper;

public class CounselorChatSettingsActivity extends BaseActivity implements CounselorChatSettingsViewModel.CounselorChatSettingsCallback {

    /**
     * Extra key that holds either a Uri or a String conversation id, depending on which
     * getStartIntent built the intent; onCreate reads it with get and toString, so both forms
     * work.
     */
    private static final String CONVERSATION_URI = "conversationId";
    @Inject
    SendBirdChatManager chatManager;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;
    @Inject
    UserRepository userRepository;
    private ChatCounselorSettingsBinding binding;
    /**
     * Kept from the "counselor" extra so that onViewProfile can open the profile without reading
     * the intent again.
     */
    private Long counselorId;


    /**
     * Puts only the conversation extra; the two overloads below also add the "counselor"
     * parcelable that onCreate reads.
     */
    public static Intent getStartIntent(Context context, Uri uri) {
        return new Intent(context, CounselorChatSettingsActivity.class).putExtra(CONVERSATION_URI, uri);
    }

    public static Intent getStartIntent(Context context, Counselor currentProvider, Uri uri) {
        return new Intent(context, CounselorChatSettingsActivity.class).putExtra("counselor", currentProvider).putExtra(CONVERSATION_URI, uri);
    }

    /**
     * Stores the id as a String under the same key that the Uri overloads use.
     */
    public static Intent getStartIntent(Context context, Counselor currentProvider, String conversationId) {
        return new Intent(context, CounselorChatSettingsActivity.class).putExtra(CONVERSATION_URI, conversationId).putExtra("counselor", currentProvider);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so counselingPreferencesRepository is already set
        // when the trial flag below is read.
        MelleRoApplication.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);

        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "view_counseling_chat_settings" : "view_counseling_chat_settings_trial");

        // A Uri extra becomes its string form here and a String stays as it is; a missing extra
        // leaves conversationId null for the view model.
        Object conversationExtra = getIntent().getExtras().get(CONVERSATION_URI);
        String conversationId = conversationExtra != null ? conversationExtra.toString() : null;
        counselorId = ((Counselor) getIntent().getParcelableExtra("counselor")).id;

        // The layout is set before initActionBar, so the toolbar view it looks up by id already
        // exists.
        binding = DataBindingUtil.setContentView(this, R.layout.chat_counselor_settings_activity);
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.chat_counselor_settings_title);

        // The activity is passed both as context and as the callback, which lets the view model
        // open the notification dialogs defined below.
        CounselorChatSettingsViewModel viewModel = new CounselorChatSettingsViewModel(
                this, (Counselor) getIntent().getParcelableExtra("counselor"), conversationId, counselingPreferencesRepository, chatManager, userRepository, this);

        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding was set in onCreate, so its view model is available here to drop its
        // subscriptions.
        binding.getViewModel().releaseSubscriptions();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes directly instead of going through onBackPressed, so the back event is logged
        // once on either path.
        FirebaseManager.getInstance().logEvent("tap_back_oc_chat_settings");
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        FirebaseManager.getInstance().logEvent("tap_back_oc_chat_settings");
        super.onBackPressed();
    }

    @Override
    public void onShowEnableNotifications() {
        // Only the positive button acts: it enables notifications on the view model's conversation
        // and sets the label to on. Cancel has no listener and changes nothing.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ConversationUtils.INSTANCE.enableNotifications(binding.getViewModel().getConversation());
                        binding.getViewModel().getNotification().set(getString(R.string.on));
                        FirebaseManager.getInstance().logEvent("tap_mute_notifications_oc_chat_settings", "on");
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setTitle(getString(R.string.are_you_sure))
                .setMessage(getString(R.string.message_notification_confirmation))
                .create().show();
    }

    @Override
    public void onShowDisableNotifications() {
        // Lists notifications_array with position 0 preselected; any item the user picks mutes the
        // conversation, and the item and position are not used.
        RadioButtonDialogFragment fragment = RadioButtonDialogFragment.newInstance(this, R.array.notifications_array, new SingleSelectionDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String item, int position) {
                ConversationUtils.INSTANCE.disableNotifications(binding.getViewModel().getConversation());
                FirebaseManager.getInstance().logEvent("tap_mute_notifications_oc_chat_settings", "off");
                binding.getViewModel().getNotification().set(getString(R.string.off));
            }
        }, 0, getString(R.string.mute_notifications_conversation));
        fragment.show(getSupportFragmentManager(), "stringPicker");
    }

    public void subscribeNowClick(View v) {
        FirebaseManager.getInstance().logEvent("tap_subscribe_chat_settings");
        startActivity(CounselingPlansActivity.getStartIntent(this, 3));
    }

    public void onViewProfile(View v) {
        FirebaseManager.getInstance().logEvent("tap_view_c_profile_oc_chat_settings");
        // The trial flag is read from the view model's repository at tap time, so it reflects the
        // current preferences.
        startActivity(CounselorProfileActivity.getStartIntent(this, counselorId.longValue(), binding.getViewModel().getCounselingPreferencesRepository().getCounselingPreferences().isTrial()));
    }

    public void onRequestNewCounselor(View v) {
        // Test users get an email draft instead of the request-new-counselor screen.
        if (SharedPreferencesManager.getSharedInstance().getIsTestUser()) {
            String[] recipient = {v.getContext().getString(R.string.mellero_email)};
            Intent intent = new Intent(Intent.ACTION_SENDTO);

            // A "mailto:" URI with ACTION_SENDTO limits the chooser to apps that handle email.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, recipient);
            intent.putExtra(Intent.EXTRA_SUBJECT, v.getContext().getString(R.string.request_new_provider_subject));
            String appVersion = v.getContext().getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME;
            String androidVersion = v.getContext().getString(R.string.os_version) + " " + Build.VERSION.RELEASE;
            String device = v.getContext().getString(R.string.device) + " " + Build.MODEL;
            String userId = v.getContext().getString(R.string.user_id) + " " + SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer();

            // The body starts with two blank lines, then one "label value" line each for app
            // version, OS release, device model and user id.
            String txt = "\n\n" + appVersion + "\n" + androidVersion + "\n" + device + "\n" + userId;

            intent.putExtra(Intent.EXTRA_TEXT, txt);

            // With no email app installed, startActivity throws ActivityNotFoundException and a
            // snackbar on the tapped view reports it.
            try {
                v.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                WidgetHelper.setupSnackbar(v, v.getContext().getString(R.string.no_email_client)).show();
            }
        } else {
            startActivity(RequestNewCounselorActivity.getStartIntent(this, true));
        }
        // Logged on both branches after the launch attempt, including when no email client was
        // found.
        FirebaseManager.getInstance().logEvent("tap_request_a_new_counselor_oc_chat_settings");
    }

    public void onCounselingOptions(View v) {
        FirebaseManager.getInstance().logEvent("tap_counseling_options_oc_chat_settings");
        startActivity(PlanOptionsActivity.getStartIntent(this));
    }

    public void onFAQ(View v) {
        FirebaseManager.getInstance().logEvent("tap_faq_counseling_oc_chat_settings");
        openActionView(getString(R.string.url_faq));
    }

    public void onEmergencyHelp(View v) {
        FirebaseManager.getInstance().logEvent("tap_emergency_help_oc_chat_settings");
        openActionView(getString(R.string.url_emergency_help));
    }

    /**
     * Shared by the FAQ and emergency help taps; if no app can view the URL, a snackbar on the
     * root view is shown instead of a crash.
     */
    private void openActionView(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_app_to_handle_this_request)).show();
        }
    }
}
