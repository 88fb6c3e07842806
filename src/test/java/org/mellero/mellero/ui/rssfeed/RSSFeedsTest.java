/*
 * Exercises the feed tab of the main screen from end to end: it adds two catalogue feeds, drags
 * one above the other, reads its entries, then removes the other. The main screen's
 * ActivityController is kept in a field so the helpers can pause and stop it while a child screen
 * runs and restart it afterwards. Results from the add screen are passed back by hand through the
 * shadow. Rows are fetched through row, which scrolls the list so a view holder exists, and await
 * polls the conditions that depend on backend replies.
 */
package org.mellero.mellero.ui.rssfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.rssfeed.activities.AvailableRSSFeedActivity;
import org.mellero.mellero.ui.rssfeed.activities.RSSFeedItemListActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Add two feeds, drag the second above the first, read its entries, remove the other one. */
@RunWith(RobolectricTestRunner.class)
public class RSSFeedsTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;
    /**
     * Kept so the main screen can be paused, stopped and restarted around each child activity;
     * chooseFeeds and the test use it, so it must be set before they run.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * The main screen's feed list; drag, row lookups and the final count all read it, so it is
     * found right after the feeds tab opens.
     */
    private RecyclerView feeds;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void addReorderReadAndRemoveFeeds() throws Exception {
        // As Jobs.startWithSession, keeping the main screen's controller to leave it and come back.
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        Jobs.freshProcess();
        // The launcher is set up first, and the intent it starts next is used to build the main
        // screen, so the main screen receives exactly what the launcher sends.
        screen = Robolectric.buildActivity(MainActivity.class, nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get())).setup();
        main = screen.get();
        // Child 4 of the bottom navigation is tapped as the feeds tab; the idle after it lets the
        // tab's content attach before its list is looked up.
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4));
        shadowOf(Looper.getMainLooper()).idle();
        feeds = main.findViewById(R.id.rss_feed_recycler_view);
        // row returns null until position 1 has a holder, so this waits for at least two rows.
        assertTrue("featured feeds not shown", await(() -> row(feeds, 1) != null));

        chooseFeeds(2, 0); // Mindful living and Recovery news, listed in the catalogue's order
        // Waits until position 3 has a holder, so at least four rows are shown once the added
        // feeds appear.
        assertTrue("added feeds not shown", await(() -> row(feeds, 3) != null));

        drag(3, 2); // Mindful living above Recovery news
        // Reordering must end in a save; the backend's call log is polled for a PUT on the
        // user-feed path.
        assertTrue("order not saved", await(() -> server.backend.calls().stream().anyMatch(c -> c.startsWith("PUT v1/rss/user_feeds"))));
        Jobs.tap(row(feeds, 2));
        // The main screen is paused and stopped before the reading screen is built, in the order a
        // covering activity causes on a device.
        screen.pause().stop();
        Activity reading = Robolectric.buildActivity(RSSFeedItemListActivity.class, nextStarted(main)).setup().get();
        assertTrue("entries not shown", await(() -> shows(reading, "A two-minute breathing exercise")));
        reading.finish();
        // Restarting and resuming the main screen after the reading screen finishes mirrors
        // returning to it with the back button.
        screen.restart().resume();

        // The intent that opened the add screen carries the user's current feeds as an extra, so
        // it shows the order saved after the drag; tapping row 0 again unticks the first catalogue
        // feed.
        ArrayList<UserFeed> mine = chooseFeeds(0).getParcelableArrayListExtra(AvailableRSSFeedActivity.KEY_RSS_FEEDS);
        // Catalogue id 3 must come first in the user's list, which shows that the dragged order
        // was kept.
        assertEquals("the dragged feed is not first", 3, mine.get(0).rssFeedItem.id);
        // Three rows remain once one of the two added feeds is removed.
        assertTrue("removed feed still shown", await(() -> feeds.getAdapter().getItemCount() == 3));
    }

    /** Opens the add screen, taps the rows' check boxes and saves; returns the intent that opened it. */
    private Intent chooseFeeds(int... rows) throws Exception {
        Jobs.tap(main.findViewById(R.id.fab_add_rss_feed));
        // The add screen is started for a result; the shadow returns that request so its result
        // can later be delivered to the main screen.
        ShadowActivity.IntentForResult start = shadowOf(main).getNextStartedActivityForResult();
        screen.pause().stop();
        Activity add = Robolectric.buildActivity(AvailableRSSFeedActivity.class, start.intent).setup().get();
        RecyclerView list = add.findViewById(R.id.available_rss_feed_recycler_view);
        // Waits until position 2 has a holder, so at least three feeds are on offer before any
        // index in rows is tapped.
        assertTrue("no feeds on offer", await(() -> row(list, 2) != null));
        for (int row : rows) {
            // Each listed row's clickable check-box area is tapped once; tapping an already ticked
            // row unticks it.
            Jobs.tap(row(list, row).findViewById(R.id.checkBoxClickableView));
        }
        shadowOf(add).clickMenuItem(R.id.save);
        assertTrue("add screen stayed open", await(add::isFinishing));
        // The add screen's result code and intent are handed to the main screen through its shadow
        // before it is restarted and resumed, as on a device.
        shadowOf(main).receiveResult(start.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        screen.restart().resume();
        return start.intent;
    }

    /** The row at the position, once the list is scrolled to it as a user does. */
    private static View row(RecyclerView list, int position) {
        // Scrolling is skipped past the adapter's end, so an out-of-range position returns null;
        // the 20 ms idle lets the list lay out the scrolled rows.
        if (position < list.getAdapter().getItemCount()) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Touches a row, starts its drag as a long press does, and moves it onto another row, as a finger would. */
    private void drag(int from, int to) {
        View row = row(feeds, from);
        // The touch starts at the row's centre, and toY is 2 px below the top of the target row,
        // so the dragged row crosses into it.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        float toY = row(feeds, to).getY() + 2;
        long down = SystemClock.uptimeMillis();
        feeds.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // ItemTouchHelper registers itself as an item decoration, so it is found among the list's
        // decorations, and startDrag is called directly in place of a long press.
        for (int i = 0; i < feeds.getItemDecorationCount(); i++) {
            if (feeds.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((ItemTouchHelper) feeds.getItemDecorationAt(i)).startDrag(feeds.getChildViewHolder(row));
            }
        }
        // Ten moves each cover a tenth of the distance; for example, from y 300 to toY 202 each
        // step moves 9.8 px up, with event times 20 ms apart.
        for (int step = 1; step <= 10; step++) {
            feeds.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame passes: the list is laid out
        }
        // Lifting at toY ends the drag; the event time down + 300 comes after the last move at
        // down + 200.
        feeds.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
