/*
 * Walks a new user through the counseling assessment on real screens. The user skips struggles
 * from onboarding, answers yes, tries for free, ticks two struggles and a primary one, picks
 * evenings, and sets the location from a simulated device fix. Before agreeing, the test reads the
 * stored assessment from the server to check the time zone and state that follow from that fix. It
 * then agrees, takes the best match, accepts, and checks the server's counseling preferences and
 * the trial request. CounselingSteps supplies the signed-up user and points the app's map lookups
 * at the test backend.
 */
package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A new user answers "yes" to professional help, goes through the counseling assessment
 * (struggles, availability, location and time zone), agrees, takes the best match and accepts the
 * counselor: the server records the counselor and the free trial.
 */
@RunWith(RobolectricTestRunner.class)
public class CounselingSignUpTest {

    @Rule
    public final CounselingSteps app = new CounselingSteps("ann");

    /** Where the device says it is (Boston), as its location service would report it. */
    private static void deviceIsInBoston() {
        // Grants coarse location, enables the network provider and feeds it one fix at Boston's
        // coordinates, so a request for the device location gets that fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(42.36);
        fix.setLongitude(-71.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    @Test
    public void assessmentMatchAndAcceptStartTheTrial() throws Exception {
        SelectStrugglesActivity onboarding = app.startInOnboarding();
        shadowOf(onboarding).clickMenuItem(R.id.skip);
        CounselingQuestionActivity question = open(nextStarted(onboarding));
        Jobs.tap(question.findViewById(R.id.yes));
        CounselingPresentationActivity presentation = open(nextStarted(question));
        Jobs.tap(presentation.findViewById(R.id.button_try_now_for_free));

        SelectStrugglesActivity struggles = open(nextStarted(presentation));
        CounselingSteps.tapRow(struggles, 0, R.id.checkbox);
        CounselingSteps.tapRow(struggles, 1, R.id.checkbox);
        shadowOf(struggles).clickMenuItem(R.id.next);
        Activity primary = open(nextStarted(struggles));
        CounselingSteps.tapRow(primary, 0, R.id.radio_button);
        shadowOf(primary).clickMenuItem(R.id.done);

        Activity availability = open(nextStarted(primary));
        Jobs.tap(availability.findViewById(R.id.evenings_checkbox));
        shadowOf(availability).clickMenuItem(R.id.next);
        Activity location = open(nextStarted(availability));
        Jobs.tap(location.findViewById(R.id.location));
        Intent pickPlace = nextStarted(location);
        // The device location is set after the place picker's intent is captured but before that
        // screen is built, so the fix is in place when the picker starts.
        deviceIsInBoston();
        Activity picker = open(pickPlace);
        Jobs.tap(picker.findViewById(R.id.my_location));
        shadowOf(location).receiveResult(pickPlace, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StateLayout lookup = location.findViewById(R.id.state_layout);
        // Waits until the app has called the backend's geocode endpoint and the location screen's
        // state layout reports state 0, then taps next.
        assertTrue(Jobs.await(() -> app.backend.calls().stream().anyMatch(c -> c.startsWith("GET maps/api/geocode/json"))
                && lookup.getState() == 0));
        shadowOf(location).clickMenuItem(R.id.next);

        Activity agreement = open(nextStarted(location));
        // Reads the assessment the app created, found through the id on the current user, to check
        // what the location step stored.
        JsonObject assessment = app.get("v1/counselling_assessments/"
                + app.get("v1/users/current").get("counselling_assessment_id").getAsLong());
        // The Boston coordinates must yield New York's time zone label and the state code MA.
        assertEquals("(GMT-05:00) America - New_York", assessment.get("timezone").getAsString());
        assertEquals("MA", assessment.get("state").getAsString());
        Activity profile = CounselingSteps.agreeAndOpenBestMatch(agreement);
        Jobs.tap(profile.findViewById(R.id.accept));

        // Accepting the counselor leads to MainActivity, and on the server to counselor 1 in the
        // preferences, the trial flag set and a POST to trial_periods.
        Intent chat = nextStarted(profile);
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject preferences = app.get("v1/users/counseling_preferences");
        assertEquals(1, preferences.getAsJsonObject("counselor").get("id").getAsInt());
        assertTrue(preferences.get("is_trial").getAsBoolean());
        assertTrue(app.backend.calls().contains("POST v1/trial_periods"));
    }
}
