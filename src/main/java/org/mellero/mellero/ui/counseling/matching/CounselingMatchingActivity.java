/*
 * Runs the screen shown while the app looks for a counselor. It builds a
 * CounselingMatchingViewModel from intent extras and passes itself as that model's callbacks. Each
 * callback moves the user to the next screen and finishes this one. A found counselor first gets
 * the found-counselor dialog and its countdown, then the counselor profile. The other outcomes
 * open their target screen at once. On creation it logs an analytics event whose name depends on
 * the trial state.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.CounselingMatchingBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;

public class CounselingMatchingActivity extends CounselingFlowActivity implements CounselingMatchingViewModel.CounselingMatchingViewModelCallbacks
{
    /**
     * Null until a counselor is found. It is held so onPause can dismiss the dialog.
     */
    private CounselingFoundCounselorDialog dialog;

    public static Intent getStartIntent(Context context)
    {
        return new Intent(context, CounselingMatchingActivity.class);
    }

    /**
     * These extra keys must match the ones read in onCreate. The no-argument overload sets
     * neither, so onCreate then passes a null provider code and false.
     */
    public static Intent getStartIntent(Context context, String providerCode, boolean reasonBeforeMatching)
    {
        return new Intent(context, CounselingMatchingActivity.class)
                .putExtra("provider_code", providerCode)
                .putExtra("reason_before_matching", reasonBeforeMatching);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        CounselingMatchingBinding binding = DataBindingUtil.setContentView(this, R.layout.counseling_matching_activity);
        binding.counselingStepper.setSecondStepActive();
        initActionBar(R.id.toolbar,true);
        setTitle(R.string.counseling_matching_title);
        // The view model gets this activity as its callbacks object, so its results arrive in the
        // onCounselor* and showDirectMatching methods below.
        binding.setViewModel(new CounselingMatchingViewModel(getIntent().getStringExtra("provider_code"), getIntent().getBooleanExtra("reason_before_matching", false), this));

        String action;

        // When the trial has expired the event is "view_matching_loading"; otherwise the "_trial"
        // variant is logged.
        if (binding.getViewModel().counselingPreferencesRepository.isTrialExpired)
        {
            action = "view_matching_loading";
        }
        else
        {
            action = "view_matching_loading_trial";
        }
        FirebaseManager.getInstance().logEvent(action);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Dismissing only hides the dialog. Its countdown keeps running and is stopped from
        // opening the profile only once this activity is finishing.
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        finish();

        return true;
    }

    @Override
    public void onCounselorFound(final Counselor counselor)
    {
        // Skips the dialog when the activity is already finishing, for example after the user
        // navigated up before the match result arrived.
        if (!isFinishing())
        {
            dialog = new CounselingFoundCounselorDialog(CounselingMatchingActivity.this, counselor);
            dialog.show(new CounselingFoundCounselorDialog.CounterFinishedListener()
            {
                @Override
                public void onCounterFinished()
                {
                    // Runs when the three-second countdown ends. Finishing right after starting
                    // the profile keeps the matching screen out of the back stack.
                    startActivity(CounselorProfileActivity.getStartIntent(CounselingMatchingActivity.this,
                            counselor,
                            1));
                    finish();
                }
            });
        }
    }

    @Override
    public void onNoCounselorFound()
    {
        startActivity(new Intent(this, CounselingNoCounselorFoundActivity.class));
        finish();
    }

    @Override
    public void onCounselorFoundWithDirectMatching(final String coordinatorPid)
    {
        // Uses the getStartIntent overload that takes an id string instead of a Counselor object.
        // No dialog is shown on this path.
        startActivity(CounselorProfileActivity.getStartIntent(CounselingMatchingActivity.this, coordinatorPid, 1));
        finish();
    }

    @Override
    public void showDirectMatching(String code, long endTime)
    {
        // Passes the direct-matching code and end time straight through, then finishes so back
        // does not return here.
        startActivity(DirectMatchingActivity.getStartIntent(this, code, endTime));
        finish();
    }

    @Override
    public void initiateTransfer()
    {
        Toast.makeText(this, "Not handled yet.", Toast.LENGTH_LONG).show();
    }
}
