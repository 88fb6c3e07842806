/*
 * Collects the second set of counseling preferences: preferred times of day through three
 * checkboxes, preferred counselor gender through a radio group, an optional religion picked from a
 * dialog, and a free-text description. onCreate reads the incoming CounselingAssessment, wires the
 * listeners, loads the religion list asynchronously and prefills the form from that assessment.
 * Selected times live in selectedTimes and gate the Next menu item through isTimeSelected and
 * onPrepareOptionsMenu; the religion choice lives in lastSelectedPosition as an index into
 * religionList. Next builds a new assessment that keeps the incoming one's struggles, location and
 * id, logs analytics and opens CounselingLocationAvailabilityActivity.
 */
package org.mellero.mellero.ui.counseling.availability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.SimpleObject;
import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.CounselingAvailabilityBinding;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.view.SingleSelectionMaterialDialog;

public class CounselingAvailabilityActivity extends CounselingFlowActivity {

    private CounselingAvailabilityBinding binding;
    /**
     * Resource strings for the three time checkboxes, in the order morning, afternoon, evening;
     * these exact strings go into selectedTimes and are matched again in preFill.
     */
    private String[] preferredTimes;
    /**
     * Index 0 maps to the man button and 1 to the women button; index 2 covers any other checked
     * state, so the array needs at least three entries.
     */
    private String[] preferredGenders;
    private boolean isTimeSelected;
    /**
     * Kept in the order the boxes were checked, so changeHappened, which compares lists with
     * equals, treats the same times in a different order as a change.
     */
    private List<String> selectedTimes;
    private List<SimpleObject> religionList;
    /**
     * Position in religionList of the chosen religion, or -1 when none is chosen; every path that
     * clears the choice resets it to -1.
     */
    private int lastSelectedPosition = -1;
    private String providerCode;

    @Inject
    CommonRepository commonRepository;

    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    private CounselingAssessment assessment;

