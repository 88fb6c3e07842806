/*
 * Takes the self-assessment from the profile screen by ticking one self-description, two
 * situations and one trigger, stepping with the mover after each page. It checks that the result
 * screen shows the low-spectrum text and that the request sent to the backend carries the checked
 * boxes' string resources. It then checks that tapping the same row again opens the kept result
 * instead of a new assessment. The profile screen and the backend both come from the
 * ProfileSettings rule.
 */
package org.mellero.mellero.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.mellero.mellero.ui.assessment.PostAssessmentActivity;
import org.robolectric.RobolectricTestRunner;

/** The addiction self-assessment, taken from profile settings, shows its result, and the row opens that result later. */
@RunWith(RobolectricTestRunner.class)
public class AddictionAssessmentTest {

    @Rule
    public final ProfileSettings app = new ProfileSettings();

    @Test
    public void assessmentShowsResultAndIsKept() throws Exception {
        SettingsProfileActivity profile = app.open();
        Jobs.tap(profile.findViewById(R.id.addiction_assessment));
        AssessmentActivity assessment = open(nextStarted(profile));
        Jobs.tap(assessment.findViewById(R.id.self_description_radio2));
        // The mover advances one page; it is tapped after each page's choices, three times in all,
        // and the last tap leads to the result.
        Jobs.tap(assessment.findViewById(R.id.assessment_mover));
        Jobs.tap(assessment.findViewById(R.id.situation_question_1));
        Jobs.tap(assessment.findViewById(R.id.situation_question_2));
        Jobs.tap(assessment.findViewById(R.id.assessment_mover));
        Jobs.tap(assessment.findViewById(R.id.checkbox_trigger_bored));
        Jobs.tap(assessment.findViewById(R.id.assessment_mover));

        Intent result = nextStarted(assessment);
        // The call log goes into the failure message to show what was sent.
        assertEquals("no result: " + app.backend.calls(), PostAssessmentActivity.class.getName(), result.getComponent().getClassName());
        String low = profile.getString(R.string.spectrum_info_low);
        assertTrue("no result shown", shows(open(result), low));
        // the server gets the words of the checked boxes
        String sent = app.backend.calls().stream().filter(call -> call.startsWith("POST v2/assessments")).findFirst().orElse("");
        // Each text is matched with surrounding quotes, as a JSON string value.
        assertTrue(sent, sent.contains("\"" + profile.getString(R.string.situation_description_2) + "\"")
                && sent.contains("\"" + profile.getString(R.string.trigger_bored) + "\""));

        // the server keeps it: the same row now opens that result
        Jobs.tap(profile.findViewById(R.id.addiction_assessment));
        Intent kept = nextStarted(profile);
        assertEquals(PostAssessmentActivity.class.getName(), kept.getComponent().getClassName());
        // The kept result must show the same low-spectrum text as the fresh one.
        assertTrue("the kept result differs", shows(open(kept), low));
    }
}
