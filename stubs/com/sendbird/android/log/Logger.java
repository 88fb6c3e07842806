/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: writes the SDK's
 * log lines to the Android log.
 */
package com.sendbird.android.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    /** An informational line; args fill the format like String.format. */
    public static void it(Tag tag, String format, Object... args) {
        Log.i("SendBird/" + tag, args.length == 0 ? format : String.format(format, args));
    }
}
