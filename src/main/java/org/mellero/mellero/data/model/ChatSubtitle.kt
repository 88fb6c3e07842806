/*
 * Wraps one subtitle string that Gson reads from the "subtitle" key.
 */
package org.mellero.mellero.data.model

import com.google.gson.annotations.SerializedName

data class ChatSubtitle(
    @SerializedName("subtitle") val subtitle: String
)
