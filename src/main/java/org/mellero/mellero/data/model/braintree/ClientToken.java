/*
 * Holds the client token string that Gson reads from the client_token JSON key.
 */
package org.mellero.mellero.data.model.braintree;

import com.google.gson.annotations.SerializedName;

public class ClientToken {
    @SerializedName("client_token")
    public String clientToken;

}
