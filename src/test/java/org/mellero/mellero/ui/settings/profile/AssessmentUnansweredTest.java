/*
 * Steps through the assessment's three pages without choosing anything. It checks that the screen
 * shows the warning asking for a self-description, stays open, and sends no assessment to the
 * backend.
 */
package org.mellero.mellero.ui.settings.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.robolectric.RobolectricTestRunner;

/** Showing the results without describing oneself is refused on the screen and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentUnansweredTest {

    @Rule
    public final ProfileSettings app = new ProfileSettings();

    @Test
    public void resultsNeedASelfDescription() throws Exception {
        SettingsProfileActivity profile = app.open();
        Jobs.tap(profile.findViewById(R.id.addiction_assessment));
        AssessmentActivity assessment = open(nextStarted(profile));
        // Three taps of the mover reach the point where the answered test's last tap leads to the
        // result.
        for (int step = 0; step < 3; step++) {
            Jobs.tap(assessment.findViewById(R.id.assessment_mover));
        }

        assertTrue(await(() -> shows(assessment, assessment.getString(R.string.select_at_least_one_self_description))));
        // The screen must stay open after the refusal.
        assertFalse(assessment.isFinishing());
        // No POST to v2/assessments may appear in the backend's call log.
        assertFalse(app.backend.calls().stream().anyMatch(call -> call.startsWith("POST v2/assessments")));
    }
}
