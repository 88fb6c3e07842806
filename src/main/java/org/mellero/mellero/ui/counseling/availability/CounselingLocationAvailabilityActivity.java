/*
 * Collects where the user is and which time zone they are in for a counseling assessment, then
 * saves it and moves on in the flow. The assessment arrives as an intent extra. The location
 * picker and the time zone picker return their choices through onActivityResult, and the view
 * model's lookups report a time zone and a state back through the callback methods; all of these
 * write into the same counselingAssessment and the timezone and latLng fields. Next stays disabled
 * until a location is known; tapping it copies those fields into the assessment and asks the view
 * model to save, and onSaveSuccessful picks the next screen.
 */
package org.mellero.mellero.ui.counseling.availability;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.CounselingLocationAvailabilityBinding;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.counseling.assessment.CounselingAssessmentRequestBody;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.counseling.timezone.SelectTimeZoneActivity;
import org.mellero.mellero.ui.counseling.timezone.TimeZoneObject;
import org.mellero.mellero.ui.managefriends.friends.location.LocationActivity;

public class CounselingLocationAvailabilityActivity extends CounselingFlowActivity implements CounselingLocationAvailabilityViewModel.CounselingLocationAvailabilityCallback {

    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    private static final int LOCATION_REQUEST = 100;
    private static final int TIME_ZONE_REQUEST = 101;
    private CounselingLocationAvailabilityBinding binding;
    /**
     * Display text of the chosen place, shown as the location row's subtitle and handed back to
     * the picker as its starting value.
     */
    private String location;
    /**
     * Formatted time zone from the lookup or the picker; it stays null until one of them answers,
     * and it is copied into the assessment on Next.
     */
    private String timezone;
    /**
     * Gates the Next menu item; set when the assessment already has a time zone or when the
     * location picker returns a place.
     */
    private boolean isLocationSelected;
    /**
     * Coordinates of the chosen place; null on a first visit until the picker returns, and copied
     * into the assessment on Next.
     */
    private LatLng latLng;
    private CounselingAssessment counselingAssessment;
    /**
     * Read from the start intent and passed unchanged to the agreement screen after a save.
     */
    private String providerCode;

    /**
     * The extra keys are read back in onCreate and onSaveSuccessful; startedFrom decides which
     * screen follows a successful save.
     */
    public static Intent getStartIntent(Context context, CounselingAssessment counselingAssessment, int starterNumber, String providerCode) {
        return new Intent(context, CounselingLocationAvailabilityActivity.class)
                .putExtra("counselingAssessment", counselingAssessment)
                .putExtra("provider_code", providerCode)
                .putExtra("startedFrom", starterNumber);

    }

    @Inject SharedPreferencesManager sharedPreferencesManager;
    @Inject UserRepository userRepository;
    @Inject CounselingPreferencesRepository counselingPreferencesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the repositories are set before any handler reads them.
        MelleRoApplication.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        FirebaseManager.getInstance().logEvent("view_assessment_3_location");
        counselingAssessment = getIntent().getParcelableExtra("counselingAssessment");
        // Without an assessment there is nothing to edit, so the screen closes before it inflates
        // its layout.
        if (counselingAssessment == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.counseling_location_availability_activity);
        // The saved zone seeds the view model's subtitle until a lookup replaces it.
        binding.setViewModel(new CounselingLocationAvailabilityViewModel(this, counselingAssessment.timezone));
        location = counselingAssessment.getLocationString();
        providerCode = getIntent().getStringExtra("provider_code");
        binding.location.setSubtitle(location);

