/*
 * Shows six situation statements, each a question view paired with a checkbox, and copies the
 * checked ones into an Assessment. onCreateView inflates the layout and makes a tap on any
 * question view act as a tap on its checkbox. populateAssessmentStepList reads the same binding,
 * so it can only run after onCreateView. It then appends the first line of each checked checkbox's
 * text, in order 1 to 6.
 */
package org.mellero.mellero.ui.assessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Assessment;
import org.mellero.mellero.databinding.SituationDescriptionBinding;

public class SituationDescriptionFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before it, so populateAssessmentStepList must not run
     * until the view exists.
     */
    private SituationDescriptionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_situation_description, container, false);

        // performClick goes through the checkbox's own click handling, so its checked state
        // toggles and its listeners fire just as for a direct tap.
        binding.situationQuestion1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.situationDescriptionCheckbox1.performClick();
            }
        });
        binding.situationQuestion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.situationDescriptionCheckbox2.performClick();
            }
        });
        binding.situationQuestion3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.situationDescriptionCheckbox3.performClick();
            }
        });
        binding.situationQuestion4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.situationDescriptionCheckbox4.performClick();
            }
        });
        binding.situationQuestion5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.situationDescriptionCheckbox5.performClick();
            }
        });
        binding.situationQuestion6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.situationDescriptionCheckbox6.performClick();
            }
        });

        return binding.getRoot();
    }

    /**
     * Appends to the assessment's list and never clears it, so calling twice adds each checked
     * entry twice. If nothing is checked, the list is left unchanged.
     */
    public void populateAssessmentStepList(Assessment assessment) {

        if (binding.situationDescriptionCheckbox1.isChecked()) {
            // Only the text before the first newline is kept. For "Title\nDetail" the stored value
            // is "Title"; text without a newline is stored whole.
            assessment.assessmentStepSituationDescription.add(binding.situationDescriptionCheckbox1.getText().toString().split("\n")[0]);
        }
        if (binding.situationDescriptionCheckbox2.isChecked()) {
            assessment.assessmentStepSituationDescription.add(binding.situationDescriptionCheckbox2.getText().toString().split("\n")[0]);
        }
        if (binding.situationDescriptionCheckbox3.isChecked()) {
            assessment.assessmentStepSituationDescription.add(binding.situationDescriptionCheckbox3.getText().toString().split("\n")[0]);
        }
        if (binding.situationDescriptionCheckbox4.isChecked()) {
            assessment.assessmentStepSituationDescription.add(binding.situationDescriptionCheckbox4.getText().toString().split("\n")[0]);
        }
        if (binding.situationDescriptionCheckbox5.isChecked()) {
            assessment.assessmentStepSituationDescription.add(binding.situationDescriptionCheckbox5.getText().toString().split("\n")[0]);
        }
        if (binding.situationDescriptionCheckbox6.isChecked()) {
            assessment.assessmentStepSituationDescription.add(binding.situationDescriptionCheckbox6.getText().toString().split("\n")[0]);
        }
    }
}
