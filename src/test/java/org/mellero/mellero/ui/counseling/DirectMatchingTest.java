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
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Counseling;

/**
 * A signed-in user opens a provider link and is offered that provider, then starts the sign-up with it;
 * with the trial over, the matching code of the user's own counselor offers to keep that provider.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectMatchingTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedIn() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    /** From the launcher opened by the provider link to the direct matching screen, once its lookup is answered. */
    private DirectMatchingActivity openLink(String code, String expectedTitle) throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellero://open?type=3&code=" + code));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        Intent mainIntent = nextStarted(launcher);
        assertNotNull("the launcher started no screen", mainIntent);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Intent matchingIntent = nextStarted(main);
        assertNotNull("the main screen opened no screen for the link", matchingIntent);
        assertEquals(DirectMatchingActivity.class.getName(), matchingIntent.getComponent().getClassName());

        DirectMatchingActivity matching = Robolectric.buildActivity(DirectMatchingActivity.class, matchingIntent).setup().get();
        TextView title = (TextView) screenView(matching, R.id.title);
        for (int i = 0; i < 100 && !expectedTitle.equals(title.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(expectedTitle, title.getText().toString());
        return matching;
    }

    @Test
    public void providerLinkOffersThatProvider() throws Exception {
        DirectMatchingActivity matching = openLink("DANA1", matchingTitle(R.string.direct_matching_provider_available_title));
        assertEquals("GET v1/coaches/find_by_referral_code?referral_code=DANA1",
                server.backend.calls().stream().filter(c -> c.contains("find_by_referral_code")).findFirst().orElse(null));

        // the provider is free: the left action starts the sign-up for counseling with that provider
        Jobs.tap(screenView(matching, R.id.action_left));
        Intent next = nextStarted(matching);
        assertNotNull(next);
        assertEquals(CounselingPresentationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The error path: a provider link with a code no provider has is refused. */
    @Test
    public void unknownCodeIsRefused() throws Exception {
        DirectMatchingActivity matching = openLink("NOSUCH9", matchingTitle(R.string.direct_matching_invalid_link_or_code_title));
        // nothing to match with: the only way on closes the screen
        Jobs.tap(screenView(matching, R.id.action_left));
        assertEquals(true, matching.isFinishing());
    }

    /** With the trial over, the user enters their own counselor's matching code and is offered to keep that provider. */
    @Test
    public void ownCounselorsCodeAfterTheTrial() throws Exception {
        String token = SharedPreferencesManager.getSharedInstance().getCurrentUserToken();
        SharedPreferencesManager.getSharedInstance().putString("mapsBaseUrl", server.backend.baseUrl() + "maps/api/");
        Counseling.setTrialLength(server.backend, 1);
        Jobs.succeed(server.backend, "POST", "v1/counselling_assessments", token, "{\"timezone\":\"(GMT-05:00) America - New_York\","
                + "\"latitude\":42.36,\"longitude\":-71.06,\"struggle_ids\":[1,2]}");
        Jobs.succeed(server.backend, "POST", "v1/coaches/1/accept", token, "{\"payment\":false}");
        Jobs.succeed(server.backend, "POST", "v1/trial_periods", token, "{}");
        Thread.sleep(2100);

        // from the plan offer through "choose another" and the saved assessment to the matching modes
        Activity overview = CounselingSteps.openOnlineCounseling(Jobs.startWithSession(token));
        assertTrue("no plan offered", Jobs.await(() -> overview.findViewById(R.id.no_active_plan).findViewById(R.id.action).isShown()));
        Jobs.tap(overview.findViewById(R.id.no_active_plan).findViewById(R.id.action));
        Activity availability = open(nextStarted(overview));
        assertTrue("no other counselor offered", Jobs.await(() -> availability.findViewById(R.id.choose_another).isShown()));
        Jobs.tap(availability.findViewById(R.id.choose_another));
        Activity presentation = open(nextStarted(availability));
        Jobs.tap(presentation.findViewById(R.id.button_try_now_for_free));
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
        assertTrue(Jobs.await(() -> server.backend.calls().stream().anyMatch(c -> c.startsWith("GET maps/api/geocode/json"))
                && lookup.getState() == 0));
        shadowOf(location).clickMenuItem(R.id.next);
        Activity agreement = open(nextStarted(location));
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
        assertEquals(matchingTitle(R.string.counselor_availability_title), ((TextView) screenView(offer, R.id.title)).getText().toString());
        assertEquals(matchingTitle(R.string.counselor_availability_keep_my_provider), ((TextView) screenView(offer, R.id.action_right)).getText().toString());
    }

    /** A view of the screen's own column (the toolbar holds views of the same ids). */
    private static View screenView(DirectMatchingActivity matching, int id) {
        ViewGroup column = (ViewGroup) matching.findViewById(R.id.direct_matching_flipper).getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getId() == id) {
                return column.getChildAt(i);
            }
        }
        return null;
    }

    private static String matchingTitle(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
