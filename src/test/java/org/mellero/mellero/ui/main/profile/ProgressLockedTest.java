/*
 * Checks that a newly signed-up account, with no subscription and no trial left, sees the progress
 * page locked. Once the locked card appears, the progress list must hold that single card and no
 * statistics.
 */
package org.mellero.mellero.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

/** My progress page is behind premium; a new account's trial ends at sign-up, so it shows only the locked card. */
@RunWith(RobolectricTestRunner.class)
public class ProgressLockedTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void start() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    @Test
    public void newAccountShowsLockedProgress() throws Exception {
        MainActivity main = Jobs.launch();
        Jobs.idle();
        ((ViewPager) main.findViewById(R.id.profile_pager)).setCurrentItem(ProfilePagerAdapter.Page.PROGRESS);
        // The locked card is looked for by its id only after the pager has moved to the progress
        // page.
        assertTrue("no locked card", Jobs.await(() -> main.findViewById(R.id.subscribe_now_trial_expired) != null));
        Jobs.idle();
        RecyclerView.Adapter<?> cells = ((RecyclerView) main.findViewById(R.id.progress_contents_recycler_view)).getAdapter();
        // A count of 1 means the locked card is the only row, so no statistics row was added.
        assertEquals("statistics shown without premium", 1, cells.getItemCount());
    }
}
