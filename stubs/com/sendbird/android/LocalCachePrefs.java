/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the preferences
 * in which the local cache keeps its sync state.
 */
package com.sendbird.android;

import android.content.Context;

final class LocalCachePrefs {

    private LocalCachePrefs() {
    }

    static void remove(String key) {
        Context context = SendBird.getApplicationContext();
        if (context != null) {
            context.getSharedPreferences("sendbird_local_cache", Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }
}
