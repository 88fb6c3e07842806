/*
 * Covers the account actions reached from settings: logging out, losing the session on the server,
 * opening the privacy page from the about screen, deleting the account, and setting, using and
 * removing a PIN lock. Each test first signs a user up on the rule's backend. settings opens the
 * settings screen from the main screen, and profile goes one screen further. Sign-out is judged by
 * an empty stored token and by the backend's call log. The PIN helpers tap keys on the pad's grid
 * and hand the pad's result code back to the profile screen by hand.
 */
package org.mellero.mellero.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.confirm;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.settings.profile.SettingsProfileActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A signed-in user's account jobs, from the main screen's settings; the about page's rows. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Session token of the user signed up before each test; settings and the session test both
     * start from it.
     */
    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    private SettingsActivity settings() throws Exception {
        MainActivity main = startWithSession(token);
        // Menu item id 1 is taken as the settings entry, and the intent the main screen starts
        // next is opened as a SettingsActivity.
        shadowOf(main).clickMenuItem(1);
        return open(nextStarted(main));
    }

    private static boolean signedOut() {
        // TextUtils.isEmpty is true for both null and "", so a token that was never stored also
        // counts as signed out.
        return android.text.TextUtils.isEmpty(SharedPreferencesManager.getSharedInstance().getCurrentUserToken());
    }

    @Test
    public void logOutEndsSessionAndLandsOnOnboarding() throws Exception {
        SettingsActivity settings = settings();
        Jobs.tap(settings.findViewById(R.id.log_out));
        // The confirmation dialog opened by the tap is answered before the next started screen is
        // read.
        confirm();

        Intent next = nextStarted(settings);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signedOut());
        // The sign-out must reach the server as well as clear the local token.
        assertTrue(server.backend.calls().contains("POST v1/users/sign_out"));
    }

    @Test
    public void sessionEndedElsewhereForcesLogout() throws Exception {
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        Jobs.freshProcess();
        Intent mainIntent = nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // The session is ended on the server with a direct request that sends the token in a
        // header, after the launcher ran but before the main screen is created.
        new OkHttpClient().newCall(new Request.Builder().url(server.backend.baseUrl() + "v1/users/sign_out").header("token", token)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();

        // Opening the main screen with a session ended on the server must start onboarding at
        // once.
        MainActivity main = open(mainIntent);
        Intent next = nextStarted(main);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        open(next);
        // The token is polled with await here, unlike the log-out test, which checks it once.
        assertTrue(await(AccountSettingsTest::signedOut));
    }

    @Test
    public void aboutRowsOpenTheirPages() throws Exception {
        SettingsActivity settings = settings();
        // The about row is found by its shown text rather than by an id.
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.about_us));
        SettingsAboutActivity about = open(nextStarted(settings));
        Jobs.tap(about.getWindow().getDecorView(), about.getString(R.string.privacy_policy));
        Intent page = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The privacy row must open a VIEW intent whose data is the policy URL string resource.
        assertEquals(about.getString(R.string.url_privacy_policy_new), page.getDataString());
    }

    private SettingsProfileActivity profile() throws Exception {
        SettingsActivity settings = settings();
        Jobs.tap(settings.findViewById(R.id.profile));
        return open(nextStarted(settings));
    }

    @Test
    public void deleteAccountRemovesItAndLandsOnOnboarding() throws Exception {
        SettingsProfileActivity profile = profile();
        Jobs.tap(profile.findViewById(R.id.delete_account));
        confirm();

        Intent next = nextStarted(profile);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signedOut());
        // Only the method and path prefix are matched, since the user id follows the slash.
        assertTrue(server.backend.calls().stream().anyMatch(call -> call.startsWith("DELETE v1/users/")));
        Jobs.signUp(server.backend, "ann", "secret1"); // the name is free again
    }

    /** Taps the PIN pad's keys, then waits out the pad's check delay. */
    private static void enterPin(Activity pad, String digits) {
        GridView grid = pad.findViewById(R.id.pin_gridview);
        for (char digit : digits.toCharArray()) {
            // Each digit is matched against the text of every Button in the grid; a digit with no
            // matching key is skipped without failing.
            for (int i = 0; i < grid.getChildCount(); i++) {
                View key = grid.getChildAt(i);
                if (key instanceof Button && ((Button) key).getText().toString().equals(String.valueOf(digit))) {
                    Jobs.tap(key);
                }
            }
        }
        // The looper clock is advanced once, 600 ms after the last digit, so work posted for later
        // than that is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the PIN pad the screen asked for, enters the PIN and hands the pad's result back. */
    private static PinCodeActivity pinPad(SettingsProfileActivity profile, String action, String... pins) throws Exception {
        Jobs.tap(profile.findViewById(R.id.passcode_switch));
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        // The action names the pad's mode: the test uses "1" to set a PIN, "2" for the lock prompt
        // and "3" to remove it.
        assertEquals(action, request.intent.getAction());
        PinCodeActivity pad = open(request.intent);
        // Setting a PIN takes it twice and removal once; the pad must be finishing after the last
        // entry.
        for (String pin : pins) {
            enterPin(pad, pin);
        }
        assertTrue(pad.isFinishing());
        // Only the result code is passed back, and the result intent is given as null.
        shadowOf(profile).receiveResult(request.intent, shadowOf(pad).getResultCode(), null);
        return pad;
    }

    @Test
    public void pinIsSetAskedForAfterLeavingTheAppAndRemoved() throws Exception {
        SettingsProfileActivity profileScreen = profile();
        // A controller is built from the profile screen's intent so the screen can be stopped and
        // restarted; the first profile screen serves only to supply that intent.
        ActivityController<SettingsProfileActivity> profile =
                Robolectric.buildActivity(SettingsProfileActivity.class, profileScreen.getIntent()).setup();
        pinPad(profile.get(), "1", "1234", "1234");
        // The exact stored value is asserted, so any change to how the pad stores the PIN breaks
        // this check.
        assertEquals(11234, SharedPreferencesManager.getSharedInstance().getInt("pin"));

        // Earlier started activities are cleared so the next one read below is the lock prompt.
        shadowOf(profile.get()).clearNextStartedActivities();
        profile.pause().stop();
        Thread.sleep(1100); // away from the app for longer than the lock's threshold (wall-clock time)
        profile.restart().start().resume();
        // Resuming after the wait must start the pad in lock mode, action "2".
        Intent lock = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals("2", lock.getAction());
        PinCodeActivity pad = open(lock);
        enterPin(pad, "9999");
        // A wrong PIN must leave the pad open; the correct one must then set RESULT_OK.
        assertFalse("a wrong PIN unlocked", pad.isFinishing());
        enterPin(pad, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());

        pinPad(profile.get(), "3", "1234");
        // After removal the stored PIN reads -1.
        assertEquals(-1, SharedPreferencesManager.getSharedInstance().getInt("pin"));
    }
}
