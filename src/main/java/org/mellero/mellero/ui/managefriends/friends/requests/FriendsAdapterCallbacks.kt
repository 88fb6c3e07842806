/*
 * Adds an invite click, which receives the clicked view, to the shared item click handling.
 */
package org.mellero.mellero.ui.managefriends.friends.requests

import android.view.View

import org.mellero.mellero.ui.managefriends.friends.FriendItemListener

interface FriendsAdapterCallbacks : FriendItemListener {
    fun onInviteClick(v: View)
}
