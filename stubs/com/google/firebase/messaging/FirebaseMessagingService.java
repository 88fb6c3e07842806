/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService: the service a push
 * message or a new token is handed to. A started intent with the action
 * "com.google.firebase.MESSAGING_EVENT" carries a message (its extras are the data), one with
 * "com.google.firebase.messaging.NEW_TOKEN" a token (extra "token"); each is handed to
 * onMessageReceived / onNewToken on a worker thread, one at a time. See FirebaseMessaging.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker.execute(() -> {
            try {
                String action = intent == null ? null : intent.getAction();
                if (ACTION_MESSAGING_EVENT.equals(action)) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
                } else if (ACTION_NEW_TOKEN.equals(action)) {
                    onNewToken(intent.getStringExtra("token"));
                }
            } finally {
                stopSelfResult(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
