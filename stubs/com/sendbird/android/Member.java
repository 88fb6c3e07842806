/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: a user as a
 * member of one group channel, with their role there.
 */
package com.sendbird.android;

public class Member extends User {

    public enum Role {
        NONE, OPERATOR
    }

    private final Role role;

    Member(Profile profile, Role role) {
        super(profile);
        this.role = role;
    }

    public Role getRole() {
        return role;
    }
}
