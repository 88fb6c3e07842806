/*
 * Declares a broadcast receiver whose onReceive ignores every intent, together with public
 * constants: an int notification id and three string keys.
 */
package org.mellero.mellero.layer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LayerPushReceiver extends BroadcastReceiver {


    public static final int SERVER_NOTIFICATION = 2;

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "alert";
    public static final String SENDBIRD_CONVERSATION_ID = "sendbird-conversation-id";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
