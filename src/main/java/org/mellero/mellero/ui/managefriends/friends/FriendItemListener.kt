/*
 * A single click callback for a list item, identified by its position.
 */
package org.mellero.mellero.ui.managefriends.friends

interface FriendItemListener {
    fun onFriendClick(position: Int)
}
