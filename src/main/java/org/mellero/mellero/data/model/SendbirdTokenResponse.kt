/*
 * Carries the access token that Gson reads from the "sendbird_access_token" key.
 */
package org.mellero.mellero.data.model

import com.google.gson.annotations.SerializedName

data class SendbirdTokenResponse(@SerializedName("sendbird_access_token") val token: String)
