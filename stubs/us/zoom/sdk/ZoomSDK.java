/*
 * Plain stand-in for us.zoom.sdk.ZoomSDK: the video-meeting SDK (native code and a remote
 * service) is not served and not rebuilt. Initializing with a non-empty key and secret succeeds
 * (the listener hears 0 on the main thread); with an empty one it fails with error 1. Meetings
 * go through MeetingService.
 */
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ZoomSDK {
    private static final ZoomSDK INSTANCE = new ZoomSDK();

    private final MeetingService meetingService = new MeetingService();
    private volatile boolean initialized;

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, String appSecret, ZoomSDKInitializeListener listener) {
        final boolean ok = appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = ok;
            listener.onZoomSDKInitializeResult(ok ? 0 : 1, 0);
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MeetingService getMeetingService() {
        return initialized ? meetingService : null;
    }
}
