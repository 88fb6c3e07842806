/*
 * Plain stand-in for us.zoom.sdk.MeetingServiceListener. See ZoomSDK.
 */
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
