package org.mellero.mellero.networking.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * Handles a single String object deserialization.
 */
public class TokenWrapper {

    /**
     * Left null when the reply has no "identity_token".
     */
    @SerializedName("identity_token")
    public String token;

}
