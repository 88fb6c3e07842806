package org.mellero.mellero.networking.authentication;

import com.google.gson.annotations.SerializedName;

import org.mellero.mellero.data.model.profilemodel.User;

/**
 * Handles a single User object deserialization.
 */
public class UserWrapper {

    /**
     * The reply nests the user under "user"; null if that key is missing.
     */
    @SerializedName("user")
    public User user;
}
