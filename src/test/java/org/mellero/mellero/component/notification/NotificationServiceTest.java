/*
 * Robolectric tests that pass push payloads straight to NotificationService.onMessageReceived and
 * then inspect what the shadow NotificationManager recorded. Each test first opens the main screen
 * against the backend from the Jobs.Server rule. It then runs pending work and checks each
 * notification's content text and the last intent saved in its content PendingIntent. One test
 * sends a friend payload that must open ManageTribeActivity. The other sends two chat pushes for
 * different channels and checks that each notification still targets its own channel after the
 * second one is posted.
 */
package org.mellero.mellero.component.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.managefriends.ManageTribeActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A friend push to a logged-in user posts a notification that opens the friends screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * Supplies the backend that Jobs.mainScreen opens the main screen against.
     */
    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void friendPushOpensFriendsScreen() throws Exception {
        // Opened before the push arrives; its context is also used below to reach the notification
        // manager.
        MainActivity main = Jobs.mainScreen(server.backend);
        Bundle data = new Bundle();
        data.putString("message", "Bob accepted your friend request");
        // The "other" field carries JSON; this type value is the one the test expects to lead to
        // ManageTribeActivity.
        data.putString("other", "{\"type\":2}");
        // setupService creates the service and runs its onCreate; calling onMessageReceived
        // directly skips real Firebase delivery.
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(data));
        // Lets queued work finish so the notification has been posted before the checks.
        Jobs.idle();

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Bob accepted your friend request", shadowOf(posted.get(0)).getContentText().toString());
        // A PendingIntent can hold several intents as a back stack; the last one is the screen
        // that opens.
        Intent[] opened = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        Intent target = opened[opened.length - 1];
        assertEquals(ManageTribeActivity.class.getName(), target.getComponent().getClassName());
        // Starting the target screen with that intent checks that it can actually launch from the
        // notification without throwing.
        Robolectric.buildActivity(ManageTribeActivity.class, target).setup();
    }

    @Test
    public void olderChatPushStillOpensItsOwnChannel() throws Exception {
        MainActivity main = Jobs.mainScreen(server.backend);
        // Ann's push is posted first, so the test catches a later push rewriting the earlier
        // notification's intent.
        chatPush("channel-ann", "Ann", "Ann: hi");
        chatPush("channel-bob", "Bob", "Bob: hello");

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
            Intent target = opened[opened.length - 1];
            String text = shadowOf(notification).getContentText().toString();
            // Each notification is matched to its channel by its text prefix; the conversation id
            // extra must be that channel's URL.
            assertEquals(text.startsWith("Ann") ? "channel-ann" : "channel-bob", target.getStringExtra("sendbird-conversation-id"));
        }
    }

    private static void chatPush(String channelUrl, String name, String alert) throws Exception {
        Bundle data = new Bundle();
        // The JSON is built by string concatenation, so the arguments must not contain quotes or
        // backslashes.
        data.putString("sendbird", "{\"channel\":{\"channel_url\":\"" + channelUrl + "\",\"name\":\"" + name
                + "\"},\"push_alert\":\"" + alert + "\"}");
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(data));
        Jobs.idle();
    }
}
