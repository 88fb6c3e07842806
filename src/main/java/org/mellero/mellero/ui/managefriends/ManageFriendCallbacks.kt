/*
 * Screen callbacks for accept or decline success at a list position, an empty state and loading
 * changes.
 */
package org.mellero.mellero.ui.managefriends

import org.mellero.mellero.ui.ViewModelCallbacks

interface ManageFriendCallbacks : ViewModelCallbacks {
    fun onAcceptSuccessful(position: Int)
    fun onDeclineSuccessful(position: Int)
    fun setEmpty()
    fun onLoading(loading: Boolean)
}
