/*
 * Request payload pairing a feeling id with an optional intensity.
 */
package org.mellero.mellero.ui.main.profile.checkin.feelings

import com.google.gson.annotations.SerializedName

class Feeling(@SerializedName("feeling_id") var id: Long,
              @SerializedName("intensity") var intensity: Float?)
