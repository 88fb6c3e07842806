package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Counseling;

/**
 * The trial gate: a user whose free trial ran out chooses another counselor, edits the
 * saved assessment and takes the best match, but accepting leads to the plans instead: no trial
 * starts again and the counselor is not accepted unpaid. The matching code of the user's own
 * counselor offers to keep that provider.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTrialMatchTest {

    @Rule
    public final CounselingSteps app = new CounselingSteps("ann");

    @Test
    public void acceptingAfterTheTrialLeadsToThePlans() throws Exception {
        Activity agreement = agreementAfterTheTrial();
        Activity profile = CounselingSteps.agreeAndOpenBestMatch(agreement);
        Jobs.tap(profile.findViewById(R.id.accept));
        Intent next = nextStarted(profile);
        assertEquals(CounselingPlansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("from", 0));
        assertEquals(1, app.backend.calls().stream().filter(c -> c.contains("/accept")).count());
        assertEquals(1, app.backend.calls().stream().filter(c -> c.startsWith("POST v1/trial_periods")).count());
    }

    /** With the trial over, the user enters the matching code of their own counselor and is offered to keep that provider. */
    @Test
    public void ownCounselorsCodeAfterTheTrial() throws Exception {
        Activity agreement = agreementAfterTheTrial();
        CounselingSteps.agree(agreement);
        Activity modes = open(nextStarted(agreement));
        Jobs.tap(modes.getWindow().getDecorView(), "Matching code");
        shadowOf(modes).clickMenuItem(R.id.next);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.input_field)).setText("DANA1");
        Jobs.tap(code.getWindow().getDecorView(), "Match me");
        Activity matching = open(nextStarted(modes));
        Intent next = nextStarted(matching);
        assertNotNull("the matching screen stays on its loader", next);
        DirectMatchingActivity offer = open(next);
        assertEquals(DirectMatchingTest.matchingTitle(R.string.counselor_availability_title),
                ((TextView) DirectMatchingTest.screenView(offer, R.id.title)).getText().toString());
        assertEquals(DirectMatchingTest.matchingTitle(R.string.counselor_availability_keep_my_provider),
                ((TextView) DirectMatchingTest.screenView(offer, R.id.action_right)).getText().toString());
    }

    /** After the trial ran out: from the plan offer through "choose another" to the agreement, the saved assessment edited on the way. */
    private Activity agreementAfterTheTrial() throws Exception {
        Counseling.setTrialLength(app.backend, 1);
        app.matchedWithTrial();
        Thread.sleep(2100);

        Activity overview = CounselingSteps.openOnlineCounseling(Jobs.startWithSession(app.token));
        assertTrue("no plan offered", Jobs.await(() -> overview.findViewById(R.id.no_active_plan).findViewById(R.id.action).isShown()));
        Jobs.tap(overview.findViewById(R.id.no_active_plan).findViewById(R.id.action));
        Activity availability = open(nextStarted(overview));
        assertTrue("no other counselor offered", Jobs.await(() -> availability.findViewById(R.id.choose_another).isShown()));
        Jobs.tap(availability.findViewById(R.id.choose_another));
        Activity presentation = open(nextStarted(availability));
        Jobs.tap(presentation.findViewById(R.id.button_try_now_for_free));

        // the saved assessment comes back to be edited
        Activity struggles = open(nextStarted(presentation));
        shadowOf(struggles).clickMenuItem(R.id.next);
        Activity primary = open(nextStarted(struggles));
        CounselingSteps.tapRow(primary, 1, R.id.radio_button);
        shadowOf(primary).clickMenuItem(R.id.done);
        Activity preferences = open(nextStarted(primary));
        Jobs.tap(preferences.findViewById(R.id.mornings_checkbox));
        shadowOf(preferences).clickMenuItem(R.id.next);
        Activity location = open(nextStarted(preferences));
        StateLayout lookup = location.findViewById(R.id.state_layout);
        assertTrue(Jobs.await(() -> app.backend.calls().stream().anyMatch(c -> c.startsWith("GET maps/api/geocode/json"))
                && lookup.getState() == 0));
        shadowOf(location).clickMenuItem(R.id.next);
        Activity agreement = open(nextStarted(location));
        assertTrue(app.backend.calls().stream().anyMatch(c -> c.startsWith("PUT v1/counselling_assessments/")));
        return agreement;
    }
}
