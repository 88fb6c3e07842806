package org.mellero.mellero.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start as a device runs it: the launcher, then the screen its stored session picks. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void freshStartLandsOnOnboarding() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A test (campaign) user whose struggles are still to pick skips them: to main, or from a provider link to that provider. */
    @Test
    public void testUserSkipsStruggles() throws Exception {
        String id = Jobs.signedIn(server.backend, "ann", "").get("id").getAsString();
        SharedPreferencesManager prefs = SharedPreferencesManager.getSharedInstance();
        prefs.saveCurrentUserId(id);
        prefs.putInt(id + "registrationStatus", 11);
        prefs.setIsTestUser(true);
        Jobs.freshProcess();
        Intent next = Jobs.nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellero://open?type=3&code=DANA1"));
        next = Jobs.nextStarted(Robolectric.buildActivity(LauncherActivity.class, link).setup().get());
        assertEquals(CounselorProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DANA1", next.getStringExtra("provider_code"));
    }

    /** A promo code link hands its type and code to the main screen (which opens the promo code screen with it). */
    @Test
    public void promoLinkReachesMain() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellero://open?type=1&promo_code=SPRING"));
        Intent next = Jobs.nextStarted(Robolectric.buildActivity(LauncherActivity.class, link).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        DeepLinkObject promo = next.getParcelableExtra(LauncherActivity.DEEP_LINK_OBJECT);
        assertEquals(DeepLinkObject.CodeType.PROMO_CODE, promo.type);
        assertEquals("SPRING", promo.code);
    }
}
