/*
 * Retrofit endpoints for sign-in, sign-up, sign-out, password reset, device token upload and
 * identity token generation. Only sign-in and sign-up return a user.
 */
package org.mellero.mellero.networking.authentication;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthenticationService {

    @POST("v1/users/sign_in")
    Call<UserWrapper> logIn(@Body LoginRequestBody loginRequestBody);

    @POST("v1/users/sign_up")
    Call<UserWrapper> signUp(@Body RegistrationRequestBody registrationRequestBody);

    @POST("v1/users/sign_out")
    Call<Void> logOut();

    @POST("v1/users/forgot_password")
    Call<Void> forgotPassword(@Query("email") String email);

    /**
     * The token and OS code go as query parameters, not as a JSON body.
     */
    @POST("v1/device_tokens")
    Call<Void> updateDeviceToken(@Query("token") String registrationToken,
                                 @Query("operating_system") int osIndicator);

    /**
     * The nonce goes as a query parameter, and the token comes back in TokenWrapper.
     */
    @POST("v1/users/generate_layer_identity_token")
    Call<TokenWrapper> generateLayerIdentityToken(@Query("nonce") String nonce);

}
