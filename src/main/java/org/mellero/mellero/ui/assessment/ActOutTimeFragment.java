/*
 * Shows the third assessment page: a checklist of triggers and a spinner of day periods.
 * populateAssessmentStepList must be called after the page's view exists. It copies the checked
 * items' labels into the Assessment and turns the spinner position into a period number and a
 * quote hour. It then stores that hour, with minute 0, in the shared preferences and schedules the
 * quote reminder.
 */
package org.mellero.mellero.ui.assessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Assessment;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.ActOutTimeBinding;
import org.mellero.mellero.ui.main.QuoteBroadcastManager;

public class ActOutTimeFragment extends Fragment {

    /**
     * Spinner positions, compared with getSelectedItemPosition in populateAssessmentStepList.
     */
    public static final int POSITION_MORNING = 0;
    public static final int POSITION_AFTERNOON = 1;
    public static final int POSITION_EVENING = 2;
    public static final int POSITION_NIGHT = 3;

    /**
     * Minute stored alongside every hour below; QUOTE_HOUR_DEFAULT is used when the spinner
     * position matches none of the four position constants.
     */
    public static final int QUOTE_MINUTE_DEFAULT = 0;
    public static final int QUOTE_HOUR_DEFAULT = 15;
    private static final int QUOTE_HOUR_MORNING = 8;
    private static final int QUOTE_HOUR_AFTERNOON = 15;
    private static final int QUOTE_HOUR_EVENING = 19;
    private static final int QUOTE_HOUR_NIGHT = 1;
    /**
     * Set in onCreateView; populateAssessmentStepList reads it, so it must be called after the
     * view has been created.
     */
    ActOutTimeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_act_out_time, container, false);

        ArrayAdapter<CharSequence> activityLevelSpinnerAdapter = ArrayAdapter.createFromResource(requireContext(),
                R.array.daytime_array, R.layout.item_checkin_assassment_daytime);

        binding.actOutTimeSpinner.setAdapter(activityLevelSpinnerAdapter);
        return binding.getRoot();
    }

    public void populateAssessmentStepList(Assessment assessment) {
        // Every child of the checklist root is cast to CheckBox, so a child of any other type
        // would throw ClassCastException; checked labels are added in child order.
        LinearLayout triggerChecklistGroup = (LinearLayout) binding.triggerChecklist.getRoot();
        int numberOfChecklistItems = triggerChecklistGroup.getChildCount();
        for (int i = 0; i < numberOfChecklistItems; i++) {
            View childCheckBox = triggerChecklistGroup.getChildAt(i);
            if (((CheckBox)childCheckBox).isChecked())
                assessment.assessmentStepActOutTime.add(((CheckBox)childCheckBox).getText().toString());
        }

        // Each known position gives the same period number and its own hour, e.g. position 2 gives
        // period 2 and hour 19; any other value, such as -1 when nothing is selected, gives period
        // 0 and hour 15.
        int period = binding.actOutTimeSpinner.getSelectedItemPosition();
        if (period == ActOutTimeFragment.POSITION_MORNING) {
            assessment.period = 0;
            SharedPreferencesManager.getSharedInstance().putInt("motivationHour", QUOTE_HOUR_MORNING);
        } else if (period == ActOutTimeFragment.POSITION_AFTERNOON) {
            assessment.period = 1;
            SharedPreferencesManager.getSharedInstance().putInt("motivationHour", QUOTE_HOUR_AFTERNOON);
        } else if (period == ActOutTimeFragment.POSITION_EVENING) {
            assessment.period = 2;
            SharedPreferencesManager.getSharedInstance().putInt("motivationHour", QUOTE_HOUR_EVENING);
        } else if (period == ActOutTimeFragment.POSITION_NIGHT) {
            assessment.period = 3;
            SharedPreferencesManager.getSharedInstance().putInt("motivationHour", QUOTE_HOUR_NIGHT);
        } else {
            assessment.period = 0;
            SharedPreferencesManager.getSharedInstance().putInt("motivationHour", QUOTE_HOUR_DEFAULT);
        }
        SharedPreferencesManager.getSharedInstance().putInt("motivationMinute", QUOTE_MINUTE_DEFAULT);
        // Runs only after both the hour and the minute have been written.
        QuoteBroadcastManager.scheduleReminder(requireContext());
    }
}
