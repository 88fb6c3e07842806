/*
 * Shows the counseling agreement as a list of text and checkbox rows and moves the user on once
 * they agree. The view model loads the agreements into LiveData, and each update is handed to the
 * adapter. Checkbox toggles come back through the adapter's callback to handleSelectionChanged,
 * which enables the agree button only while every checkbox is ticked. agreementClick then sends
 * test users, users who arrive with a provider code, and everyone else to three different next
 * screens.
 */
package org.mellero.mellero.ui.counseling.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.AgreementBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.counseling.BottomViewBehavior;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.matching.IntakeCoordinatorActivity;
import org.mellero.mellero.ui.counseling.matching.MatchingModeSelectionActivity;
import org.mellero.mellero.ui.main.MainActivity;

public class CounselingAgreementActivity extends CounselingFlowActivity {
    /**
     * The provider code may be null, and agreementClick treats null as no chosen counselor.
     */
    public static Intent getStartIntent(Context startContext, String providerCode) {
       return new Intent(startContext, CounselingAgreementActivity.class)
               .putExtra("provider_code", providerCode);
    }

    private AgreementBinding binding;
    /**
     * Number of ticked checkboxes, kept in step with the adapter's checkbox total by
     * handleSelectionChanged.
     */
    private int checkedCount;
    private CounselingAgreementAdapter adapter;
    private String providerCode;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before the first analytics call, which already
        // reads the repository.
        MelleRoApplication.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ?
                "view_counseling_agreement"
                :"view_counseling_agreement_trial");
        binding = DataBindingUtil.setContentView(this, R.layout.agreement_activity);
        binding.setViewModel(ViewModelProviders.of(this).get(CounselingAgreementViewModel.class));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_agreement_title);
        binding.counselingStepper.setSecondStepActive();

        providerCode = getIntent().getStringExtra("provider_code");

        adapter = new CounselingAgreementAdapter();
        adapter.setCallback(new CounselingAgreementListener() {
            @Override
            public void onSelectionChanged(boolean isSelected) {
                handleSelectionChanged(isSelected);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Each emission replaces the adapter's items and recounts its checkboxes, and getData
        // below starts the load only after this observer is attached.
        binding.getViewModel().agreements.observe(this, new Observer<List<CounselingAgreement>>() {
            @Override
            public void onChanged(List<CounselingAgreement> counselingAgreements) {
                adapter.setItems(counselingAgreements);
            }
        });
        binding.getViewModel().getData();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.bottomView.getLayoutParams();
        params.setBehavior(new BottomViewBehavior<>());
    }

    @Override
    public boolean onSupportNavigateUp() {
        FirebaseManager.getInstance()
                .logEvent(counselingPreferencesRepository.isTrialExpired ?
                        "tap_back_on_counseling_agreement"
                        :"tap_back_on_counseling_agreement_trial");
        // Going up opens the main screen without finishing this activity, unlike onBackPressed
        // below.
        startActivity(MainActivity.getStartIntent(this, false));
        return true;
    }

    @Override
    public void onBackPressed() {
        FirebaseManager.getInstance()
                .logEvent(counselingPreferencesRepository.isTrialExpired ?
                        "tap_back_on_counseling_agreement"
                        :"tap_back_on_counseling_agreement_trial");
        startActivity(MainActivity.getStartIntent(this, false));
        finish();
    }

    public void agreementClick(View view) {
        FirebaseManager.getInstance()
                .logEvent(counselingPreferencesRepository.isTrialExpired ?
                        "tap_i_agree"
                        :"tap_i_agree_trial");
        // The test-user flag wins over any provider code.
        if (SharedPreferencesManager.getSharedInstance().getIsTestUser()) {
            startActivity(IntakeCoordinatorActivity.getStartIntent(this));
        } else {
            if (providerCode != null) {
                // With a provider code, the counselor's profile opens directly with 1 as its third
                // argument; without one, the user picks a matching mode.
                startActivity(CounselorProfileActivity.getStartIntent(this, providerCode, 1));
            } else {
                startActivity(MatchingModeSelectionActivity.getStartIntent(this, true));
            }
        }
    }

    /**
     * Enables the agree button when a tick brings the count up to the adapter's checkbox total,
     * and disables it when an untick leaves the all-ticked state. The comparison runs before the
     * decrement, so it still sees the old total. With three checkboxes, ticking the third makes 3
     * of 3 and enables the button; unticking any of them then finds 3 of 3, disables the button
     * and drops the count to 2.
     */
    void handleSelectionChanged(boolean isSelected) {
        if (isSelected) {
            checkedCount++;
            if(checkedCount == adapter.getCheckboxCount()) {
                binding.getViewModel().agreeButtonState.set(true);
            }
        } else {
            if(checkedCount == adapter.getCheckboxCount()) {
                binding.getViewModel().agreeButtonState.set(false);
            }
            checkedCount--;
        }
    }
}
