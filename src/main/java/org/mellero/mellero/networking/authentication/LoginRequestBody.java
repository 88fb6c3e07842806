package org.mellero.mellero.networking.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for POST v1/users/sign_in.
 */
public class LoginRequestBody {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("platform")
    private String platform;

    public LoginRequestBody(String email, String password, String platform) {
        this.email = email;
        this.password = password;
        this.platform = platform;
    }
}
