/*
 * Follows an assessment bought in setup through to the analyst's chat. The debrief row opens the
 * assessment site in a web view, a simulated redirect home marks the assessment finished, and a
 * dialog leads on to the agreement, the analyst list and the analyst's profile. Accepting there
 * opens the main screen, which starts the counselor chat. The server's current assessment must
 * then show the analyst connected. The call helper sends requests straight to the backend with the
 * user's token, outside the app.
 */
package org.mellero.mellero.ui.ttiassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.ttiassessment.TtiSteps.rowView;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.matching.RecommendedCounselorsActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAnalystAgreementActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Assessments;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Once the bought assessment is taken, agree to the terms, pick an analyst, accept them; their chat opens for the debrief. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAnalystTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void boughtAnAssessment() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
        Assessments.registerPaymentNonce(server.backend, "tti-nonce");
        // Posts the purchase directly with the registered nonce for assessment id 1, so the app
        // starts with one assessment already bought. The response is closed to release its
        // connection.
        call("POST", "v1/tti/purchased_assessments", "{\"payment_method_nonce\":\"tti-nonce\",\"tti_assessment_id\":1}").close();
    }

    private Response call(String method, String path, String body) throws Exception {
        // Builds a new client for each call. A null body sends the method with no body, as the GET
        // below needs.
        return new OkHttpClient().newCall(new Request.Builder().url(server.backend.baseUrl() + path).header("token", token)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body)).build()).execute();
    }

    /** The assessment site sends the user to the home page once the last answer is in. */
    private static void finishOnTheSite(WebView web) {
        // Builds a main-frame GET, marked as a redirect, with no gesture and no headers, aimed at
        // the home page.
        WebResourceRequest home = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://org-home.example/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Hands the request to the web view client's interception hook, as the site's redirect
        // would reach it. The schedule-debrief dialog awaited next depends on the app reacting to
        // it.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, home);
    }

    @Test
    public void acceptedAnalystOpensTheirChat() throws Exception {
        TTIAssessmentActivity tti = TtiSteps.fromSettings(token);
        // With one assessment pending, the first row must hide its take button; the debrief is
        // reached from the second row.
        assertFalse("another assessment offered while one is pending",
                rowView(tti.findViewById(R.id.assessment_recycler_view), 0, R.id.take_an_assessment).isShown());
        Jobs.tap(rowView(tti.findViewById(R.id.assessment_recycler_view), 1, R.id.schedule_debrief_session));
        TTIAssessmentWebViewActivity web = open(nextStarted(tti));
        finishOnTheSite(web.findViewById(R.id.tti_assessment_web_view));
        assertTrue("no schedule-debrief dialog", await(() -> ShadowDialog.getLatestDialog() != null));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.proceed_button));

        TTIAnalystAgreementActivity agreement = open(nextStarted(web));
        RecyclerView terms = agreement.findViewById(R.id.recycler_view);
        // The agree button stays disabled until the first two terms are ticked, each through its
        // mornings_checkbox.
        assertFalse("agreement open with no term ticked", agreement.findViewById(R.id.agree_agreement).isEnabled());
        Jobs.tap(rowView(terms, 0, R.id.mornings_checkbox));
        Jobs.tap(rowView(terms, 1, R.id.mornings_checkbox));
        assertTrue(agreement.findViewById(R.id.agree_agreement).isEnabled());
        Jobs.tap(agreement.findViewById(R.id.agree_agreement));

        RecommendedCounselorsActivity analysts = open(nextStarted(agreement));
        Jobs.tap(rowView(analysts.findViewById(R.id.recycler_view), 0, R.id.container));
        CounselorProfileActivity analyst = open(nextStarted(analysts));
        Jobs.tap(analyst.findViewById(R.id.accept));

        // Accepting opens the main screen, which in turn starts the chat; both hops are read as
        // started intents.
        MainActivity main = open(nextStarted(analyst));
        Intent chat = nextStarted(main);
        assertEquals(CounselorChatActivity.class.getName(), chat.getComponent().getClassName());
        // Try-with-resources closes the response after its body is read.
        try (Response state = call("GET", "v1/tti/user_assessments", null)) {
            JsonObject current = JsonParser.parseString(state.body().string()).getAsJsonObject().getAsJsonObject("current_assessment");
            assertTrue("the analyst was not accepted", current.get("analyst_connected").getAsBoolean());
            // The analyst picked from the first row must be stored as the one with id 6.
            assertEquals(6, current.getAsJsonObject("analyst").get("id").getAsLong());
        }
    }
}
