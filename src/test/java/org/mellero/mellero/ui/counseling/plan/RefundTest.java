/*
 * Drives a subscriber through the refund screens against the test server and checks the request
 * that reaches it. The setup makes the user a subscriber of paid plan 2 through the API. The test
 * opens the plan options from the counseling settings and picks a reason in a separate screen,
 * whose result is handed back by hand. It then submits twice: first with no description, which
 * must be refused without any server call, then with one, which must send the reason and the text.
 */
package org.mellero.mellero.ui.counseling.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.plan.refund.ReasonActivity;
import org.mellero.mellero.ui.counseling.plan.refund.RefundActivity;
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A subscriber asks for a refund with a reason and a description; the request reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Session token of the subscriber made in setup; the counseling settings are started with it
     * as the stored session.
     */
    private String token;

    @Before
    public void subscribed() throws Exception {
        token = PlanClient.subscriber(server.backend);
    }

    @Test
    public void refundRequestWithReasonIsSent() throws Exception {
        PlanOptionsActivity options = PlanClient.tapCard(PlanClient.counselingSettings(token), R.id.plan_options);
        Jobs.tap(options.getWindow().getDecorView(), "Ask for refund");
        RefundActivity refund = open(Jobs.nextStarted(options));

        // the reason picker lists the refund reasons; the second is picked
        Jobs.tap(refund.findViewById(R.id.reason_container));
        // The reason picker is started for a result, so the request is taken from the shadow and
        // its intent is opened. The same intent is needed again below to deliver the picker's
        // result.
        ShadowActivity.IntentForResult request = shadowOf(refund).getNextStartedActivityForResult();
        ReasonActivity reasons = open(request.intent);
        RecyclerView list = reasons.findViewById(R.id.reasons_recycler);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        Jobs.tap(list.getChildAt(1));
        shadowOf(reasons).clickMenuItem(R.id.select);
        // The picker's result is handed to the refund screen by hand, with the code and intent it
        // set, as the reply to that request.
        shadowOf(refund).receiveResult(request.intent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());

        // a description is required
        Jobs.tap(refund.findViewById(R.id.submit_request));
        assertEquals(refund.getString(R.string.refund_description_empty),
                String.valueOf(((TextInputLayout) refund.findViewById(R.id.refund_details_layout)).getError()));
        // The refused submit must not reach the server: no recorded call may start with the refund
        // POST.
        assertFalse(server.backend.calls().stream().anyMatch(call -> call.startsWith("POST v1/refunds")));

        ((EditText) refund.findViewById(R.id.refund_details)).setText("I was charged twice this month");
        Jobs.tap(refund.findViewById(R.id.submit_request));
        assertTrue(await(refund::isFinishing));
        assertEquals(refund.getString(R.string.refund_request_successfully_sent), ShadowToast.getTextOfLatestToast());
        // The exact body pins down the mapping: the second row of the list is sent as reason_id 5,
        // together with the typed text.
        assertTrue(server.backend.calls().contains("POST v1/refunds {\"reason_id\":5,\"description\":\"I was charged twice this month\"}"));
    }
}
