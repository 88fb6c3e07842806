/*
 * Plain stand-in for us.zoom.sdk.MeetingStatus. See ZoomSDK.
 */
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_FAILED
}
