/*
 * Plain stand-in for us.zoom.sdk.ZoomSDKInitializeListener. See ZoomSDK.
 */
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    void onZoomAuthIdentityExpired();
}
