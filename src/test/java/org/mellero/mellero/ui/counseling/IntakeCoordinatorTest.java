package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.counseling.matching.IntakeCoordinatorActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A campaign user logs in and opens online counseling from the settings; after the agreement
 * the intake coordinator is offered instead of the matching steps; accepting records the coordinator and starts the free trial.
 */
@RunWith(RobolectricTestRunner.class)
public class IntakeCoordinatorTest {

    @Rule
    public final CounselingSteps app = new CounselingSteps("cam");

    @Test
    public void campaignUserIsMatchedWithTheIntakeCoordinator() throws Exception {
        app.put("v1/users/" + app.id, "{\"campaign_user\":true}");
        Activity onboarding = open(nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        Jobs.tap(onboarding.findViewById(R.id.log_in));
        Activity login = open(nextStarted(onboarding));
        ((EditText) login.findViewById(R.id.login_email_input)).setText("cam@example.org");
        ((EditText) login.findViewById(R.id.login_password_input)).setText("secret1");
        Jobs.tap(login.findViewById(R.id.login_button));
        Activity agreement = CounselingSteps.openOnlineCounseling(open(nextStarted(login)));
        CounselingSteps.agree(agreement);
        Intent offer = nextStarted(agreement);
        assertEquals(IntakeCoordinatorActivity.class.getName(), offer.getComponent().getClassName());
        Activity coordinator = open(offer);
        assertTrue(app.backend.calls().contains("GET v1/coaches/find_intake_coordinator"));
        Jobs.tap(coordinator.findViewById(R.id.accept_intake_coordinator));

        Intent chat = nextStarted(coordinator);
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject preferences = app.get("v1/users/counseling_preferences");
        assertEquals(5, preferences.getAsJsonObject("counselor").get("id").getAsInt());
        assertTrue(preferences.get("is_trial").getAsBoolean());
    }

    /** Turned, the agreement fetches its agreements again: ticking every box still lets the user agree. */
    @Test
    public void turnedAgreementStillLetsTheUserAgree() throws Exception {
        ActivityController<CounselingAgreementActivity> agreement = openAgreement();
        turn(agreement);
        CounselingSteps.tapRow(agreement.get(), 1, R.id.mornings_checkbox);
        CounselingSteps.tapRow(agreement.get(), 2, R.id.mornings_checkbox);
        assertTrue(((ViewGroup) agreement.get().findViewById(R.id.bottom_view)).getChildAt(0).isEnabled());
    }

    /** A box ticked before the turn shows the agreements fetched again, which start unticked. */
    @Test
    public void turnedAgreementShowsTheAgreementsFetchedAgain() throws Exception {
        ActivityController<CounselingAgreementActivity> agreement = openAgreement();
        CounselingSteps.tapRow(agreement.get(), 1, R.id.mornings_checkbox);
        turn(agreement);
        CompoundButton box = Jobs.rowAt(agreement.get().findViewById(R.id.recycler_view), 1).findViewById(R.id.mornings_checkbox);
        assertFalse(box.isChecked());
    }

    /** The campaign user, signed in, opens online counseling from the settings: the agreement. */
    private ActivityController<CounselingAgreementActivity> openAgreement() throws Exception {
        app.put("v1/users/" + app.id, "{\"campaign_user\":true}");
        Intent intent = Jobs.settingsRow(Jobs.startWithSession(app.token), R.id.online_counseling_container);
        return Robolectric.buildActivity(CounselingAgreementActivity.class, intent).setup();
    }

    /** Turns the device: the screen is built anew on the same view model, which fetches the agreements again. */
    private void turn(ActivityController<CounselingAgreementActivity> agreement) throws InterruptedException {
        agreement.recreate();
        assertTrue(Jobs.await(() -> app.backend.calls().stream().filter("GET v1/counseling_agreements"::equals).count() == 2));
        Jobs.idle();
    }
}
