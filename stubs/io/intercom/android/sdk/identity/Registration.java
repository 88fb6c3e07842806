/*
 * Plain stand-in for io.intercom.android.sdk.identity.Registration: who the user is.
 * See io.intercom.android.sdk.Intercom.
 */
package io.intercom.android.sdk.identity;

import io.intercom.android.sdk.UserAttributes;

/**
 * Keeps the id, email and attributes that the chained calls last set, without checking their
 * values.
 */
public class Registration {
    private String userId;
    private String email;
    private UserAttributes userAttributes;

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public Registration withUserAttributes(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
        return this;
    }

    public UserAttributes getUserAttributes() {
        return userAttributes;
    }
}