    /**
     * The extra keys written here are the ones onCreate and the Next handler read back;
     * startedFrom and provider_code are only passed on to the next screen.
     */
    public static Intent getStartIntent(Context context, CounselingAssessment assessment, int startedFrom, String providerCode) {
        return new Intent(context, CounselingAvailabilityActivity.class)
                .putExtra("counselingAssessment", assessment)
                .putExtra("provider_code", providerCode)
                .putExtra("startedFrom", startedFrom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before the analytics call below, which already
        // reads counselingPreferencesRepository.
        MelleRoApplication.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "view_assessment_2_pref" : "view_assessment_2_pref_trial");

        assessment = getIntent().getParcelableExtra("counselingAssessment");

        if (assessment == null) {
            finish();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.counseling_availability_activity);
        providerCode = getIntent().getStringExtra("provider_code");
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_verify_availability);
        preferredTimes = getResources().getStringArray(R.array.counseling_preferred_day_times);
        preferredGenders = getResources().getStringArray(R.array.counseling_preferred_genders);
        selectedTimes = new ArrayList<>();
        // Each checkbox reports its own entry of preferredTimes, so checking or clearing a box
        // adds or removes that string in selectedTimes.
        binding.morningsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckChangedManager(preferredTimes[0], isChecked);
            }
        });
        binding.afternoonsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckChangedManager(preferredTimes[1], isChecked);
            }
        });
        binding.eveningsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckChangedManager(preferredTimes[2], isChecked);
            }
        });

        // The defaults of both genders and no religion are set before preFill and the religion
        // callback, either of which may override them.
        binding.radioButtonBoth.setChecked(true);
        binding.radioButtonNo.setChecked(true);
        binding.radioButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReligionYesClicked(view);
            }
        });
        // Tapping either the Yes button or its container row leads to the same religion selection.
        binding.radioButtonYesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReligionYesClicked(v);
            }
        });
        binding.radioButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing No unchecks Yes by hand and resets the position, so Next sends a null
                // religion.
                binding.radioButtonNo.setChecked(true);
                binding.radioButtonYes.setChecked(false);
                lastSelectedPosition = -1;
            }
        });
        commonRepository.getReligionList(new ChangeListener<List<SimpleObject>>() {
            @Override
            public void onChange(List<SimpleObject> object) {
                // The list arrives asynchronously; until it does, religionList is null and
                // onReligionYesClicked opens no dialog.
                religionList = object;
                if (assessment != null && assessment.religion != null) {
                    binding.radioButtonYes.setChecked(true);
                    binding.radioButtonNo.setChecked(false);
                    binding.radioButtonYesSubtitle.setText(assessment.religion.getValue());
                    // Finds the list index whose id equals the assessment's religion id. With no
                    // match, lastSelectedPosition keeps its earlier value even though Yes is
                    // checked; with repeated ids, the last match wins.
                    for (int i = 0; i < religionList.size(); i++) {
                        if (religionList.get(i).id == assessment.religion.id)
                            lastSelectedPosition = i;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Only a ServerErrorException is reported to the user; any other error is ignored,
                // and the religion list stays unset.
                if (e instanceof ServerErrorException) {
                    onServerError(null, (ServerErrorException) e, false);
                }
            }
        });
        // Runs after the checkbox listeners are attached, so each box that preFill checks also
        // adds its time to selectedTimes and updates the Next item.
        preFill();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Next is enabled exactly when at least one time of day is checked.
        if (isTimeSelected) {
            menu.findItem(R.id.next).setEnabled(true);
        } else {
            menu.findItem(R.id.next).setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_back_assessment_2" : "tap_back_assessment_2_trial");
                finish();
                return true;
            case R.id.next:
                // getCheckedRadioButtonId returns -1 when nothing is checked, and the default
                // branch maps that case to both genders as well.
                int selectedId = binding.preferredGenderRadioGroup.getCheckedRadioButtonId();
                String gender;
                switch (selectedId) {
                    case R.id.radio_button_man:
                        // only male is selected
                        gender = preferredGenders[0];

                        break;
                    case R.id.radio_button_women:
                        // only female is selected
                        gender = preferredGenders[1];
                        break;
                    default:
                        // both is selected
                        gender = preferredGenders[2];
                        break;
                }
                // A fresh assessment is built instead of editing the incoming one, because
                // changeHappened still needs the incoming one as its baseline; preferredDayTimes
                // receives the selectedTimes list itself, not a copy.
                CounselingAssessment counselingAssessment = new CounselingAssessment();
                counselingAssessment.description = binding.descriptionInput.getText().toString().trim();
                counselingAssessment.preferredDayTimes = selectedTimes;
                counselingAssessment.preferredGender = gender;
                if (lastSelectedPosition == -1)
                    counselingAssessment.religion = null;
                else
                    counselingAssessment.religion = religionList.get(lastSelectedPosition);
                counselingAssessment.struggles = assessment.struggles;
                // changed stays true once any earlier screen has set it; otherwise it reflects
                // whether this screen differs from the incoming values.
                counselingAssessment.changed = assessment.changed || changeHappened(counselingAssessment);
                // Location, timezone, state, country and id are carried over unchanged from the
                // incoming assessment.
                counselingAssessment.longitude = assessment.longitude;
                counselingAssessment.latitude = assessment.latitude;
                counselingAssessment.timezone = assessment.timezone;
                counselingAssessment.state = assessment.state;
                counselingAssessment.country = assessment.country;
                counselingAssessment.utcOffset = assessment.utcOffset;
                counselingAssessment.id = assessment.id;

                logEvents(counselingAssessment);

                // startedFrom falls back to -1 when absent; this activity is not finished, so
                // going back from the next screen returns here.
                startActivity(CounselingLocationAvailabilityActivity.getStartIntent(this, counselingAssessment, getIntent().getIntExtra("startedFrom", -1), providerCode));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // System back logs the same event as the toolbar home button.
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_back_assessment_2" : "tap_back_assessment_2_trial");
        super.onBackPressed();
    }

    /**
     * Add and remove work by string equality; remove drops only the first matching entry, and
     * because a box fires only when its state changes, each string is present at most once.
     */
    private void onCheckChangedManager(String timeFrame, boolean isChecked) {
        if (isChecked) {
            selectedTimes.add(timeFrame);
        } else {
            selectedTimes.remove(timeFrame);
        }

        // isTimeSelected must be updated before invalidateOptionsMenu, because
        // onPrepareOptionsMenu reads it. For example, checking morning gives size 1 and enables
        // Next, checking evening as well gives 2 and skips the refresh, and clearing both gives 0
        // and disables Next.
        isTimeSelected = selectedTimes.size() > 0;

        /* For very first time or 0 to 1 and 1 to 0 selection, invalidate menu */
        if (selectedTimes.size() == 0 || selectedTimes.size() == 1) {
            invalidateOptionsMenu();
        }
    }

    /**
     * Checks Yes at once, but opens the picker only when the religion list has loaded with at
     * least one entry, hiding the keyboard first. The dialog preselects lastSelectedPosition.
     * Picking an item stores its position and shows its text; cancelling restores the prompt and
     * resets to -1 while Yes stays checked.
     */
    private void onReligionYesClicked(View view) {
        binding.radioButtonNo.setChecked(false);
        binding.radioButtonYes.setChecked(true);
        if (religionList != null && religionList.size() > 0) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            SingleSelectionMaterialDialog.newInstance(this, R.string.filter_religion, SimpleObject.listToStringArray(religionList),
                    lastSelectedPosition, new SingleSelectionMaterialDialog.DialogListener() {
                        @Override
                        public void onItemSelected(String item, int selectedPosition) {
                            binding.radioButtonYesSubtitle.setText(item);
                            lastSelectedPosition = selectedPosition;
                        }

                        @Override
                        public void cancel() {
                            binding.radioButtonYesSubtitle.setText(R.string.counseling_availability_select_religion);
                            lastSelectedPosition = -1;
                        }
                    }).show();
        }
    }

    /**
     * Only the man and women choices are restored, so any other stored gender leaves the both
     * default. Time strings that match none of the three resources are ignored.
     */
    private void preFill() {
        if (assessment != null) {
            if (assessment.description != null)
                binding.descriptionInput.setText(assessment.description);
            if (assessment.preferredDayTimes != null) {
                for (String dayTime : assessment.preferredDayTimes) {
                    if (dayTime.equals(preferredTimes[0])) {
                        binding.morningsCheckbox.setChecked(true);
                    }
                    if (dayTime.equals(preferredTimes[1])) {
                        binding.afternoonsCheckbox.setChecked(true);
                    }
                    if (dayTime.equals(preferredTimes[2])) {
                        binding.eveningsCheckbox.setChecked(true);
                    }
                }
            }
            if (assessment.preferredGender != null) {
                if (assessment.preferredGender.equals(preferredGenders[0]))
                    binding.radioButtonMan.setChecked(true);
                else if (assessment.preferredGender.equals(preferredGenders[1]))
                    binding.radioButtonWomen.setChecked(true);
            }
        }
    }

    /**
     * Called after the new assessment is complete, so the logged times, gender and religion are
     * the values being sent on.
     */
    private void logEvents(CounselingAssessment counselingAssessment) {
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_next_assessment_2" : "tap_next_assessment_2_trial");
        FirebaseManager.getInstance().logEvent("select_preferred_time_to_talk", counselingAssessment.preferredDayTimes);
        FirebaseManager.getInstance().logEvent("select_preferred_gender", counselingAssessment.preferredGender);
        if (counselingAssessment.religion == null) {
            FirebaseManager.getInstance().logEvent("select_if_religious", "not");
        } else {
            FirebaseManager.getInstance().logEvent("select_if_religious", counselingAssessment.religion.getValue());
        }
    }

    /**
     * Returns true when the incoming description or gender is empty, or when the description, time
     * list or gender differ. Only after those checks does religion decide: both null means no
     * change, exactly one null means a change, and otherwise the ids are compared. For example,
     * the same description "x", the same [morning] times, the same gender and both religions null
     * give false.
     */
    private boolean changeHappened(CounselingAssessment newCounselingAssessment) {
        if (TextUtils.isEmpty(assessment.description) ||
                !assessment.description.equals(newCounselingAssessment.description) ||
                        !assessment.preferredDayTimes.equals(newCounselingAssessment.preferredDayTimes) ||
                        TextUtils.isEmpty(assessment.preferredGender) ||
                        !assessment.preferredGender.equals(newCounselingAssessment.preferredGender)) {
            return true;
        }
        if (assessment.religion == null && newCounselingAssessment.religion == null) {
            return false;
        }else if(assessment.religion == null && newCounselingAssessment.religion != null || assessment.religion != null && newCounselingAssessment.religion == null){
            return true;
        }
        return assessment.religion.id != newCounselingAssessment.religion.id;
    }

}
