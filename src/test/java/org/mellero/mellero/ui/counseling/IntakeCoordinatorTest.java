package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.counseling.matching.IntakeCoordinatorActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
