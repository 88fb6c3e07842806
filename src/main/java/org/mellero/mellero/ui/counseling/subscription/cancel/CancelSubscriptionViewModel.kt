/*
 * Sends the cancel-subscription request for a plan id and reports the outcome to the activity
 * through CancelSubscriptionCallbacks. While the request is in flight, screenState is set to 2,
 * and it returns to 0 when the request finishes either way.
 */
package org.mellero.mellero.ui.counseling.subscription.cancel

import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.payment.PaymentServices
import org.mellero.mellero.ui.ViewModelCallbacks
import retrofit2.Response

class CancelSubscriptionViewModel(private val callbacks: CancelSubscriptionCallbacks) {

    @Inject lateinit var serviceGenerator: ServiceGenerator
    @Inject lateinit var userRepository: UserRepository

    // 0 shows the content, 2 shows the blocking progress
    val screenState = ObservableInt(0)

    init {
        MelleRoApplication.getUserComponent().inject(this)
    }

    /**
     * Sets the blocking state before the request is enqueued. Both the success and failure paths
     * restore state 0 before invoking a callback, so the callback sees the content again.
     */
    fun cancelSubscription(pricePlanId: Long) {
        screenState.set(2)
        serviceGenerator.createService(PaymentServices::class.java).cancelSubscription(pricePlanId).enqueue(object : RequestCallback<Void>() {

            // Any response delivered here counts as success; the Void body is not read.
            override fun onResponse(response: Response<Void>) {
                screenState.set(0)
                callbacks.onCancelSucceeded()
            }

            // The retry count is ignored. The error is passed to onServerError, which
            // CancelSubscriptionCallbacks inherits from ViewModelCallbacks.
            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                screenState.set(0)
                callbacks.onServerError(errorException)
            }
        })
    }

    interface CancelSubscriptionCallbacks : ViewModelCallbacks {
        fun onCancelSucceeded()
    }
}
