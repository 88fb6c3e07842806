/*
 * Gson model of the user's counseling state: the active plan, remaining video services, counselor,
 * analyst, subscription billing and trial details. The two trial properties ignore their backing
 * fields. On each read they compare the current time in epoch seconds with trialEndDate.
 */
package org.mellero.mellero.networking.counseling.preferences

import com.google.gson.annotations.SerializedName

import java.util.Calendar

import org.mellero.mellero.data.model.ActiveCounselingPlan
import org.mellero.mellero.data.model.Counselor

class CounselingPreferences(@field:SerializedName("payment")
                            val activeCounselingPlan: ActiveCounselingPlan?, @field:SerializedName("remaining_video_services")
                            val remainingVideoServices: Int, @field:SerializedName("counselor")
                            var counselor: Counselor?, analyst: Counselor?, @field:SerializedName("subscription")
                            val subscription: Subscription, @field:SerializedName("is_trial")
                            private val _isTrial: Boolean, @field:SerializedName("free_trial")
                            val freeTrial: Boolean, @field:SerializedName("trial_end_date")
                            val trialEndDate: Long?) {
    @SerializedName("analyst")
    var analyst: Counselor?

    init {
        this.analyst = analyst
    }

    /**
     * Recomputed on every read from _isTrial and trialEndDate, so setting it does not change the
     * result.
     */
    var isTrial: Boolean = false
        get() {
            // Needs both the server flag and an end date, and is true only while now is strictly
            // before that date; for example, with trialEndDate 1000, now 999 gives true and now
            // 1000 gives false.
            if (_isTrial && trialEndDate != null) {
                val calendar = Calendar.getInstance()
                if (calendar.timeInMillis / 1000 < trialEndDate) {
                    return true
                }
            }
            return false
        }

    var isTrialExpired = false
        get() {
            // Unlike isTrial, this ignores _isTrial, and a null end date reads as not expired; at
            // exactly the end second both isTrial and isTrialExpired are false.
            if (trialEndDate != null) {
                val calendar = Calendar.getInstance()
                if (calendar.timeInMillis / 1000 > trialEndDate) {
                    return true
                }
            }
            return false
        }
}