        // An assessment that already has a time zone counts as having a location. Its stored
        // coordinates seed latLng, and a fresh lookup refreshes the time zone and the state.
        if (!TextUtils.isEmpty(counselingAssessment.timezone)) {
            isLocationSelected = true;
            latLng = new LatLng(counselingAssessment.latitude, counselingAssessment.longitude);
            binding.getViewModel().getTimeZone(latLng);
        }

        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_verify_availability);

        // latLng is null on a first visit, so the picker then opens with no starting point.
        binding.location.setOnClickListener(v -> startActivityForResult(LocationActivity.getStartIntent(
                CounselingLocationAvailabilityActivity.this, location, latLng), LOCATION_REQUEST));

        binding.timeZone.setOnClickListener(v ->
                startActivityForResult(SelectTimeZoneActivity.getStarterIntent(this, counselingAssessment.timezone), TIME_ZONE_REQUEST));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs again on each invalidateOptionsMenu, so Next turns on as soon as
        // onActivityResult records a place.
        if (isLocationSelected) {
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
                // The event name is chosen by the trial flag, the same way as in onBackPressed.
                FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
                        ? "tap_back_assessment_3" : "tap_back_assessment_3_trial");
                finish();
                break;
            case R.id.next:
                // Logging runs before the fields are copied, so select_time_zone reports the time
                // zone the assessment held up to now, whether it was set by the picker or loaded
                // with it.
                logEvents();
                // Narrowed to float to fit the assessment's coordinate fields.
                counselingAssessment.latitude = (float) latLng.latitude;
                counselingAssessment.longitude = (float) latLng.longitude;
                counselingAssessment.timezone = timezone;
                CounselingAssessmentRequestBody requestBody = new CounselingAssessmentRequestBody(counselingAssessment);
                // Saving is asynchronous; the next screen opens only from onSaveSuccessful.
                binding.getViewModel().saveAssessment(requestBody, counselingAssessment.id);
                break;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOCATION_REQUEST:
                    location = data.getStringExtra("currentLocation");
                    latLng = data.getParcelableExtra("currentLatitudeLongitude");
                    // Country and state come from the picker. The state is later overwritten by
                    // the geocoding lookup that getTimeZone starts, and that lookup may set it to
                    // null when no first-level area is found.
                    counselingAssessment.country = data.getStringExtra("countryCode");
                    counselingAssessment.state = data.getStringExtra("adminArea");

                    binding.location.setSubtitle(location);
                    // Refreshes the time zone for the new point; the result arrives later in
                    // onTimeZoneChanged.
                    binding.getViewModel().getTimeZone(latLng);
                    isLocationSelected = true;
                    // Re-runs onPrepareOptionsMenu so Next becomes enabled.
                    invalidateOptionsMenu();
                    break;
                case TIME_ZONE_REQUEST:
                    TimeZoneObject timeZone = data.getParcelableExtra("selectedTimeZone");
                    // A picked zone overrides the looked-up one and updates the assessment
                    // directly. A lookup still in flight can replace timezone again when it
                    // answers.
                    timezone = timeZone.getFormattedTimeZone();
                    counselingAssessment.timezone = timezone;
                    counselingAssessment.utcOffset = timeZone.rawOffset;
                    binding.timeZone.setSubtitle(counselingAssessment.timezone);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same event pair as the toolbar Up button, so both back paths are counted alike.
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
                ? "tap_back_assessment_3" : "tap_back_assessment_3_trial");
    }

    @Override
    public void onTimeZoneChanged(TimeZoneObject timeZoneObject) {
        timezone = timeZoneObject.getFormattedTimeZone();
        counselingAssessment.utcOffset = timeZoneObject.rawOffset;
    }

    @Override
    public void onStateChanged(String state) {
        counselingAssessment.state = state;
    }

    @Override
    public void onSaveSuccessful() {
        // Starter number 9 takes the edit route. A changed assessment that has an id, for a user
        // who already has a counselor, brings up the change-counselor prompt; otherwise
        // preferences reopen. Any other starter goes on to the agreement screen with the provider
        // code.
        if (getIntent().getIntExtra("startedFrom", -1) == 9) {
            if ((counselingAssessment.changed || haveChanged())
                    && counselingAssessment.id != 0
                    && userRepository.getUser() != null
                    && userRepository.getUser().counselorId != 0) {
                showChangeCounselorDialog();
            } else {
                Intent intent = CounselingPreferencesActivity.getStartIntent(this, true);
                startActivity(intent);
            }
        } else {
            startActivity(CounselingAgreementActivity.getStartIntent(this, providerCode));
        }
    }

    /**
     * Logs the Next tap (named by trial status) together with the state and time zone the
     * assessment holds at that moment.
     */
    private void logEvents() {
        FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
                ? "tap_next_assessment_3" : "tap_next_assessment_3_trial");
        FirebaseManager.getInstance().logEvent("select_state", counselingAssessment.state);
        FirebaseManager.getInstance().logEvent("select_time_zone", counselingAssessment.timezone);
    }

    /**
     * Returns true unless the stored coordinates exactly match latLng. When they match, an empty
     * current timezone means no change, an empty stored one means a change, and otherwise the two
     * strings are compared. Example: same point, stored zone A and current zone B gives true; same
     * point with current timezone null gives false.
     */
    private boolean haveChanged() {
        if (counselingAssessment.latitude != null
                && counselingAssessment.longitude != null
                && counselingAssessment.latitude == latLng.latitude
                && counselingAssessment.longitude == latLng.longitude) {
            if (TextUtils.isEmpty(timezone)) {
                return false;
            } else if (TextUtils.isEmpty(counselingAssessment.timezone)) {
                return true;
            } else {
                return !counselingAssessment.timezone.equals(timezone);
            }
        }
        return true;
    }

    /**
     * Both buttons dismiss the dialog before navigating. The positive one opens the agreement
     * screen without a provider code extra; the negative one reopens preferences the same way the
     * no-prompt path does.
     */
    private void showChangeCounselorDialog() {
        final Dialog changePlanDialog = new Dialog(this, R.style.Dialog);
        changePlanDialog.setContentView(R.layout.dialog_two_action_vertical);
        TextView title = changePlanDialog.findViewById(R.id.title);
        title.setText(R.string.counseling_availability_change_counselor_dialog_title);
        TextView body = changePlanDialog.findViewById(R.id.description);
        body.setText(R.string.counseling_availability_change_counselor_dialog_content);

        TextView actionPositive = changePlanDialog.findViewById(R.id.action_positive);
        actionPositive.setText(R.string.counseling_availability_change_counselor_dialog_positive_button);
        actionPositive.setOnClickListener(view -> {
            changePlanDialog.dismiss();
            Intent intent = new Intent(this, CounselingAgreementActivity.class);
            startActivity(intent);
        });

        TextView actionNegative = changePlanDialog.findViewById(R.id.action_negative);
        actionNegative.setText(R.string.counseling_availability_change_counselor_dialog_negative_button);
        actionNegative.setOnClickListener(view -> {
            changePlanDialog.dismiss();
            Intent intent = CounselingPreferencesActivity.getStartIntent(this, true);
            startActivity(intent);
        });
        changePlanDialog.show();
    }
}
