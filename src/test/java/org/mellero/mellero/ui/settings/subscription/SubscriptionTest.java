/*
 * Signs a user in, follows the premium row from settings, and expects two packages from the
 * server, "month" then "year". Tapping buy on "year" with no completed payment must leave both the
 * list and the unsubscribed state as they were.
 */
package org.mellero.mellero.ui.settings.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium screen lists the server's packages; buying one the store didn't sell leaves the user unsubscribed. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedIn() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    @Test
    public void unpaidPurchaseIsRefused() throws Exception {
        Intent premiumIntent = Jobs.settingsRow(Jobs.launch(), R.id.premium);
        assertEquals(SubscriptionActivity.class.getName(), premiumIntent.getComponent().getClassName());
        // setup runs the activity through create and resume, so the package list starts loading as
        // the screen opens.
        SubscriptionActivity premium = Robolectric.buildActivity(SubscriptionActivity.class, premiumIntent).setup().get();
        ViewGroup list = premium.findViewById(R.id.subscription_list);
        // The count is asserted right after this wait, so a list that never reaches two rows fails
        // there.
        Jobs.await(() -> list.getChildCount() >= 2);
        assertEquals(2, list.getChildCount());
        assertEquals("month", ((TextView) list.getChildAt(0).findViewById(R.id.subscription_name)).getText().toString());
        assertEquals("year", ((TextView) list.getChildAt(1).findViewById(R.id.subscription_name)).getText().toString());

        Jobs.tap(list.getChildAt(1).findViewById(R.id.subscription_button));
        // Three idle passes give the purchase attempt's follow-up work turns to run before the
        // state is read.
        for (int i = 0; i < 3; i++) {
            Jobs.idle();
        }
        assertEquals(2, list.getChildCount());
        assertNotEquals(SubscriptionRepository.STATE_SUBSCRIBED, premium.subscriptionRepository.getSubscriptionState());
    }
}
