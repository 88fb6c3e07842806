package org.mellero.mellero.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J13: on the home feed the user reacts to a post, opens it, and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeFeedTest {

    private LoggedInApp app;

    @Before
    public void start() throws Exception {
        app = new LoggedInApp();
        app.call("POST", "v2/triggers?user_id=" + app.userId + "&message=Hard%20evening", "{}");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void reactOpenAndDeletePost() throws Exception {
        String id = app.call("GET", "v2/users/feed", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        MainActivity main = app.start();
        View post = LoggedInApp.card(main, "Hard evening", R.id.feed_reaction);
        assertNotNull("post not in the feed", post);

        post.findViewById(R.id.feed_reaction).performClick();
        Dialog reactions = ShadowDialog.getLatestDialog();
        reactions.findViewById(R.id.reaction_dialog_one).performClick();
        assertTrue("no reaction stored", LoggedInApp.waitFor(() -> reactionCount(id) == 1));

        post.findViewById(R.id.message).performClick();
        Intent details = LoggedInApp.nextStarted(main);
        FeedItemDetailsActivity opened = app.open(FeedItemDetailsActivity.class, details);
        assertNotNull("post not shown", LoggedInApp.card(opened, "Hard evening", R.id.message));
        opened.finish();

        post.findViewById(R.id.edit_delete_option).performClick();
        LoggedInApp.tapDialog(1, 0);
        LoggedInApp.tapDialog(-1, DialogInterface.BUTTON_POSITIVE);
        assertTrue("post not deleted",
                LoggedInApp.waitFor(() -> feedSize() == 0));
    }

    private int reactionCount(String id) {
        try {
            return app.call("GET", "v1/activities/" + id + "/reactions", null).getAsJsonArray().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int feedSize() {
        try {
            return app.call("GET", "v2/users/feed", null).getAsJsonArray().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
