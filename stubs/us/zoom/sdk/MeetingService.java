/*
 * Plain stand-in for us.zoom.sdk.MeetingService: joins meetings and tells its listeners how a
 * join went. There is no meeting server here, so no meeting exists: a join with a meeting number
 * that is not all digits fails with error 1 (incorrect meeting number), any other with error 7
 * (meeting does not exist). Listeners hear of it on the main thread. See ZoomSDK.
 */
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {
    static final int ERROR_INCORRECT_MEETING_NUMBER = 1;
    static final int ERROR_MEETING_NOT_EXIST = 7;

    private final List<MeetingServiceListener> listeners = new ArrayList<>();

    MeetingService() {
    }

    public synchronized void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public int joinMeeting(Context context, String meetingNo, String password, MeetingOptions options) {
        final int error = meetingNo == null || !meetingNo.matches("\\d+")
                ? ERROR_INCORRECT_MEETING_NUMBER : ERROR_MEETING_NOT_EXIST;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<MeetingServiceListener> now;
            synchronized (this) {
                now = new ArrayList<>(listeners);
            }
            for (MeetingServiceListener listener : now) {
                listener.onMeetingStatusChanged(MeetingStatus.MEETING_STATUS_FAILED, error, 0);
            }
        });
        return 0;
    }
}
