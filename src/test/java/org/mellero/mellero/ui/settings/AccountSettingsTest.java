package org.mellero.mellero.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.confirm;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** J07–J10: a signed-in user's account jobs, from the main screen's settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    private Backend backend;
    private String token;

    @Before
    public void startBackend() throws Exception {
        Jobs.freshProcess();
        backend = Backend.start();
        SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        token = Jobs.signUp(backend, "ann", "secret1");
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        Jobs.freshProcess();
    }

    private SettingsActivity settings() throws Exception {
        MainActivity main = startWithSession(token);
        shadowOf(main).clickMenuItem(1);
        return open(nextStarted(main));
    }

    private static boolean signedOut() {
        return android.text.TextUtils.isEmpty(SharedPreferencesManager.getSharedInstance().getCurrentUserToken());
    }

    @Test
    public void logOutEndsSessionAndLandsOnOnboarding() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.log_out).performClick();
        confirm();

        Intent next = nextStarted(settings);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signedOut());
        assertTrue(backend.calls().contains("POST v1/users/sign_out"));
    }

    @Test
    public void sessionEndedElsewhereForcesLogout() throws Exception {
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        Jobs.freshProcess();
        Intent mainIntent = nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "v1/users/sign_out").header("token", token)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();

        MainActivity main = open(mainIntent);
        Intent next = nextStarted(main);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        open(next);
        assertTrue(await(AccountSettingsTest::signedOut));
    }
}
