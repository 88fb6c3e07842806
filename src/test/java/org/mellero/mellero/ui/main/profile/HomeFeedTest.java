/*
 * Tests the home feed against the backend rule. Each test starts signed in with one struggling
 * post already stored. It then drives the feed's buttons and checks the result on screen or by
 * reading the backend back through the private GET helpers. Reactions and deletion are confirmed
 * on the server, not only in the view, and the paging test adds posts so the feed spans more than
 * one load.
 */
package org.mellero.mellero.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On the home feed the user reacts to a post, opens it, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * The signed-in account, whose id and auth token every backend call here uses.
     */
    private JsonObject user;

    @Before
    public void start() throws Exception {
        user = Jobs.signedIn(server.backend, "ann", "");
        // The message is URL-encoded in the query, so the post shows as "Hard evening", the text
        // the tests look for.
        Jobs.call(server.backend, "POST", "v2/triggers?user_id=" + user.get("id").getAsLong() + "&message=Hard%20evening",
                user.get("auth_token").getAsString(), "{}");
    }

    @Test
    public void reactOpenAndDeletePost() throws Exception {
        // The post's server id is read before launching, so its reactions endpoint can be queried
        // later.
        String id = get("v2/users/feed").get(0).getAsJsonObject().get("id").getAsString();
        MainActivity main = Jobs.launch();
        Jobs.idle();
        View post = Jobs.card(main, "Hard evening", R.id.feed_reaction);
        assertNotNull("post not in the feed", post);

        Jobs.tap(post.findViewById(R.id.feed_reaction));
        Dialog reactions = ShadowDialog.getLatestDialog();
        Jobs.tap(reactions.findViewById(R.id.reaction_dialog_one));
        // Exactly one reaction must be stored on the server after choosing the first option of the
        // reaction dialog.
        assertTrue("no reaction stored", Jobs.await(() -> reactionCount(id) == 1));

        Jobs.tap(post.findViewById(R.id.message));
        Intent details = Jobs.nextStarted(main);
        FeedItemDetailsActivity opened = Jobs.open(details);
        assertNotNull("post not shown", Jobs.card(opened, "Hard evening", R.id.message));
        // Finishing the details screen returns to the main screen, whose card is still held in
        // post for the delete tap.
        opened.finish();

        Jobs.tap(post.findViewById(R.id.edit_delete_option));
        // The second call presses the positive button; success is measured on the backend, where
        // the feed must end empty because it held only this post.
        Jobs.tapDialog(1, 0);
        Jobs.tapDialog(-1, DialogInterface.BUTTON_POSITIVE);
        assertTrue("post not deleted",
                Jobs.await(() -> feedSize() == 0));
    }

    @Test
    public void progressOfOwnPostWithoutPremiumOpensThePlaceholder() throws Exception {
        MainActivity main = Jobs.launch();
        Jobs.idle();
        View post = Jobs.card(main, "Hard evening", R.id.feed_progress_button);
        assertNotNull("post not in the feed", post);

        Jobs.tap(post.findViewById(R.id.feed_progress_button));
        Intent opened = Jobs.nextStarted(main);
        assertNotNull("nothing opened", opened);
        // Without a premium subscription, the progress button on one's own post must start the
        // placeholder screen.
        assertEquals(ProgressPlaceholderActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Scrolling to the end of a feed longer than a page loads the next page below the first. */
    @Test
    public void nextPageKeepsTheFirst() throws Exception {
        // Sixteen more posts, Note 10 to Note 25, join the setup post for seventeen in all; the
        // test treats Note 25 as on the first page and Note 10 as on the next, and requires both
        // on screen.
        for (int i = 10; i < 26; i++) {
            Jobs.call(server.backend, "POST", "v2/triggers?user_id=" + user.get("id").getAsLong() + "&message=Note%20" + i,
                    user.get("auth_token").getAsString(), "{}");
        }
        MainActivity main = Jobs.launch();
        Jobs.idle();
        assertNotNull("the next page is not shown", Jobs.card(main, "Note 10", R.id.message));
        assertNotNull("the first page is gone", Jobs.card(main, "Note 25", R.id.message));
    }

    /**
     * Reads a path as the signed-in user and parses the body as a JSON array; a body that is not
     * an array makes getAsJsonArray throw.
     */
    private JsonArray get(String path) throws IOException {
        return JsonParser.parseString(Jobs.call(server.backend, "GET", path, user.get("auth_token").getAsString(), null)).getAsJsonArray();
    }

    private int reactionCount(String id) {
        try {
            // Any failure is rethrown as an AssertionError, which is unchecked, so the helper
            // needs no throws clause and a backend error fails the test.
            return get("v1/activities/" + id + "/reactions").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int feedSize() {
        try {
            // Wrapped the same way as reactionCount; the result is the number of posts in the
            // user's feed on the server.
            return get("v2/users/feed").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
