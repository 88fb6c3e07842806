/*
 * Builds a plain-text report of the app version name, OS release, device model and stored current
 * user id, each line led by a localized label. It then wraps the report as the body of an email
 * intent whose recipient and subject come from string resources.
 */
package org.mellero.mellero.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

public class DeviceInfoHelper {

    public static String getDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();

        // The text opens with two line breaks so the report sits below blank lines in the message
        // body; the final user id line has no trailing break.
        sb.append("\n\n");

        sb.append(context.getString(R.string.app_version))
                .append(" ")
                .append(BuildConfig.VERSION_NAME)
                .append("\n");

        sb.append(context.getString(R.string.os_version))
                .append(" ")
                .append(Build.VERSION.RELEASE)
                .append("\n");

        sb.append(context.getString(R.string.device))
                .append(" ")
                .append(Build.MODEL)
                .append("\n");

        sb.append(context.getString(R.string.user_id))
                .append(" ")
                .append(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer());

        return sb.toString();
    }

    public static Intent getSendEmailIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.mellero_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.part_load_error));
        intent.putExtra(Intent.EXTRA_TEXT, getDeviceInfo(context));

        return intent;
    }
}
