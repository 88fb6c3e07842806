package org.mellero.mellero.ui.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user opens a provider link and is offered that provider, then starts the sign-up with it. */
@RunWith(RobolectricTestRunner.class)
public class DirectMatchingTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Before
    public void signedIn() throws Exception {
        Jobs.signedIn(server.backend, "ann", "");
    }

    /** From the launcher opened by the provider link to the direct matching screen, once its lookup is answered. */
    private DirectMatchingActivity openLink(String code, String expectedTitle) throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mellero://open?type=3&code=" + code));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        Intent mainIntent = nextStarted(launcher);
        assertNotNull("the launcher started no screen", mainIntent);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Intent matchingIntent = nextStarted(main);
        assertNotNull("the main screen opened no screen for the link", matchingIntent);
        assertEquals(DirectMatchingActivity.class.getName(), matchingIntent.getComponent().getClassName());

        DirectMatchingActivity matching = Robolectric.buildActivity(DirectMatchingActivity.class, matchingIntent).setup().get();
        TextView title = (TextView) screenView(matching, R.id.title);
        for (int i = 0; i < 100 && !expectedTitle.equals(title.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(expectedTitle, title.getText().toString());
        return matching;
    }

    @Test
    public void providerLinkOffersThatProvider() throws Exception {
        DirectMatchingActivity matching = openLink("DANA1", matchingTitle(R.string.direct_matching_provider_available_title));
        assertEquals("GET v1/coaches/find_by_referral_code?referral_code=DANA1",
                server.backend.calls().stream().filter(c -> c.contains("find_by_referral_code")).findFirst().orElse(null));

        // the provider is free: the left action starts the sign-up for counseling with that provider
        Jobs.tap(screenView(matching, R.id.action_left));
        Intent next = nextStarted(matching);
        assertNotNull(next);
        assertEquals(CounselingPresentationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The error path: a provider link with a code no provider has is refused. */
    @Test
    public void unknownCodeIsRefused() throws Exception {
        DirectMatchingActivity matching = openLink("NOSUCH9", matchingTitle(R.string.direct_matching_invalid_link_or_code_title));
        // nothing to match with: the only way on closes the screen
        Jobs.tap(screenView(matching, R.id.action_left));
        assertEquals(true, matching.isFinishing());
    }

    /** A view of the screen's own column (the toolbar holds views of the same ids). */
    static View screenView(DirectMatchingActivity matching, int id) {
        ViewGroup column = (ViewGroup) matching.findViewById(R.id.direct_matching_flipper).getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getId() == id) {
                return column.getChildAt(i);
            }
        }
        return null;
    }

    static String matchingTitle(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
