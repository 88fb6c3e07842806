/*
 * Screen callbacks for an empty result and for loading turning on or off.
 */
package org.mellero.mellero.ui.managefriends.friends

import org.mellero.mellero.ui.ViewModelCallbacks

interface FriendsViewModelCallbacks : ViewModelCallbacks {
    fun setEmpty()
    fun onLoading(loading: Boolean)
}
