/*
 * Signs a user in on the in-process test server, sets that user's trial end on the server and
 * refreshes a SubscriptionRepository from it. Each check then opens a fresh screen and asks
 * SubscriptionUtils to show the trial snackbar for one feature. The repository and its stored
 * state carry over between checks, so the order of the assertions matters. Each server change
 * needs a completed refresh before the next check can see it.
 */
package org.mellero.mellero.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.SubscriptionStatus;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Premium;

/** The trial snackbar: once per premium feature, then again only when the days left pass 14, 4 or 0; never outside a trial. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionUtilsTest {

    /**
     * One day in seconds, since trial and subscription ends are epoch seconds, like now.
     */
    private static final long DAY = 24 * 3600;

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /** Whether a screen opening the feature shows the trial snackbar. */
    private static boolean snackbar(SubscriptionRepository repository, int feature) throws InterruptedException {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // Set before setup() creates the screen, so the screen is built with the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        Activity screen = controller.setup().get();
        FrameLayout container = new FrameLayout(screen);
        screen.setContentView(container);
        SubscriptionUtils.showTrialSnackBar(repository, container, feature);
        // Lets posted UI work, such as the snackbar appearing, run before the text is checked.
        Jobs.idle();
        return Jobs.shows(screen, "Your trial expires in");
    }

    private static void refresh(SubscriptionRepository repository) throws InterruptedException {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals. It is set by either callback, so a failed refresh also ends the wait.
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
        assertTrue(Jobs.await(() -> answered[0]));
    }

    @Test
    public void trialSnackbarShowsOncePerFeatureAndAtThresholds() throws Exception {
        JsonObject user = Jobs.signedIn(server.backend, "ann", "");
        long id = user.get("id").getAsLong();
        SharedPreferencesManager.getSharedInstance().saveCurrentUserIdForLayer(String.valueOf(id));
        long now = System.currentTimeMillis() / 1000;
        Premium.setTrialEnd(server.backend, id, now + 10 * DAY + 3600);
        SubscriptionRepository repository = new SubscriptionRepository();
        refresh(repository);

        assertTrue("first visit of progress", snackbar(repository, SubscriptionUtils.PROGRESS));
        assertFalse("progress again, 10 days left as before", snackbar(repository, SubscriptionUtils.PROGRESS));
        assertTrue("first visit of guides", snackbar(repository, SubscriptionUtils.GUIDES));

        // Three days left passes the threshold of 4. The snackbar shows once for that crossing,
        // for PROGRESS, and not again for GUIDES.
        Premium.setTrialEnd(server.backend, id, now + 3 * DAY + 3600);
        refresh(repository);
        assertTrue("days left fell under 4", snackbar(repository, SubscriptionUtils.PROGRESS));
        assertFalse(snackbar(repository, SubscriptionUtils.GUIDES));

        // With an active subscription the user is no longer in a trial, so even FRIEND_LEVEL,
        // never shown before, gets no snackbar.
        Premium.setSubscription(server.backend, id, "premium_monthly", now + 30 * DAY, true);
        refresh(repository);
        assertFalse("subscribed: no trial snackbar", snackbar(repository, SubscriptionUtils.FRIEND_LEVEL));
    }
}
