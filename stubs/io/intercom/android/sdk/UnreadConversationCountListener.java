/*
 * Plain stand-in for io.intercom.android.sdk.UnreadConversationCountListener. See Intercom.
 */
package io.intercom.android.sdk;

public interface UnreadConversationCountListener {
    void onCountUpdate(int unreadCount);
}
