/*
 * Signs a user in with the backend, opens the membership row from settings and checks where it
 * leads. One test tries a code the server doesn't know yet, then registers it and tries again. It
 * expects a refusal first, then a success dialog whose confirm finishes the screen with the user
 * subscribed. The other test checks that Save appears only once a code is in the field.
 */
package org.mellero.mellero.ui.settings.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Premium;

/** A code the server doesn't hold is refused; a code it holds unlocks premium. */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedIn() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    @Test
    public void registeredCodeUnlocksPremium() throws Exception {
        Intent promoIntent = Jobs.settingsRow(Jobs.launch(), R.id.membership);
        assertEquals(PromoCodeActivity.class.getName(), promoIntent.getComponent().getClassName());
        // Started from the intent the settings row produced, so the screen gets whatever extras
        // settings passes.
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, promoIntent).setup().get();
        EditText input = promo.findViewById(R.id.promo_code_input);

        input.setText("SPRING30");
        shadowOf(promo).clickMenuItem(R.id.save);
        assertTrue("an unknown code was not refused", Jobs.await(() -> Jobs.shows(promo, "Promo code is invalid")));

        // The code expires an hour from now in epoch seconds: the current time divided by 1000,
        // plus 3600.
        Premium.registerPromoCode(server.backend, "SPRING30", System.currentTimeMillis() / 1000 + 3600, 30);
        // Uses the same code with a trailing space. The success that follows shows that the
        // whitespace doesn't stop redemption.
        input.setText("SPRING30 ");
        shadowOf(promo).clickMenuItem(R.id.save);
        Jobs.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        Jobs.tap(success.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue("the screen stayed open after the code was redeemed", Jobs.await(promo::isFinishing));
        // Both the repository's state and its status object must be set after redemption, read
        // from the activity's own repository.
        assertEquals(SubscriptionRepository.STATE_SUBSCRIBED, promo.subscriptionRepository.getSubscriptionState());
        assertFalse(promo.subscriptionRepository.subscriptionStatus == null);
    }

    /** A code pasted whole into the empty field offers Save. */
    @Test
    public void pastedCodeOffersSave() throws Exception {
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, Jobs.settingsRow(Jobs.launch(), R.id.membership)).setup().get();
        String save = promo.getString(R.string.save);
        // Idles first, so a missing Save reflects the settled empty screen rather than one still
        // being built.
        Jobs.idle();
        assertFalse("Save is offered with no code", Jobs.shows(promo, save));

        ((EditText) promo.findViewById(R.id.promo_code_input)).setText("SPRING30");
        assertTrue("Save is not offered for the pasted code", Jobs.await(() -> Jobs.shows(promo, save)));
    }
}
