/*
 * Shows the online counseling presentation screen and starts the counseling flow from its
 * call-to-action button. onCreate injects the repositories, logs entry events, binds a
 * CounselingPresentationViewModel that uses this activity as its callback, and asynchronously
 * switches the button text once the trial is known to be expired. A tap fetches the user. With no
 * assessment id, it opens either the agreement screen (test users) or struggle selection.
 * Otherwise the view model downloads the assessment and hands it back through startNextActivity,
 * which forwards it together with the provider code read from the intent.
 */
package org.mellero.mellero.ui.counseling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;

import javax.inject.Inject;

import org.mellero.mellero.CounselingPresentationBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;

public class CounselingPresentationActivity extends CounselingFlowActivity implements CounselingPresentationViewModel.CounselingPresentationCallback {

    /**
     * Keys for the intent extras read in onCreate; the provider code uses the literal
     * "provider_code" instead of a constant.
     */
    private static final String FROM = "from";
    private static final String HIDE_CTA = "hide_cta";
    private static final String DONT_SEND_INTERCOM_EVENT = "dont_send_intercom_event";
    /**
     * Read from the intent in onCreate and null when the extra is absent; it is passed on only in
     * startNextActivity.
     */
    private String providerCode;

    @Inject
    UserRepository userRepository;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    public static Intent getStartIntent(Context context, String from) {
        return new Intent(context, CounselingPresentationActivity.class)
                .putExtra(FROM, from);
    }

    /**
     * Adds DONT_SEND_INTERCOM_EVENT so onCreate skips the Intercom entry event.
     */
    public static Intent getStartIntentDontSendIntercom(Context context, String from) {
        return getStartIntent(context, from)
                .putExtra(DONT_SEND_INTERCOM_EVENT, true);
    }

    public static Intent getStartIntent(Context context, String from, boolean hideCta) {
        return getStartIntent(context, from)
                .putExtra(HIDE_CTA, hideCta);
    }

    /**
     * Each overload builds on the base intent and adds one more extra.
     */
    public static Intent getStartIntent(Context context, String from, String code) {
        return getStartIntent(context, from)
                .putExtra("provider_code", code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next lines, which read counselingPreferencesRepository.
        MelleRoApplication.getUserComponent().inject(this);
        final String from = getIntent().getStringExtra(FROM);
        // When the repository flag says the trial has expired, the plain event name is logged;
        // otherwise the "_trial" name is logged. The source comes from the FROM extra and may be
        // null.
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "view_counseling_presentation_screen" : "view_counseling_presentation_screen_trial", "source", from);
        // The flag defaults to false, so the Intercom event is sent unless a caller explicitly
        // opts out.
        if (!getIntent().getBooleanExtra(DONT_SEND_INTERCOM_EVENT, false)) {
            Intercom.client().logEvent("enter online counseling presentation");
        }

        providerCode = getIntent().getStringExtra("provider_code");
        final CounselingPresentationBinding binding = DataBindingUtil.setContentView(this, R.layout.counseling_presentation_activity);
        // The view model injects itself in its constructor and calls back into this activity for
        // the next step and for errors.
        CounselingPresentationViewModel viewModel = new CounselingPresentationViewModel(this, new BottomViewBehavior<>());
        binding.setViewModel(viewModel);
        initActionBar(R.id.toolbar, true);

        // The callback only changes the button to "subscribe" on an expired trial; nothing here
        // changes it back.
        counselingPreferencesRepository.getCounselingPreferences(new ChangeListener<CounselingPreferences>() {

            @Override
            public void onChange(CounselingPreferences change) {
                if (change.isTrialExpired()) {
                    binding.buttonTryNowForFree.setText(R.string.counseling_preferences_subscribe_now);
                }
            }

            @Override
            public void onError(Exception e) {
                onServerError((ServerErrorException) e);
            }
        });
        // With HIDE_CTA set, the whole bottom view is gone and the button never gets a click
        // listener.
        if (getIntent().getBooleanExtra(HIDE_CTA, false)) {
            binding.bottomView.setVisibility(View.GONE);
        } else {
            binding.buttonTryNowForFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trial flag is read at tap time, so it reflects any update made after the
                    // screen opened.
                    FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_subscribe_presentation_screen" : "try_now_for_free_trial");
                    userRepository.getUser(new ChangeListener<User>() {
                        @Override
                        public void onChange(User change) {
                            // Without an assessment the flow starts over; otherwise the existing one is loaded.
                            if (change.counsellingAssessmentId == 0) {
                                // Test users skip struggle selection and go straight to the
                                // agreement screen with a null argument.
                                if (SharedPreferencesManager.getSharedInstance().getIsTestUser()) {
                                    startActivity(CounselingAgreementActivity.getStartIntent(CounselingPresentationActivity.this, null));
                                } else {
                                    // The user's primary struggle and struggle list are handed to
                                    // struggle selection, along with the literal 7.
                                    startActivity(SelectStrugglesActivity.getStarterIntent(CounselingPresentationActivity.this, change.primaryStruggle, (ArrayList) change.struggles, 7));
                                }
                            } else {
                                // The fetch is asynchronous; the result comes back through
                                // startNextActivity, and failures go to onServerError.
                                binding.getViewModel().getAssessment(change.counsellingAssessmentId);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            onServerError(null, (ServerErrorException) e, false);
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this screen instead of rebuilding a parent task.
        finish();
        return true;
    }

    @Override
    public void startNextActivity(CounselingAssessment counselingAssessment) {
        // Called by the view model once the assessment is loaded; the assessment, the literal 8
        // and the provider code (possibly null) go to struggle selection.
        startActivity(SelectStrugglesActivity.getStarterIntent(this, counselingAssessment, 8, providerCode));
    }
}
