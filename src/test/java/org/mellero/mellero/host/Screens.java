package org.mellero.mellero.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

/** Moves the app along as a user waits on it: runs the main looper until a screen starts the next one. */
public final class Screens {

    private Screens() {
    }

    /** The next activity the screen started, or null after about 12 s (server replies come on other threads). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
