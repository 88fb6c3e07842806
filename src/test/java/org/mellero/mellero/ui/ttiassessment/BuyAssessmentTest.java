/*
 * Takes a signed-up user through buying an assessment from the list that TtiSteps reaches. On that
 * list, the first row's sample opens the report shipped with the app, and its take button opens
 * the selection screen. There the first assessment's sample is fetched from the backend. The pay
 * helper then runs the payment screen twice, first answering cancelled, then answering with a
 * nonce the backend was told to accept. Only the second purchase may reach the server; after it,
 * the assessment page opens in a web view and the server lists the assessment as pending.
 */
package org.mellero.mellero.ui.ttiassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;
import static org.mellero.mellero.ui.ttiassessment.TtiSteps.rowView;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.ttiassessment.activities.SelectTTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIPDFViewerActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Assessments;

/** Read the sample reports (the app's own and an assessment's), pay for the assessment (refused unpaid) and open its link. */
@RunWith(RobolectricTestRunner.class)
public class BuyAssessmentTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    /** Taps "choose" and hands the payment screen's answer back, as the system would. */
    private static void pay(SelectTTIAssessmentActivity select, DropInResult paid) throws Exception {
        Jobs.tap(select.findViewById(R.id.choose_assessment));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // Each check takes the next started-for-result request, so any other request ahead of the
        // payment one is passed over. The request is kept in a one-slot array so the lambda can
        // set it.
        assertTrue("no payment screen", await(() -> (request[0] = shadowOf(select).getNextStartedActivityForResult()) != null
                && request[0].requestCode == SelectTTIAssessmentActivity.BRAINTREE_REQUEST_CODE));
        Activity dropIn = open(request[0].intent);
        Intent answer = paid == null ? null : new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, paid);
        // With no result, the payment screen's own result code is passed on with no data. With a
        // result, RESULT_OK is passed with the result under DropInResult's extra key.
        shadowOf(select).receiveResult(request[0].intent, paid == null ? shadowOf(dropIn).getResultCode() : Activity.RESULT_OK, answer);
    }

    @Test
    public void paidAssessmentOpensItsLink() throws Exception {
        TTIAssessmentActivity tti = TtiSteps.fromSettings(token);
        Jobs.tap(rowView(tti.findViewById(R.id.assessment_recycler_view), 0, R.id.view_sample_report));
        TTIPDFViewerActivity shipped = open(nextStarted(tti));
        assertTrue("the app's sample report didn't load", await(() -> shipped.findViewById(R.id.loaderView).getVisibility() == View.GONE));
        // The report shipped with the app has exactly one page.
        assertEquals(1, ((PDFView) shipped.findViewById(R.id.pdf_view)).getPageCount());

        Jobs.tap(rowView(tti.findViewById(R.id.assessment_recycler_view), 0, R.id.take_an_assessment));
        SelectTTIAssessmentActivity select = open(nextStarted(tti));
        RecyclerView list = select.findViewById(R.id.tti_assessment_recycler_view);

        Jobs.tap(rowView(list, 0, R.id.view_sample_report));
        TTIPDFViewerActivity sample = open(nextStarted(select));
        assertTrue("the sample report didn't load", await(() -> sample.findViewById(R.id.loaderView).getVisibility() == View.GONE));
        // Unlike the first sample, the selection list's sample comes from the backend's files
        // path.
        assertTrue(server.backend.calls().contains("GET files/tti-sample.pdf"));

        Jobs.tap(rowView(list, 0, R.id.assessment_container));
        pay(select, null); // the payment screen answers cancelled: nothing is bought
        assertTrue(await(() -> shows(select, select.getString(R.string.counseling_plans_payment_canceled_error))));
        assertFalse(server.backend.calls().stream().anyMatch(call -> call.startsWith("POST v1/tti/purchased_assessments")));

        Assessments.registerPaymentNonce(server.backend, "tti-nonce");
        // The nonce matches the one just registered, so the backend accepts this payment.
        pay(select, new DropInResult(new PaymentMethodNonce("tti-nonce"), null));
        assertTrue("no assessment-ready dialog", await(() -> ShadowDialog.getLatestDialog() != null));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.proceed_button));

        TTIAssessmentWebViewActivity web = open(nextStarted(select));
        String link = server.backend.baseUrl() + "files/tti-assessment.html";
        // The web view must load the assessment page from the backend's base URL, read as the
        // shadow's last loaded URL.
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.tti_assessment_web_view)).getLastLoadedUrl());
        assertTrue("the payment was not recorded", Jobs.call(server.backend, "GET", "v1/tti/user_assessments", token, null)
                .contains("\"status\":\"assessment_pending\""));
    }
}
