/*
 * Sets up a user through the backend API with an assessment, counselor 1 and a trial, shortens the
 * trial and waits for it to end, then opens online counseling from the main screen's settings. The
 * test expects the no-active-plan card with Subscribe now and no counselor card. It follows
 * subscribe to the availability screen and keeping the provider to CounselingPlansActivity, then
 * checks that intent's extras.
 */
package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Counseling;

/**
 * Once the free trial has run out, the online-counseling overview hides the counselor and
 * offers to subscribe; that leads to the counselor's availability, and keeping the provider leads
 * to the plans (after-trial entry) with that counselor.
 */
@RunWith(RobolectricTestRunner.class)
public class CounselingOverviewTest {

    @Rule
    public final CounselingSteps app = new CounselingSteps("ann");

    @Test
    public void afterTheTrialKeepingTheProviderLeadsToThePlans() throws Exception {
        // The trial length is set on the backend before matchedWithTrial creates the trial, so the
        // new trial gets the short length.
        Counseling.setTrialLength(app.backend, 1);
        app.matchedWithTrial();
        // Sleeps just over two seconds so the short trial has run out before the overview asks the
        // server.
        Thread.sleep(2100);

        Activity overview = CounselingSteps.openOnlineCounseling(Jobs.startWithSession(app.token));
        View plan = overview.findViewById(R.id.no_active_plan);
        TextView subscribe = plan.findViewById(R.id.action);
        assertTrue(Jobs.await(() -> "Subscribe now".contentEquals(subscribe.getText())));
        assertEquals(View.VISIBLE, plan.getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.your_counselor).getVisibility());
        Jobs.tap(subscribe);

        Activity availability = open(nextStarted(overview));
        assertTrue(Jobs.await(() -> Jobs.shows(availability, "Your counselor is available.")));
        Jobs.tap(availability.findViewById(R.id.keep_my_provider));

        Intent plans = nextStarted(availability);
        assertEquals(CounselingPlansActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(5, plans.getIntExtra("from", 0));
        assertEquals(1, ((Counselor) plans.getParcelableExtra("counselor")).id);
    }
}
