package org.mellero.mellero.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.withText;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Content;

/**
 * The course part locks as the course screen loads them: a part neither free nor bought stays locked
 * (103) even when the part before it is finished; once bought it opens as the next item (101).
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /** Opens the course screen again and returns the item states of its two parts once loaded. */
    private static String states(Intent course) throws Exception {
        Activity detail = Jobs.open(course);
        assertTrue("no parts shown", await(() -> withText(detail.getWindow().getDecorView(), "Wave worksheet") != null));
        StringBuilder states = new StringBuilder();
        for (CoursePart part : MelleRoApplication.sDataManager.getCoursePartList()) {
            states.append(part.pdfList.get(0).state).append(' ');
        }
        return states.toString().trim();
    }

    @Test
    public void unboughtPartStaysLockedUntilBought() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        String token = SharedPreferencesManager.getSharedInstance().getCurrentUserToken();
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(2));
        assertTrue(await(() -> withText(main.getWindow().getDecorView(), "Handling cravings") != null));
        Jobs.tap(main.getWindow().getDecorView(), "Handling cravings");
        Intent course = Jobs.nextStarted(main);
        assertEquals("101 103", states(course));

        Jobs.call(server.backend, "POST", "v1/activities?type=4&course_part_id=3", token, "{}");
        assertEquals("finishing the free part opened the unbought one", "100 103", states(course));

        Content.registerPurchaseReceipt(server.backend, "receipt-1");
        Jobs.call(server.backend, "POST", "v1/courses/2/course_parts/4/purchase?receipt=receipt-1", token, "{}");
        assertEquals("100 101", states(course));
    }
}
