/*
 * Carries one public flag, fixed at construction, for the screen's layout binding.
 */
package org.mellero.mellero.ui.managefriends.friends;

public class FindFriendViewModel {

    public boolean hideKeyboard;

    FindFriendViewModel(boolean hideKeyboard) {
        this.hideKeyboard = hideKeyboard;
    }
}
