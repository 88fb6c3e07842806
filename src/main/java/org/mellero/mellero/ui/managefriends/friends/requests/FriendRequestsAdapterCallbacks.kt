/*
 * Adds accept, decline and show-more clicks, each by list position, to the shared item click.
 */
package org.mellero.mellero.ui.managefriends.friends.requests

import org.mellero.mellero.ui.managefriends.friends.FriendItemListener

interface FriendRequestsAdapterCallbacks : FriendItemListener {
    fun onFriendAcceptClick(position: Int)
    fun onDeclineClick(position: Int)
    fun onShowMore(position: Int)
}
