/*
 * Exposes the User taken from a UserDetail, along with a public screen-state field, for binding a
 * user's progress view.
 */
package org.mellero.mellero.ui.main.profile;

import androidx.databinding.ObservableInt;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;

public class UserProgressViewModel {

    public User user;
    public ObservableInt screenState;


    public UserProgressViewModel(UserDetail userDetail) {
        this.user = userDetail.user;
    }
}
