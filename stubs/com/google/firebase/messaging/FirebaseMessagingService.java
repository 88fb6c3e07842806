/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService: the service a push
 * message or a new token is handed to. See FirebaseMessaging.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
