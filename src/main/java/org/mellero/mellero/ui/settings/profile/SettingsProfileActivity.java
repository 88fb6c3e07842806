/*
 * Runs the profile settings screen. It injects its own fields, binds the layout to a
 * SettingsProfileViewModel, and passes itself to that view model as the callback target. It also
 * seeds the passcode switch from stored preferences. Tap handlers either start child screens for a
 * result or hand the work to the view model. The view model answers through the callback methods
 * below, which start screens, show dialogs, reach the chat manager or log analytics. Password and
 * PIN results return through onActivityResult by request code, where the passcode switch is set to
 * match the outcome.
 */
package org.mellero.mellero.ui.settings.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mellero.mellero.R;
import org.mellero.mellero.SettingsProfileActivityBinding;
import org.mellero.mellero.data.model.Assessment;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.mellero.mellero.ui.assessment.PostAssessmentActivity;
import org.mellero.mellero.ui.main.dialog.FindFriendsDialog;
import org.mellero.mellero.ui.main.dialog.FullScreenDialog;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.settings.ChangePasswordActivity;
import org.mellero.mellero.ui.settings.PinCodeActivity;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.WidgetHelper;

public class SettingsProfileActivity extends BaseActivity implements SettingsProfileViewModel.SettingsProfileCallbacks {

    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    ChatManager chatManager;
    @Inject
    ConversationRepository conversationRepository;
    SettingsProfileActivityBinding binding;
    /**
     * Held true only while onActivityResult sets the passcode switch itself; performPasscodeClick
     * does nothing while it is true, so that reset cannot launch another PIN screen.
     */
    private boolean mDonNotStartPinCodeActivity;
    /**
     * Find-friends dialog from the last initiateFindFriendsOptIn call; stays null until then, and
     * onStop checks for null before dismissing it.
     */
    private FullScreenDialog optInDialog;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingsProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before anything else so sharedPreferencesManager is already set when the
        // passcode switch is seeded below.
        MelleRoApplication.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings_profile_activity);
        initActionBar(R.id.settings_profile_toolbar, true);
        setTitle(R.string.profile);
        // The view model subscribes to the user repository in its constructor, so it is created
        // once here and its subscription is released in onDestroy.
        binding.setViewModel(new SettingsProfileViewModel(SettingsProfileActivity.this));
        binding.passcodeSwitch.setChecked(sharedPreferencesManager.isPasscodeEnabled());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog from outliving the visible screen; its dismiss listener
        // then resets the find-friends switch to the view model's opt-in flag.
        if (optInDialog != null && optInDialog.isShowing())
            optInDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the repository subscription opened by the view model's constructor; binding was
        // set in onCreate, so it is not null here.
        binding.getViewModel().releaseSubscriptions();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 0 comes from ChangePasswordActivity, 1 from setting a PIN and 3 from
        // removing it, both started in onPasscodeClick; code 12 from openMyProfile has no branch
        // and is ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    WidgetHelper.setupSnackbar(binding.passcodeSwitch, getString(R.string.password_has_been_changed)).show();
                }
                break;
            case 1:
                // The flag is raised before the switch changes and lowered after, so
                // performPasscodeClick skips these programmatic changes.
                mDonNotStartPinCodeActivity = true;
                if (resultCode == RESULT_OK) {
                    WidgetHelper.setupSnackbar(binding.passcodeSwitch, getString(R.string.pin_has_been_set)).show();
                    binding.passcodeSwitch.setChecked(true);
                } else {
                    // A cancelled or failed PIN setup leaves no PIN, so the switch goes back to
                    // off.
                    binding.passcodeSwitch.setChecked(false);
                }
                mDonNotStartPinCodeActivity = false;
                break;
            case 3:
                mDonNotStartPinCodeActivity = true;
                if (resultCode == RESULT_OK) {
                    // A confirmed removal stores -1 under "pin" and turns the switch off; if the
                    // user cancels, the switch returns to on.
                    sharedPreferencesManager.putInt("pin", -1);
                    WidgetHelper.setupSnackbar(binding.passcodeSwitch, getString(R.string.pin_has_been_removed)).show();
                    binding.passcodeSwitch.setChecked(false);
                } else {
                    binding.passcodeSwitch.setChecked(true);
                }
                mDonNotStartPinCodeActivity = false;
                break;
        }
    }

    public void openMyProfile(View view) {
        Intent intent = new Intent(this, ProfileInfoActivity.class);
        // Request code 12 has no case in onActivityResult, so whatever this screen returns is
        // dropped.
        startActivityForResult(intent, 12);
    }

    public void onAddictionAssessmentClick(View view) {
        FirebaseManager.getInstance().logEvent("view_addiction_assessment");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using this view's window token before the assessment lookup puts
        // the screen into loading.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The view model picks the next screen: openPostAssessment if a finished assessment
        // exists, otherwise openAssessment.
        binding.getViewModel().getFinishedAssessments();
    }

    public void onFindFriendsClick(View view) {
        // The switch is set to the opposite of the view model's cached opt-in flag, not the
        // opposite of the switch's own state.
        binding.findFriendsSwitch.setChecked(!binding.getViewModel().isOptInForSearch.get());
    }

    public void onDeleteAccountClick(View view) {
        String content = getString(R.string.delete_account_content);
        Spannable span = new SpannableString(content);
        // Both spans cover the whole message, from 0 to its length, so all of it gets the regular
        // typeface and the grey color.
        span.setSpan(new TypefaceSpan(SettingsProfileActivity.this, R.string.roboto_regular), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SettingsProfileActivity.this, R.color.find_friend_grey)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog alertDialog = new AlertDialog.Builder(SettingsProfileActivity.this, R.style.AlertDialog)
                .setPositiveButton(R.string.delete_caps, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Deletion starts only after confirmation; on success the view model calls
                        // deleteOrLeaveConversations and then onDeleteAccountSucceeded.
                        binding.getViewModel().deleteAccount();
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setTitle(R.string.delete_account_question)
                .setMessage(span)
                .create();
        alertDialog.show();
    }

    public void onChangePasswordClick(View view) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivityForResult(intent, 0);
    }

    public void onPasscodeClick(View view) {
        // The stored flag picks the flow: if enabled, action "3" and request code 3 remove the
        // PIN; otherwise action "1" and request code 1 set one. The action string always equals
        // the request code.
        if (sharedPreferencesManager.isPasscodeEnabled()) {
            Intent intent = new Intent(this, PinCodeActivity.class);
            intent.setAction(Integer.toString(3));
            startActivityForResult(intent, 3);
        } else {
            Intent intent = new Intent(this, PinCodeActivity.class);
            intent.setAction(Integer.toString(1));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void openPostAssessment(Assessment finishedAssessment) {
        startActivity(PostAssessmentActivity.getStarterIntent(this, finishedAssessment, 0));
    }

    @Override
    public void openAssessment() {
        startActivity(new Intent(this, AssessmentActivity.class));
    }

    @Override
    public void initiateFindFriendsOptIn() {
        optInDialog = new FindFriendsDialog(SettingsProfileActivity.this, -1);
        optInDialog.show();
        // The listener is attached after show; when the dialog closes, the switch is reset to
        // isOptInForSearch, so it falls back to off unless the opt-in flag was set.
        optInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.findFriendsSwitch.setChecked(binding.getViewModel().isOptInForSearch.get());
            }
        });
    }

    @Override
    public void performPasscodeClick() {
        // Skipped while onActivityResult is setting the switch itself.
        if (!mDonNotStartPinCodeActivity)
            binding.passcodeContainer.performClick();
    }

    @Override
    public void deleteOrLeaveConversations() {
        // The result callback ignores its argument and returns null, so nothing here reacts to how
        // the chat cleanup ends.
        chatManager.deleteCurrentUser(new Function1<Result<Unit>, Unit>() {
            @Override
            public Unit invoke(Result<Unit> unitResult) {
                return null;
            }
        });
    }

    @Override
    public void onDeleteAccountSucceeded() {
        // Reached only after the delete request succeeds; it sends the user to onboarding.
        startActivity(OnboardingActivity.getStartIntent(this));
    }

    @Override
    public void logAnalyticsEvent(String event, String status, int reason) {
        // reason is a string resource id, for example R.string.on or R.string.off, and is resolved
        // to text here before logging.
        FirebaseManager.getInstance().logEvent(event, status, getString(reason));
    }

    @Override
    public void saveAnalyticsUserProperty(String key, String value) {
        FirebaseManager.getInstance().saveUserProperty(key, value);
    }
}
