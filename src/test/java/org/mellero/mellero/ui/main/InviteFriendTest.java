/*
 * Opens the profile menu on the main screen, taps invite, and inspects the intent that was
 * started. The started intent must be a chooser titled with invite_via, wrapping a send intent
 * whose text equals add_friend_invite. The last check also needs that text to hold the app name
 * and an https link, so editing the invite string can fail the test even when the intents are
 * right.
 */
package org.mellero.mellero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.robolectric.RobolectricTestRunner;

/** Inviting a friend from the main screen's menu opens the share sheet with the invite text. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void inviteOpensShareSheetWithInviteText() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        Jobs.openMenu(main, R.id.fab_menu_profile);
        Jobs.tap(main.findViewById(R.id.fab_invite_friends));

        Intent chooser = Jobs.nextStarted(main);
        assertNotNull("no share sheet opened", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.invite_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real share intent in EXTRA_INTENT, so the action and the text
        // are read from this inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(main.getString(R.string.add_friend_invite), text);
        assertTrue("the invite names neither the app nor its link: " + text,
                text.contains(main.getString(R.string.app_name)) && text.contains("https://"));
    }
}
