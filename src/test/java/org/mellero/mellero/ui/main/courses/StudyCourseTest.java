/*
 * Walks the course flow with the detail screen built by hand through an ActivityController, so
 * that its pause, stop, restart and resume can be driven around the PDF viewer. The second part's
 * item starts with no click listener. Opening the first part's item, backing out of the viewer,
 * handing its result to the detail screen and resuming it must report an activity to the backend
 * and give the second item a listener. item() climbs from a title to its CoursePDFView.
 */
package org.mellero.mellero.ui.main.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.tap;
import static org.mellero.mellero.ui.Jobs.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.view.CoursePDFView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Browse the courses, study the first part's item, finish the part; the next part's item unlocks. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void finishingAPartUnlocksTheNext() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(2));
        assertTrue("no course listed", await(() -> withText(main.getWindow().getDecorView(), "First steps") != null));
        tap(main.getWindow().getDecorView(), "First steps");

        // Building the detail screen from the started intent keeps the controller, which the
        // lifecycle steps below need.
        ActivityController<CourseDetailActivity> screen = Robolectric.buildActivity(CourseDetailActivity.class, nextStarted(main)).setup();
        Activity detail = screen.get();
        View root = detail.getWindow().getDecorView();
        assertTrue("no parts shown", await(() -> withText(root, "Day planner") != null));
        // A locked item is recognised by having no click listener, not by any visible mark.
        assertFalse("second part open before the first is done", item(root, "Day planner").hasOnClickListeners());

        Jobs.scrollTo(withText(root, "Routine notes"));
        tap(root, "Routine notes");
        // The item is started for a result, so the check reads the intent-for-result and its
        // target class.
        ShadowActivity.IntentForResult pdf = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PDFViewerActivity.class.getName(), pdf.intent.getComponent().getClassName());
        // The detail screen is paused and stopped before the viewer is built, following the order
        // of a real switch between screens.
        screen.pause().stop();
        Activity viewer = Robolectric.buildActivity(PDFViewerActivity.class, pdf.intent).setup().get();
        // Pressing back lets the viewer set its result code and intent, which receiveResult then
        // hands to the detail screen before it restarts and resumes.
        viewer.onBackPressed();
        shadowOf(detail).receiveResult(pdf.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        screen.restart().resume();

        // Any call to v1/activities in the log counts as the report that the part was finished.
        assertTrue("part not reported finished", await(() -> server.backend.calls().stream().anyMatch(c -> c.contains("v1/activities"))));
        assertTrue("next part's item still locked", item(root, "Day planner").hasOnClickListeners());
    }

    private static View item(View root, String title) {
        View view = withText(root, title);
        while (!(view instanceof CoursePDFView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
