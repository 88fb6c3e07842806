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

    private var isTrial: Boolean = false
    private var isTrialExpired = false

    /**
     * analyst is a plain constructor parameter, so it is stored here.
     */
    init {
        this.isTrial = _isTrial
        this.analyst = analyst
    }

    fun setTrial(trial: Boolean) {
        this.isTrial = trial
    }

    /**
     * Recomputed on every call from _isTrial and trialEndDate, so setTrial does not change the
     * result.
     */
    fun isTrial(): Boolean {
        if (_isTrial && trialEndDate != null) {
            val calendar = Calendar.getInstance()
            // trialEndDate is in epoch seconds: 5_500 ms becomes 5 s. A time equal to the end
            // second is not in trial.
            if (calendar.timeInMillis / 1000 < trialEndDate) {
                return true
            }
        }
        return false
    }

    fun setTrialExpired(trialExpired: Boolean) {
        this.isTrialExpired = trialExpired
    }

    /**
     * True once the clock passes trialEndDate, even when _isTrial is false. A null end date never
     * expires.
     */
    fun isTrialExpired(): Boolean {
        if (trialEndDate != null) {
            val calendar = Calendar.getInstance()
            if (calendar.timeInMillis / 1000 > trialEndDate) {
                return true
            }
        }
        return false
    }
}
