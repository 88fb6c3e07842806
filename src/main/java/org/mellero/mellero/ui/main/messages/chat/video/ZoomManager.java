/*
 * Wraps the process-wide ZoomSDK singleton to initialize it, join meetings with a fixed set of
 * options, and pass selected meeting errors to a callback. The expected order is: construct with a
 * callback, call initialize, wait for onSdkInitialized, call joinMeeting, and finally call
 * release. The manager registers itself as a meeting-service listener only after a successful
 * initialization and only while a callback is set. release undoes that registration and drops the
 * callback. onMeetingStatusChanged filters incoming error codes against the ZoomErrorCode set
 * before forwarding them.
 */
package org.mellero.mellero.ui.main.messages.chat.video;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import us.zoom.sdk.MeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class ZoomManager implements MeetingServiceListener {
    private static final String TAG = "ZoomManager";

    /**
     * Built once in the constructor and reused for every joinMeeting call, so a change here
     * affects all meetings joined through this instance.
     */
    private MeetingOptions meetingOptions;

    private static final String APP_KEY = "YOUR_ZOOM_APP_KEY";
    private static final String APP_SECRET = "YOUR_ZOOM_APP_SECRET";

    /**
     * Source-retained IntDef that lets lint check values passed to onMeetingError; the switch in
     * onMeetingStatusChanged uses the same constants as its filter, so a code added here must also
     * be added there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ZoomErrorCode.INCORRECT_MEETING_NUMBER,
            ZoomErrorCode.INCOMPATABLE_CLIENT,
            ZoomErrorCode.MEETING_OVER,
            ZoomErrorCode.MEETING_NOT_EXIST,
            ZoomErrorCode.MEETING_LOKED,
            ZoomErrorCode.MEETING_RESTRICTED,
            ZoomErrorCode.MEETING_JBH_RESTRICTED})
    private @interface ZoomErrorCode {
        int INCORRECT_MEETING_NUMBER = 1;
        int INCOMPATABLE_CLIENT = 4;
        int MEETING_OVER = 6;
        int MEETING_NOT_EXIST = 7;
        int MEETING_LOKED = 8;
        int MEETING_RESTRICTED = 9;
        int MEETING_JBH_RESTRICTED = 10;
    }

    /**
     * Receives SDK and meeting events; it may be null from the start and is set to null by
     * release.
     */
    private ZoomManagerEventListener zoomManagerEventListener;

    public ZoomManager(ZoomManagerEventListener zoomManagerEventListener) {
        this.zoomManagerEventListener = zoomManagerEventListener;

        // Turns off driving mode, invites, phone dial-in, phone dial-out and screen sharing for
        // meetings joined with these options.
        meetingOptions = new MeetingOptions();
        meetingOptions.no_driving_mode = true;
        meetingOptions.no_invite = true;
        meetingOptions.no_dial_in_via_phone = true;
        meetingOptions.no_dial_out_to_phone = true;
        meetingOptions.no_share = true;
        // Bit mask of meeting view elements to hide
        meetingOptions.meeting_views_options = 24;
    }

    /**
     * Initialization is asynchronous: the result arrives later in onZoomSDKInitializeResult, and
     * the given context is kept by that callback to show toasts.
     */
    public void initialize(final Context context) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        zoomSDK.initialize(context, APP_KEY, APP_SECRET, new ZoomSDKInitializeListener() {

            /**
             * @param errorCode 0 if the SDK has been initialized successfully.
             */
            @Override
            public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
                // Per the callback's own contract, any non-zero errorCode is a failure; it is
                // shown as a toast and logged, and no listener is registered.
                if (errorCode != 0) {
                    Toast.makeText(context, "Failed to initialize Zoom SDK. Error: " + errorCode +
                            ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
                    Log.e(TAG, "onZoomSDKInitializeResult: Failed to initialize Zoom SDK. Error: " + errorCode
                            + ", internalErrorCode=" + internalErrorCode);
                } else {
                    Toast.makeText(context, "Initialize Zoom SDK successfully.", Toast.LENGTH_LONG).show();
                    // Registration depends on the callback still being set when the result
                    // arrives; if release ran first, the manager never subscribes to meeting
                    // status and onSdkInitialized is not sent.
                    if (zoomManagerEventListener != null) {
                        zoomSDK.getMeetingService().addListener(ZoomManager.this);
                        zoomManagerEventListener.onSdkInitialized();
                    }
                }
            }

            // Expiry of the auth identity is ignored; nothing here re-initializes or notifies the
            // callback.
            @Override
            public void onZoomAuthIdentityExpired() {

            }
        });
    }

    /**
     * Reads the shared SDK state, so it reports true even if another caller initialized the SDK.
     */
    public boolean isZoomSdkInitialized(){
        return ZoomSDK.getInstance().isInitialized();
    }

    /**
     * Before the SDK is initialized this only shows a toast and logs, then returns without joining
     * and without calling the callback.
     */
    public void joinMeeting(Context context, String meetingId, String password) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        if(!zoomSDK.isInitialized()) {
            Toast.makeText(context, "Zoom operation is not allowed before Zoom SDK properly initialized.", Toast.LENGTH_LONG).show();
            Log.e(TAG, "Zoom operation is not allowed before Zoom SDK properly initialized.");
            return;
        }

        MeetingService meetingService = zoomSDK.getMeetingService();
        // Join results and errors come back only through onMeetingStatusChanged, which receives
        // them only if initialize registered this manager as a listener.
        meetingService.joinMeeting(context, meetingId, password, meetingOptions);
    }

    /**
     * Unregisters from the meeting service only when the SDK reports it is initialized, then drops
     * the callback so a late initialization result no longer registers or notifies.
     */
    public void release() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        if (zoomSDK.isInitialized()) {
            MeetingService meetingService = zoomSDK.getMeetingService();
            meetingService.removeListener(this);
        }

        zoomManagerEventListener = null;
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // Branches on errorCode, not on meetingStatus; for example errorCode 6 (MEETING_OVER) is
        // forwarded, while 0, 2 or any other value outside the ZoomErrorCode set is ignored.
        switch (errorCode) {
            case ZoomErrorCode.INCORRECT_MEETING_NUMBER:
            case ZoomErrorCode.INCOMPATABLE_CLIENT:
            case ZoomErrorCode.MEETING_OVER:
            case ZoomErrorCode.MEETING_NOT_EXIST:
            case ZoomErrorCode.MEETING_LOKED:
            case ZoomErrorCode.MEETING_RESTRICTED:
            case ZoomErrorCode.MEETING_JBH_RESTRICTED:
                zoomManagerEventListener.onMeetingError(errorCode);
        }
    }

    /**
     * Implemented by the screen that owns the manager; onMeetingError only ever receives one of
     * the ZoomErrorCode constants.
     */
    public interface ZoomManagerEventListener {
        void onSdkInitialized();
        void onMeetingError(@ZoomErrorCode int errorCode);
    }
}
