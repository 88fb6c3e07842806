package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.matching.MatchingModeSelectionActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user in the trial opens their counselor from the online-counseling settings and asks
 * for a new one with a reason and details; the server records the change and matching starts
 * again. Offered a provider by code then, the user can rematch with the next best match and
 * accept that counselor.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestNewCounselorTest {

    @Rule
    public final CounselingSteps app = new CounselingSteps("ann");

    @Test
    public void reasonAndDetailsChangeTheCounselor() throws Exception {
        Intent next = nextStarted(requestNewCounselor());
        assertEquals(MatchingModeSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.backend.calls().contains("POST v1/change_counselors?reason_id=2&message=Our%20times%20never%20fit."));
        assertNull(app.get("v1/users/counseling_preferences").get("counselor"));
    }

    /** Offered a provider by code, the user rematches with the next best match instead and accepts that counselor. */
    @Test
    public void rematchWithTheNextBestMatch() throws Exception {
        Activity modes = open(nextStarted(requestNewCounselor()));
        Jobs.tap(modes.getWindow().getDecorView(), "Matching code");
        shadowOf(modes).clickMenuItem(R.id.next);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.input_field)).setText("PRIYA3");
        Jobs.tap(code.getWindow().getDecorView(), "Match me");
        Activity offered = open(nextStarted(open(nextStarted(modes))));
        Jobs.tap(offered.getWindow().getDecorView(), "Rematch");

        Activity rematch = open(nextStarted(offered));
        Jobs.tap(Jobs.withText(rematch.getWindow().getDecorView(), "The next best matching counselor"));
        assertFalse(app.backend.calls().contains("GET v1/coaches/find_match"));
        shadowOf(rematch).clickMenuItem(R.id.rematch);
        Activity found = open(nextStarted(rematch));
        assertTrue(app.backend.calls().contains("GET v1/coaches/find_match"));
        assertTrue(Jobs.shows(found, "Marcus Lee"));
        Jobs.tap(found.getWindow().getDecorView(), "Accept");
        assertEquals(MainActivity.class.getName(), nextStarted(found).getComponent().getClassName());
        assertEquals(2, app.get("v1/users/counseling_preferences").getAsJsonObject("counselor").get("id").getAsInt());
    }

    /** From the counselor's profile through "request new" with a reason and details; returns the request screen once it sent them. */
    private Activity requestNewCounselor() throws Exception {
        app.matchedWithTrial();
        Activity overview = CounselingSteps.openOnlineCounseling(Jobs.startWithSession(app.token));
        assertTrue("no counselor card", Jobs.await(() -> overview.findViewById(R.id.your_counselor).isShown()));
        Jobs.tap(overview.findViewById(R.id.your_counselor));
        Activity profile = open(nextStarted(overview));
        shadowOf(profile).clickMenuItem(R.id.request_new);

        Activity request = open(nextStarted(profile));
        View find = request.findViewById(R.id.find_new_counselor);
        Jobs.tap(request.findViewById(R.id.reason_container));
        Intent pickReason = nextStarted(request);
        Activity reasons = open(pickReason);
        CounselingSteps.tapRow(reasons, R.id.reasons_recycler, 1, View.NO_ID);
        shadowOf(reasons).clickMenuItem(R.id.select);
        shadowOf(request).receiveResult(pickReason, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        Jobs.await(() -> true);
        // a reason alone is not enough: the details are asked for too
        assertFalse(find.isEnabled());
        ((EditText) request.findViewById(R.id.request_new_details)).setText("Our times never fit.");
        Jobs.await(() -> true);
        assertTrue(find.isEnabled());
        Jobs.tap(find);
        return request;
    }
}
