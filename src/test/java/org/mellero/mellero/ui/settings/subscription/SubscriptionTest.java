package org.mellero.mellero.ui.settings.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.ui.settings.SignedInSettings;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J42: the premium screen lists the server's packages; buying one the store didn't sell leaves the user unsubscribed. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    static {
        // server replies reach the screens on the main thread, as on a device (Retrofit reads the VM name)
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Backend backend;

    @Before
    public void signedIn() throws Exception {
        backend = Backend.start();
        SignedInSettings.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    @Test
    public void unpaidPurchaseIsRefused() throws Exception {
        Intent premiumIntent = SignedInSettings.tapRow(R.id.premium);
        assertEquals(SubscriptionActivity.class.getName(), premiumIntent.getComponent().getClassName());
        SubscriptionActivity premium = Robolectric.buildActivity(SubscriptionActivity.class, premiumIntent).setup().get();
        ViewGroup list = premium.findViewById(R.id.subscription_list);
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            idle();
        }
        assertEquals(2, list.getChildCount());
        assertEquals("month", ((TextView) list.getChildAt(0).findViewById(R.id.subscription_name)).getText().toString());
        assertEquals("year", ((TextView) list.getChildAt(1).findViewById(R.id.subscription_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.subscription_button).performClick();
        for (int i = 0; i < 30; i++) {
            idle();
        }
        assertEquals(2, list.getChildCount());
        assertNotEquals(SubscriptionRepository.STATE_SUBSCRIBED, premium.subscriptionRepository.getSubscriptionState());
    }
}
