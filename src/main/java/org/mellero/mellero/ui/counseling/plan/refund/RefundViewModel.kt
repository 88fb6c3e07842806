/*
 * Holds the state behind a refund request form: the chosen reason label, a loading flag and the
 * send action. Text changes can clear the input error through the callbacks. A send switches to
 * loading, calls the payment service, then returns to normal before reporting success or a server
 * error.
 */
package org.mellero.mellero.ui.counseling.plan.refund

import android.text.Editable

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import javax.inject.Inject

import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.payment.PaymentServices
import org.mellero.mellero.networking.counseling.payment.RefundRequestBody
import org.mellero.mellero.ui.ViewModelCallbacks

import retrofit2.Response

class RefundViewModel(
        notSelectedReason: String,
        private val refundCallbacks: RefundCallbacks
) {
    /**
     * Filled by the app component in init, so sendRefundRequest relies on that injection having
     * run, or the lateinit access throws.
     */
    @Inject lateinit var serviceGenerator: ServiceGenerator
    /**
     * Holds STATE_NORMAL while idle and STATE_LOADING only while a refund request is in flight.
     */
    val screenState = ObservableInt(STATE_NORMAL)
    val reasonName = ObservableField<String>()

    init {
        MelleRoApplication.getAppComponent().inject(this)
        // Starts as the caller's placeholder text until setReasonName replaces it.
        reasonName.set(notSelectedReason)
    }

    fun setReasonName(reasonName: String) {
        this.reasonName.set(reasonName)
    }

    fun afterRefundDetailsChanged(text: Editable) {
        // Trimming means whitespace-only input keeps the error shown; this method only ever clears
        // the error, never sets it.
        if (text.trim().isNotEmpty()) {
            refundCallbacks.clearInputError()
        }
    }

    fun sendRefundRequest(
            reasonId: Long,
            description: String
    ) {
        screenState.set(STATE_LOADING)
        serviceGenerator.createService(PaymentServices::class.java)
                .refund(
                        RefundRequestBody(
                                reasonId = reasonId,
                                description = description
                        )
                )
                .enqueue(object : RequestCallback<Void>() {
                    override fun onResponse(response: Response<Void>) {
                        // Both outcomes reset the state before calling back, so the loading state
                        // ends whichever way the request finishes.
                        screenState.set(STATE_NORMAL)
                        refundCallbacks.refundRequestSuccessfullySent()
                    }

                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                        screenState.set(STATE_NORMAL)
                        refundCallbacks.onServerError(errorException)
                    }
                })
    }

    companion object {
        private const val STATE_NORMAL = 0
        private const val STATE_LOADING = 2
    }

    /**
     * onServerError, used on failure, comes from ViewModelCallbacks rather than being declared
     * here.
     */
    interface RefundCallbacks : ViewModelCallbacks {
        fun clearInputError()
        fun refundRequestSuccessfullySent()
    }
}
