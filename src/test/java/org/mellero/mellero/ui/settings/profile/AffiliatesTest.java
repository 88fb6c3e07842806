/*
 * Opens the affiliates screen from my profile, ticks the second listed program and saves. It then
 * checks that the server stored affiliate id 2 and that my profile shows the program's name. The
 * affiliates screen is started for a result, and handBack from ProfileSettings passes its result
 * to the profile screen.
 */
package org.mellero.mellero.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;
import static org.mellero.mellero.ui.settings.profile.ProfileSettings.handBack;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.settings.affiliates.AffiliatesActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** An affiliate program ticked from my profile is saved at the server and shown on my profile. */
@RunWith(RobolectricTestRunner.class)
public class AffiliatesTest {

    @Rule
    public final ProfileSettings app = new ProfileSettings();

    @Test
    public void tickedProgramIsSaved() throws Exception {
        ProfileInfoActivity info = app.myProfile();
        Jobs.tap(info.findViewById(R.id.affiliates_container));
        IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        AffiliatesActivity affiliates = open(request.intent);
        RecyclerView list = affiliates.findViewById(R.id.affiliate_recycler_view);
        // More than one child means the second row exists to tap.
        assertTrue("no programs listed", await(() -> list.getChildCount() > 1));
        // The loading view must be gone, or the list is still covered when the tap arrives.
        assertEquals("list still covered", View.GONE, affiliates.findViewById(R.id.loading_progress_view).getVisibility());
        // The list's rows are CheckBox views themselves, and child 1 is the second row.
        CheckBox second = (CheckBox) list.getChildAt(1);
        Jobs.tap(second);
        shadowOf(affiliates).clickMenuItem(R.id.action_done);
        assertTrue("not saved: " + app.backend.calls(), await(affiliates::isFinishing));
        // The user's first stored affiliate, read back from the backend, must have id 2.
        assertEquals(2, app.user().getAsJsonArray("affiliates").get(0).getAsJsonObject().get("id").getAsInt());

        handBack(info, request, affiliates);
        // The name appears only after the result is handed back, so it is polled.
        assertTrue("not shown on my profile", await(() -> shows(info, "Church recovery group")));
    }
}
