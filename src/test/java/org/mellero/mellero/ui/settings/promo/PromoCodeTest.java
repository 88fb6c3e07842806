package org.mellero.mellero.ui.settings.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.host.Screens;
import org.mellero.mellero.ui.settings.SignedInSettings;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Premium;

/** J43: a code the server doesn't hold is refused; a code it holds unlocks premium. */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeTest {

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

    @Test
    public void registeredCodeUnlocksPremium() throws Exception {
        Intent promoIntent = SignedInSettings.tapRow(R.id.membership);
        assertEquals(PromoCodeActivity.class.getName(), promoIntent.getComponent().getClassName());
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, promoIntent).setup().get();
        EditText input = promo.findViewById(R.id.promo_code_input);

        input.setText("SPRING30");
        shadowOf(promo).clickMenuItem(R.id.save);
        assertTrue("an unknown code was not refused", Screens.waitForText(promo, "Promo code is invalid"));

        Premium.registerPromoCode(backend, "SPRING30", System.currentTimeMillis() / 1000 + 3600, 30);
        input.setText("SPRING30 ");
        shadowOf(promo).clickMenuItem(R.id.save);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !promo.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the screen stayed open after the code was redeemed", promo.isFinishing());
        assertEquals(SubscriptionRepository.STATE_SUBSCRIBED, promo.subscriptionRepository.getSubscriptionState());
        assertFalse(promo.subscriptionRepository.subscriptionStatus == null);
    }
}
