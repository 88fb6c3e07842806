/*
 * Turns incoming Firebase data pushes into system notifications. onMessageReceived first injects
 * its dependencies from the user component and then handles two independent payloads. In the app
 * payload, the JSON "other" field gives a type and an activity id, which sendNotification maps to
 * the screen a tap opens. The chat payload under "sendbird" gives a channel URL, channel name and
 * alert text, which go to sendSendBirdNotification. Both builders share the same channel, title,
 * style and sound settings. App notifications all post under one fixed id, so each replaces the
 * last, while chat notifications are keyed by channel URL hash, one per channel.
 */
package org.mellero.mellero.component.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.mellero.mellero.R;
import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.counseling.CounselorAvailabilityActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectDiscoveriesActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity;
import org.mellero.mellero.ui.managefriends.ManageTribeActivity;

public class NotificationService extends FirebaseMessagingService {

    /**
     * Set by the members injector called at the top of onMessageReceived; these fields stay null
     * until the first message arrives.
     */
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;
    @Inject
    FriendsInfoRepository friendsInfoRepository;
    @Inject
    NotificationManager notificationManager;
    @Inject
    Bus bus;
    @Inject
    SendBirdChatManager sendBirdChatManager;

    /**
     * Key read inside the "other" JSON, not from the top-level data map.
     */
    private static final String TYPE = "type";
    private static final String CONVERSATION_CHANNEL = "channel";
    private static final String SENDBIRD = "sendbird";
    private static final String SENDBIRD_PUSH_ALERT = "push_alert";
    /**
     * These public keys are shared with code that reads the chat payload and launch extras;
     * CONVERSATION_CHANNEL_NAME also serves as the extra that carries the channel name.
     */
    public static final String CONVERSATION_CHANNEL_URL = "channel_url";
    public static final String CONVERSATION_CHANNEL_NAME = "name";
    private static final String OTHER = "other";
    private static final String MESSAGE = "message";
    public static final String CONVERSATION_TYPE = "type";
    public static final String ACTIVITY_ID = "activity_id";

    /**
     * Source-only int typedef for sendNotification's type parameter; its values are compared with
     * the type number parsed from the push, and 4 is declared last but falls between 3 and 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationType {
        int FRIEND_REQUEST_ACCEPTED = 1;
        int FRIEND = 2;
        int GUIDE = 3;
        int NEW_COURSE = 5;
        int NEW_REACTION = 6;
        int REACTION_CHANGED = 7;
        int TRIGGERED = 8;
        int DISCOUNTED_PLAN_IS_ABOUT_TO_EXPIRE = 9;
        int TRAIL_IS_ABOUT_TO_EXPIRE = 10;
        int GOAL_MAPPING_DISCOVERIES = 11;
        int GOAL_MAPPING_HABIT = 12;
        int ANNOUNCEMENT = 4;
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Injection runs on every message rather than once, so the fields are refilled from the
        // user component each time.
        MelleRoApplication.getUserComponent().inject(this);
        // Pushes with an empty data map post nothing.
        if (remoteMessage.getData().size() > 0) {
            String message = remoteMessage.getData().get(MESSAGE);

            String other = remoteMessage.getData().get(OTHER);
            // Without a non-empty "other" value no app notification is posted, even when a message
            // is present.
            if (!TextUtils.isEmpty(other)) {
                // These defaults hold when the keys are absent or the JSON is malformed; type 0
                // matches no case and ends in the default branch.
                long activityId = 0;
                int type = 0;

                try {
                    JSONObject jsonObject = new JSONObject(other);
                    if (jsonObject.has(TYPE)) {
                        // Example: other = {"type":6,"activity_id":42} gives type 6 and activityId
                        // 42, which sendNotification routes to the feed item details for 42.
                        type = (int) jsonObject.get(TYPE);
                    }
                    if(jsonObject.has(ACTIVITY_ID)) {
                        activityId = (int) jsonObject.get(ACTIVITY_ID);
                    }
                } catch (JSONException e) {
                }

                // The message may be null here; it is passed to the builder as it is.
                sendNotification(type, message, activityId);
            }

            // This is checked separately from "other", so one push can produce both an app
            // notification and a chat notification.
            if (remoteMessage.getData().get(SENDBIRD) != null) {
                String sendBirdMessage = remoteMessage.getData().get(SENDBIRD);
                JsonParser parser = new JsonParser();
                JsonObject object = parser.parse(sendBirdMessage).getAsJsonObject();

                // The chat payload must hold a channel object with channel_url and name, plus a
                // top-level push_alert string; the channel object is looked up once for each
                // field.
                String channnelId = object.get(CONVERSATION_CHANNEL).getAsJsonObject().get(CONVERSATION_CHANNEL_URL).getAsString();
                String conversationName = object.get(CONVERSATION_CHANNEL).getAsJsonObject().get(CONVERSATION_CHANNEL_NAME).getAsString();
                String pushMessage = object.get(SENDBIRD_PUSH_ALERT).getAsString();
                sendSendBirdNotification(pushMessage, channnelId, conversationName);
            }
        }
    }

    /**
     * Posts a chat notification whose tap starts LauncherActivity with the channel URL under
     * "sendbird-conversation-id" and the channel name as extras.
     */
    private void sendSendBirdNotification(String message, String channelUrl, String name) {
        Notification.Builder notificationBuilder;

        // Above API 25 the builder needs a notification channel id; older releases use the
        // constructor without a channel.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            notificationBuilder = new Notification.Builder(this, getString(R.string.default_channel_id));
        } else {
            notificationBuilder = new Notification.Builder(this);
        }

