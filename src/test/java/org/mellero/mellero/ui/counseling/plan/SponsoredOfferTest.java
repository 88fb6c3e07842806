/*
 * Opens the app through a partner link as a subscriber and follows the sponsored offer down to a
 * plan change. The setup makes the user a subscriber of paid plan 2 and registers partner code
 * ACME at the test server. The test stores the token, starts a fresh process and launches with the
 * link; the launcher hands on to the main screen, which opens the offer. From the plans list the
 * sponsored plan is picked and confirmed twice, and the server must then report plan 1 as active.
 */
package org.mellero.mellero.ui.counseling.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.confirm;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.counseling.plan.discounted.SponsoredPlanPreviewActivity;
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Counseling;

/** A subscriber opens a partner link; the sponsored offer shows, and its free plan replaces the paid one. */
@RunWith(RobolectricTestRunner.class)
public class SponsoredOfferTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void subscribed() throws Exception {
        token = PlanClient.subscriber(server.backend);
        Counseling.registerPartnerCode(server.backend, "ACME");
    }

    @Test
    public void partnerLinkOffersTheSponsoredPlan() throws Exception {
        // The token is stored before the fresh process starts, so the launcher starts with a
        // stored session; the tracking call checked below carries state=existing.
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        Jobs.freshProcess();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellero://open?type=2&code=ACME"));
        MainActivity main = open(nextStarted(Robolectric.buildActivity(LauncherActivity.class, link).setup().get()));
        SponsoredPlanPreviewActivity offer = open(nextStarted(main));
        assertTrue(server.backend.calls().contains("POST v1/partner_trackings?referral_code=ACME&state=existing"));

        assertTrue(Jobs.shows(offer, "Counseling paid by your sponsor"));
        Jobs.tap(offer.getWindow().getDecorView(), "Get my sponsored plan");
        CounselingPlansActivity plans = open(nextStarted(offer));
        RecyclerView list = plans.findViewById(R.id.recycler);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 5)); // the trial card and four plans
        Jobs.tap(list, "Chat only (sponsored)");
        View change = Jobs.withText(plans.getWindow().getDecorView(), "Change plan"); // the menu
        // The menu item is awaited until enabled after the plan is picked. Tapping it opens a
        // confirmation dialog whose positive action carries the same label.
        assertTrue(await(change::isEnabled));
        Jobs.tap(change);
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change plan"); // the dialog's positive action
        // The success alert is awaited before confirm() dismisses it. Otherwise confirm could run
        // before any alert exists.
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        confirm(); // "subscription succeeded"
        assertEquals(PlanOptionsActivity.class.getName(), nextStarted(plans).getComponent().getClassName());
        // Plan 1 replacing the plan 2 bought in setup shows that the change reached the server,
        // not only the screen.
        assertEquals(1, PlanClient.activePlan(server.backend, token).get("price_plan_id").getAsLong());
    }
}
