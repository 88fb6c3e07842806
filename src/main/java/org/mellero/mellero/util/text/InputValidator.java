package org.mellero.mellero.util.text;

import android.util.Patterns;

/**
 * Rules for what a user may type as username, email and password.
 */
public final class InputValidator {

    private static final int USERNAME_MIN_LENGTH = 3;
    private static final int USERNAME_MAX_LENGTH = 25;
    private static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * Letters, digits, '.', '_' and '-' are allowed in a username.
     */
    private static final String USERNAME_FORBIDDEN = "[^A-Za-z0-9._-]";

    public static boolean isEmailAddressValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordLengthValid(String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH;
    }

    public static boolean isUsernameValid(String username) {
        return username != null && username.length() >= USERNAME_MIN_LENGTH
                && username.length() <= USERNAME_MAX_LENGTH;
    }

    /**
     * Returns the username with every forbidden character removed, e.g. "john doe!" gives
     * "johndoe".
     */
    public static String validateUsername(String username) {
        return username == null ? "" : username.replaceAll(USERNAME_FORBIDDEN, "");
    }
}