        // The title is always the app name; BigTextStyle shows the full message when the
        // notification is expanded, and auto-cancel removes it on tap.
        notificationBuilder.setSmallIcon(R.mipmap.blog)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true).setStyle(new Notification.BigTextStyle().bigText(message))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds LauncherActivity's declared parent activities beneath it, so Back from the launched
        // screen walks that stack.
        stackBuilder.addParentStack(LauncherActivity.class);
        Intent resultIntent = new Intent(this, LauncherActivity.class).putExtra("sendbird-conversation-id", channelUrl)
                .putExtra(CONVERSATION_CHANNEL_NAME, name);

        stackBuilder.addNextIntent(resultIntent);
        // The request code is the channel URL's hash, so each channel keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes only that channel's extras.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        channelUrl.hashCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        notificationBuilder.setContentIntent(resultPendingIntent);

        // Using the same hash as the id means a new message on a channel replaces that channel's
        // previous notification, while other channels keep theirs.
        notificationManager.notify(channelUrl.hashCode(), notificationBuilder.build());
    }

    /**
     * Posts an app notification whose tap target depends on type; the friend types also trigger
     * data refreshes before posting.
     */
    @SuppressWarnings("ConstantConditions")
    private void sendNotification(@NotificationType int type, String messageBody, long activityId) {
        Notification.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            notificationBuilder = new Notification.Builder(this, getString(R.string.default_channel_id));
        } else {
            notificationBuilder = new Notification.Builder(this);
        }

        notificationBuilder.setSmallIcon(R.mipmap.blog)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true).setStyle(new Notification.BigTextStyle().bigText(messageBody))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Each case only sets the content intent, plus side effects for the friend types; the
        // notification itself is posted after the switch.
        switch (type) {
            case NotificationType.FRIEND_REQUEST_ACCEPTED:
            case NotificationType.FRIEND:
            case NotificationType.GUIDE:
                stackBuilder.addParentStack(ManageTribeActivity.class);
                Intent resultIntent = new Intent(this, ManageTribeActivity.class);
                stackBuilder.addNextIntent(resultIntent);
                // Several branches share request code 0; PendingIntents match on request code and
                // intent target but not on extras, and FLAG_UPDATE_CURRENT puts the newest extras
                // into a match.
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                notificationBuilder.setContentIntent(resultPendingIntent);

                // Friend-related pushes also post a FriendsChangeEvent on the bus and ask the
                // friends repository to refresh, before the notification is shown.
                bus.send(new FriendsChangeEvent(3));
                friendsInfoRepository.refreshInfo(null);
                break;
            case NotificationType.GOAL_MAPPING_HABIT:
                // Opens the check-in screen directly, with no back stack built for it.
                notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(
                                this,
                                0,
                                CheckinActivity.getStartIntent(this),
                                PendingIntent.FLAG_UPDATE_CURRENT)
                );
                break;
            case NotificationType.NEW_REACTION:
            case NotificationType.REACTION_CHANGED:
            case NotificationType.TRIGGERED:
                notificationBuilder.setContentIntent(
                        TaskStackBuilder.create(this).addNextIntentWithParentStack(FeedItemDetailsActivity.getStarterIntent(this, activityId))
                                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                );
                break;
            case NotificationType.GOAL_MAPPING_DISCOVERIES:
                notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(
                                this,
                                0,
                                SelectDiscoveriesActivity.getStartIntent(this, 3),
                                PendingIntent.FLAG_UPDATE_CURRENT)
                );
                break;
            case NotificationType.DISCOUNTED_PLAN_IS_ABOUT_TO_EXPIRE:
                // FLAG_CANCEL_CURRENT cancels any matching PendingIntent first, so an earlier tap
                // intent to the same screen stops working and a new one is made.
                notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(
                                this,
                                0,
                                CounselingPlansActivity.getStartIntent(this, 2),
                                PendingIntent.FLAG_CANCEL_CURRENT
                        )
                );
                break;
            case NotificationType.TRAIL_IS_ABOUT_TO_EXPIRE:
                // The tap target depends on the user's counseling state. An active trial opens the
                // plans screen. An expired trial with no active plan opens counselor availability.
                // Any other state, or an error, sets no content intent from here.
                counselingPreferencesRepository.getCounselingPreferences(new ChangeListener<CounselingPreferences>() {
                    @Override
                    public void onChange(CounselingPreferences counselingPreferences) {
                        if (counselingPreferences.isTrial()) {
                            notificationBuilder.setContentIntent(
                                    PendingIntent.getActivity(NotificationService.this, 0, CounselingPlansActivity.getStartIntent(
                                            NotificationService.this, 4),
                                            PendingIntent.FLAG_CANCEL_CURRENT)
                            );
                        } else if (counselingPreferences.isTrialExpired() && counselingPreferences.getActiveCounselingPlan() == null) {
                            notificationBuilder.setContentIntent(
                                    TaskStackBuilder.create(NotificationService.this)
                                            .addNextIntentWithParentStack(CounselorAvailabilityActivity.getStartIntent(NotificationService.this))
                                            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                            );
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

                break;
            case NotificationType.NEW_COURSE:
            case NotificationType.ANNOUNCEMENT:
            // NEW_COURSE, ANNOUNCEMENT and every unlisted type, including the 0 left by a missing
            // or unparsable type, open MainActivity.
            default:
                notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0,
                        MainActivity.getStartIntent(this, true),
                        PendingIntent.FLAG_UPDATE_CURRENT));
                break;
        }
        // The fixed id 2 means each app notification replaces the previous one, whatever its type.
        notificationManager.notify(2, notificationBuilder.build());
    }
}
