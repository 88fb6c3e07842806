/*
 * Walks the military questionnaire started from the profile page. The answer helper waits for a
 * labelled row on the current page and taps it, the next item advances a page and done saves. The
 * first test checks the stored status and answer list, and that the profile shows the answer once
 * the result is handed back. The second checks that a year picked for a status survives going back
 * a page and forward again.
 */
package org.mellero.mellero.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;
import static org.mellero.mellero.ui.settings.profile.ProfileSettings.handBack;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.settings.va.MilitaryExperienceActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The military questionnaire, answered from my profile page by page, is saved at the server. */
@RunWith(RobolectricTestRunner.class)
public class MilitaryQuestionnaireTest {

    @Rule
    public final ProfileSettings app = new ProfileSettings();

    /** Taps the answer with the text on the page showing now. */
    private static void answer(MilitaryExperienceActivity military, String text) throws InterruptedException {
        // Uses a one-slot array because the lambda given to await can't assign a local; the last
        // matching row found wins.
        TextView[] row = new TextView[1];
        assertTrue("no answer " + text, await(() -> {
            RecyclerView answers = military.findViewById(R.id.recycler_view);
            // The list may be absent while the page changes, so a null list counts as no match
            // rather than failing.
            for (int i = 0; answers != null && i < answers.getChildCount(); i++) {
                if (answers.getChildAt(i) instanceof TextView && ((TextView) answers.getChildAt(i)).getText().toString().equals(text)) {
                    row[0] = (TextView) answers.getChildAt(i);
                }
            }
            return row[0] != null;
        }));
        Jobs.tap(row[0]);
    }

    @Test
    public void answersAreSaved() throws Exception {
        ProfileInfoActivity info = app.myProfile();
        assertTrue("profile not loaded", await(() -> shows(info, "ann")));
        Jobs.tap(info.findViewById(R.id.veteran_assessment_container));
        IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        MilitaryExperienceActivity military = open(request.intent);

        answer(military, "Yes");
        shadowOf(military).clickMenuItem(R.id.next);
        answer(military, "Active duty");
        shadowOf(military).clickMenuItem(R.id.next);
        answer(military, "Navy");
        shadowOf(military).clickMenuItem(R.id.done);
        assertTrue("not saved: " + app.backend.calls(), await(military::isFinishing));

        JsonObject questionnaire = app.user().getAsJsonObject("veteran_questionnaire");
        // Three answers fill four slots: the stored list keeps an empty string second, between
        // "Yes" and "Active duty".
        assertEquals(1, questionnaire.get("military_status").getAsInt());
        assertEquals("[\"Yes\",\"\",\"Active duty\",\"Navy\"]", questionnaire.get("questionnare").toString());
        // Handed back only after the server check; the profile then has to show "Yes" among its
        // rows.
        handBack(info, request, military);
        assertTrue("not shown on my profile", await(() -> shows(info, "Yes")));
    }

    @Test
    public void yearOfAStatusIsKeptAfterGoingBackToIt() throws Exception {
        ProfileInfoActivity info = app.myProfile();
        assertTrue("profile not loaded", await(() -> shows(info, "ann")));
        Jobs.tap(info.findViewById(R.id.veteran_assessment_container));
        MilitaryExperienceActivity military = open(shadowOf(info).getNextStartedActivityForResult().intent);

        answer(military, "Yes");
        shadowOf(military).clickMenuItem(R.id.next);
        assertTrue("no answer Retired", await(() -> Jobs.row(military.getWindow().getDecorView(), "Retired") != null));
        Jobs.tap(Jobs.row(military.getWindow().getDecorView(), "Retired"));
        assertTrue("no year picker", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Confirms the year picker as soon as it opens, so the year is the picker's initial one.
        // The assertion below expects that year to be the current calendar year, stored as
        // "Retired-" followed by it.
        Jobs.tapDialog(-1, DialogInterface.BUTTON_POSITIVE);
        shadowOf(military).clickMenuItem(R.id.next);
        answer(military, "Navy");
        military.onBackPressed(); // back to the status page, then on again
        Jobs.idle();
        // The test returns to the status page without tapping "Retired" again. Next then moves on
        // with the year still attached, and "Navy" is tapped again on the following page.
        shadowOf(military).clickMenuItem(R.id.next);
        answer(military, "Navy");
        shadowOf(military).clickMenuItem(R.id.done);
        assertTrue("not saved: " + app.backend.calls(), await(military::isFinishing));

        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("[\"Yes\",\"\",\"Retired-" + year + "\",\"Navy\"]",
                app.user().getAsJsonObject("veteran_questionnaire").get("questionnare").toString());
    }
}
