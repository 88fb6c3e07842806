/*
 * Wraps one Buddy for data binding and turns the user's profile fields into display strings. The
 * about, tag and struggle getters also set their ObservableBoolean to true when they return
 * content and never reset it to false, so a flag shows whether its getter has ever found content.
 * The flags exist only when the object is built with the Buddy constructor; the no-argument
 * constructor leaves user and all three flags null.
 */
package org.mellero.mellero.ui.managefriends.friends;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import org.mellero.mellero.data.model.Buddy;

public class FriendViewModel {

    public Buddy user;

    public ObservableBoolean haveStruggles;
    public ObservableBoolean haveAbout;
    public ObservableBoolean haveTags;

    public FriendViewModel() {}

    public FriendViewModel(Buddy b) {
        this.user = b;

        haveStruggles   = new ObservableBoolean();
        haveAbout       = new ObservableBoolean();
        haveTags        = new ObservableBoolean();
    }

    public String getTimeInRecovery() {

        if (user.user.timeInRecovery != null && !TextUtils.isEmpty(user.user.timeInRecovery.getValue())) {
            return user.user.timeInRecovery.getValue();
        }
        else {
            return null;
        }
    }

    /**
     * Age is added only when it is above zero, and its ", " separator is added even when no
     * recovery time follows, so age 30 on its own gives "30, ".
     */
    public String getDescription() {

        StringBuilder builder = new StringBuilder();

        if (user.user.getAge() > 0) {
            builder.append(user.user.getAge());
            builder.append(", ");
        }
        
        if (user.user.timeInRecovery != null && !TextUtils.isEmpty(user.user.timeInRecovery.getValue()))
            builder.append(user.user.timeInRecovery.getValue());

        if (user.user.location != null && !TextUtils.isEmpty(user.user.location.name)) {

            builder.append("\n");
            builder.append(user.user.location.name);
        }

        return builder.toString();
    }

    public String getAbout() {

        if (user.user != null && !TextUtils.isEmpty(user.user.about)) {
            haveAbout.set(true);
            return user.user.about;
        }
        else {
            return null;
        }
    }

    /**
     * Chains the tags the same way as the adapter's getTagChain, trailing space included, and also
     * sets haveTags when at least one tag is present.
     */
    public String getTagChain() {

        StringBuilder builder = new StringBuilder();

        if (user.user.tagList != null && user.user.tagList.size() > 0) {

            for (String tag : user.user.tagList) {
                builder.append(tag);
                builder.append(" ");
            }

            haveTags.set(true);
            return builder.toString();
        }
        else {
            return null;
        }
    }

    /**
     * The primary struggle's name comes first, followed by the other struggles separated by
     * commas, so primary A with [B, C] gives "A, B, C". Without a primary struggle it returns
     * null, even when the list has entries.
     */
    public String getStruggleChain() {

        if (user.user.primaryStruggle != null) {

            StringBuilder builder = new StringBuilder();

            builder.append(user.user.primaryStruggle.getName());

            if (user.user.struggles != null && user.user.struggles.size() > 0) {

                builder.append(", ");

                for (int i=0; i<user.user.struggles.size(); i++) {

                    builder.append(user.user.struggles.get(i).getName());

                    if (i != user.user.struggles.size()-1)  builder.append(", ");
                }
            }

            haveStruggles.set(true);
            return builder.toString();
        }
        else {
            return null;
        }
    }
}
