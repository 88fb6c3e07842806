/*
 * Plain stand-in for com.bugfender.sdk.Bugfender: remote logging is a service that is not
 * rebuilt, and the one served version lacks enableCrashReporting(). It keeps the switches the
 * app sets and sends nothing.
 */
package com.bugfender.sdk;

import android.app.Application;
import android.content.Context;

public final class Bugfender {
    private static String appKey;
    private static boolean debug;
    private static boolean crashReporting;
    private static boolean uiEventLogging;
    private static boolean logcatLogging;

    private Bugfender() {
    }

    public static synchronized void init(Context context, String key, boolean printToConsole) {
        appKey = key;
        debug = printToConsole;
    }

    public static synchronized void enableCrashReporting() {
        crashReporting = true;
    }

    public static synchronized void enableUIEventLogging(Application application) {
        uiEventLogging = true;
    }

    public static synchronized void enableLogcatLogging() {
        logcatLogging = true;
    }
}
