package org.mellero.mellero.data.repositiories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.data.model.SubscriptionStatus;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.RobolectricTestRunner;

import backend.Premium;

/** The premium gate: the state the server's subscription status gives, asked at most once a day. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRepositoryTest {

    private static final long DAY = 24 * 3600;

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private long userId;

    @Before
    public void signedIn() throws Exception {
        JsonObject user = Jobs.signedIn(server.backend, "ann", "");
        userId = user.get("id").getAsLong();
        // as after login: the status and its last check are kept per user
        SharedPreferencesManager.getSharedInstance().saveCurrentUserId(String.valueOf(userId));
        SharedPreferencesManager.getSharedInstance().saveCurrentUserIdForLayer(String.valueOf(userId));
    }

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    private long statusCalls() {
        return server.backend.calls().stream().filter(c -> c.contains("subscriptions/validation")).count();
    }

    /** Asks the server again, as the premium and promo code screens do, and waits for the answer. */
    private static void refresh(SubscriptionRepository repository) throws InterruptedException {
        boolean[] answered = {false};
        repository.refreshSubscription(new ChangeListener<SubscriptionStatus>() {
            @Override
            public void onChange(SubscriptionStatus status) {
                answered[0] = true;
            }

            @Override
            public void onError(Exception exception) {
                answered[0] = true;
            }
        });
        assertTrue("no answer", Jobs.await(() -> answered[0]));
    }

    @Test
    public void stateFollowsTheServersStatus() throws Exception {
        Premium.setTrialEnd(server.backend, userId, now() + 3 * DAY + 3600);
        SubscriptionRepository first = new SubscriptionRepository();
        boolean[] updated = {false};
        first.addObserver((o, arg) -> updated[0] = true);
        assertTrue("no status asked at start", Jobs.await(() -> updated[0]));
        assertEquals(SubscriptionRepository.STATE_TRIAL, first.getSubscriptionState());
        assertTrue(first.isProgressAvailable());
        assertEquals(3, first.getTrialDaysLeft());

        // a subscription cancelled before its end: the stored answer holds for a day, then the server's
        Premium.setSubscription(server.backend, userId, "premium_monthly", now() + 10 * DAY, false);
        SubscriptionRepository second = new SubscriptionRepository();
        assertEquals(1, statusCalls());
        assertEquals(SubscriptionRepository.STATE_TRIAL, second.getSubscriptionState());
        refresh(second);
        assertEquals(SubscriptionRepository.STATE_SUBSCRIPTION_CANCELLED, second.getSubscriptionState());
        assertFalse(second.isProgressAvailable());

        // trial over, end date past, but the store still reports it valid (a restored purchase)
        Premium.setTrialEnd(server.backend, userId, now() - DAY);
        Premium.setSubscription(server.backend, userId, "premium_monthly", now() - DAY, true);
        refresh(second);
        assertEquals(SubscriptionRepository.STATE_SUBSCRIBED, second.getSubscriptionState());
        assertTrue(second.areGuidesAvailable());

        // no answer from the server closes the paid features
        server.backend.stop();
        refresh(second);
        assertFalse(second.isFriendLevelAvailable());
    }
}
