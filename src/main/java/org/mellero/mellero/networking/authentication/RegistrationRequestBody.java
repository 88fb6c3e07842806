package org.mellero.mellero.networking.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for POST v1/users/sign_up. The arguments come in the order the sign-up screen
 * passes them: user name, name, email, password, birth date (Unix seconds), platform.
 */
public class RegistrationRequestBody {

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("birth_date")
    private long birthDate;

    @SerializedName("platform")
    private String platform;

    @SerializedName("referral_code")
    private String referralCode;

    public RegistrationRequestBody(String username, String name, String email, String password,
                                   long birthDate, String platform) {
        this.username = username;
        this.name = name;
        this.email = email;
        this.password = password;
        this.birthDate = birthDate;
        this.platform = platform;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
