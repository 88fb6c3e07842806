/*
 * Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks. The served SDK starts only
 * from a FirebaseApp made from the values the google-services Gradle step writes, and resolves
 * short links on Google's servers. This one reads a long dynamic link locally: the deep link is
 * its "link" query parameter; any other intent gives no link data (null), as the SDK does.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
