/*
 * Holds a Buddy or a User for an avatar; each constructor sets one field and leaves the other
 * null.
 */
package org.mellero.mellero.ui.view;

import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.profilemodel.User;

public class UserAvatarViewModel {

    public User user;
    public Buddy buddy;

    UserAvatarViewModel(Buddy buddy) {
        this.buddy = buddy;
    }

    UserAvatarViewModel(User user) {
        this.user = user;
    }
}
