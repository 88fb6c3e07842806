/*
 * Holds shared pagination constants and a connectivity check that is true only with a non-null
 * context, an available connectivity service and an active network reported as connected.
 */
package org.mellero.mellero.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static final int MAX_PAGINATION = 1000;
    public static final int MINIM_PAGINATION = 10;
    public static final int DEFAULT_PAGINATION = 15;
    public static final int PAGINATION_FIFTY = 50;
    public static final int PAGINATION_SINGLE_ITEM = 1;
    public static final int DEFAULT_PAGE = 1;

    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as offline here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
