/*
 * Plain stand-in for us.zoom.sdk.MeetingOptions: which parts of the meeting screen to hide.
 * See ZoomSDK.
 */
package us.zoom.sdk;

public class MeetingOptions {
    public boolean no_driving_mode;
    public boolean no_invite;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public boolean no_share;
    public int meeting_views_options;
}
