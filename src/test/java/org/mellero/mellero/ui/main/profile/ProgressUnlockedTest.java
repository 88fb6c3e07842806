/*
 * Covers the progress page when premium is active, either through a paid subscription or through a
 * running trial written straight to the backend. The shared statistics helper launches the main
 * screen and shows the progress page. It then waits for the victory chart row and checks that the
 * locked card is absent. Each test writes its premium state before calling the helper, which does
 * the launch.
 */
package org.mellero.mellero.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Premium;

/** With premium, or in a running premium trial, my progress page shows my statistics; the setback card opens the details of my setbacks. */
@RunWith(RobolectricTestRunner.class)
public class ProgressUnlockedTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private JsonObject user;

    @Before
    public void start() throws Exception {
        user = Jobs.signedIn(server.backend, "ann", "");
    }

    /** The progress page once the victory statistics are listed. */
    private static RecyclerView statistics() throws Exception {
        MainActivity main = Jobs.launch();
        Jobs.idle();
        ((ViewPager) main.findViewById(R.id.profile_pager)).setCurrentItem(ProfilePagerAdapter.Page.PROGRESS, false);
        RecyclerView list = main.findViewById(R.id.progress_contents_recycler_view);
        assertTrue("no victory statistics", Jobs.await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Rows are told apart by view type, which is compared here with a layout resource
                // id.
                if (list.getAdapter().getItemViewType(i) == R.layout.victory_chart_item) return true;
            }
            return false;
        }));
        assertNull("locked card shown with premium", main.findViewById(R.id.subscribe_now_trial_expired));
        return list;
    }

    @Test
    public void premiumShowsStatisticsAndSetbacks() throws Exception {
        // The expiry is in epoch seconds: milliseconds divided by 1000, plus 30 × 24 × 3600 =
        // 2,592,000 seconds, so thirty days ahead.
        Premium.setSubscription(server.backend, user.get("id").getAsLong(), "premium_monthly", System.currentTimeMillis() / 1000 + 30 * 24 * 3600, true);
        // One check-in with sober false records the single setback that the details screen must
        // count.
        Jobs.succeed(server.backend, "POST", "v2/checkins", user.get("auth_token").getAsString(), "{\"sober\":false}");
        RecyclerView list = statistics();
        MainActivity main = (MainActivity) list.getContext();

        assertTrue("no setback card", Jobs.await(() -> Jobs.scrollTo(list, R.id.setback_summary_card_layout) != null));
        Jobs.tap(list.findViewById(R.id.setback_summary_card_layout));
        SetbackDetailsActivity details = Jobs.open(Jobs.nextStarted(main));
        // The weekday counts must sum to 1, matching that one setback.
        assertTrue("the setback is not in the details", Jobs.await(() -> details.setbackDetailsViewModel.daysOfWeek.getValue() != null
                && details.setbackDetailsViewModel.daysOfWeek.getValue().stream().mapToInt(Integer::intValue).sum() == 1));
        View monday = Jobs.withText(details.getWindow().getDecorView(), "Mon");
        assertTrue("the weekday chart has no Monday label", monday != null && monday.isShown());
    }

    @Test
    public void runningTrialShowsItsCardAndStatistics() throws Exception {
        // The trial ends 7 × 24 × 3600 = 604,800 seconds, one week, after now, so it is still
        // running when the page loads.
        Premium.setTrialEnd(server.backend, user.get("id").getAsLong(), System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        RecyclerView list = statistics();
        // Position 0 must have view type 0, the trial card, while the chart rows use layout ids as
        // their types.
        assertEquals("no trial card", 0, list.getAdapter().getItemViewType(0));
        assertNotNull("trial card not laid out", list.findViewHolderForAdapterPosition(0));
    }
}
