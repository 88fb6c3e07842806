/*
 * Shows the first assessment page with three options whose labels come from a string array.
 * isValid reports whether any option is checked. populateAssessmentStepList appends the label of
 * each checked option to the Assessment's self-description list. Both need the binding that
 * onCreateView sets.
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
import org.mellero.mellero.databinding.SelfDescriptionBinding;

public class SelfDescriptionFragment extends Fragment {

    SelfDescriptionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_description,
                container, false);
        // The array needs at least three entries; indices 0 to 2 label the three options.
        String[] selfDescriptions = getResources().getStringArray(R.array.self_description_array);
        binding.selfDescriptionRadio1.setText(selfDescriptions[0]);
        binding.selfDescriptionRadio2.setText(selfDescriptions[1]);
        binding.selfDescriptionRadio3.setText(selfDescriptions[2]);
        return binding.getRoot();
    }

    public void populateAssessmentStepList(Assessment assessment) {
        // Labels are appended in option order, so the list gains up to three entries when more
        // than one option reports checked.
        if (binding.selfDescriptionRadio1.isChecked())
            assessment.assessmentStepSelfDescription.add(binding.selfDescriptionRadio1.getText().toString());
        if (binding.selfDescriptionRadio2.isChecked())
            assessment.assessmentStepSelfDescription.add(binding.selfDescriptionRadio2.getText().toString());
        if (binding.selfDescriptionRadio3.isChecked())
            assessment.assessmentStepSelfDescription.add(binding.selfDescriptionRadio3.getText().toString());
    }

    public boolean isValid() {
        return binding.selfDescriptionRadio1.isChecked() || binding.selfDescriptionRadio2.isChecked() || binding.selfDescriptionRadio3.isChecked();
    }
}
