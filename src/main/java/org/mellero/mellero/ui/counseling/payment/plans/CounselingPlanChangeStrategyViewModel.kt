/*
 * Holds two mutually exclusive plan change choices. Each handler sets its own flag, clears the
 * other, allows confirm, and reports the matching Strategy to the callbacks. Nothing here ever
 * turns enableConfirm back off.
 */
package org.mellero.mellero.ui.counseling.payment.plans

import androidx.databinding.ObservableBoolean

class CounselingPlanChangeStrategyViewModel(
        val activePlanTitle: String,
        val newPlanTitle: String,
        val callbacks: CounselingPlanChangeStrategyCallbacks
) {
    val changeNow = ObservableBoolean()
    val changeWhenExpires = ObservableBoolean()
    /**
     * This is a plain field, not an observable one; the activity reads it only after the callback
     * invalidates the menu.
     */
    var enableConfirm = false

    fun onChangeNow() {
        changeNow.set(true)
        changeWhenExpires.set(false)
        enableConfirm = true
        callbacks.enableConfirm(Strategy.CHANGE_NOW)
    }

    fun onChangeWhenExpires() {
        changeWhenExpires.set(true)
        changeNow.set(false)
        enableConfirm = true
        callbacks.enableConfirm(Strategy.CHANGE_WHEN_CURRENT_EXPIRES)
    }

    interface CounselingPlanChangeStrategyCallbacks {
        fun enableConfirm(strategy: Strategy)
    }

    enum class Strategy {
        CHANGE_NOW,
        CHANGE_WHEN_CURRENT_EXPIRES
    }

}
