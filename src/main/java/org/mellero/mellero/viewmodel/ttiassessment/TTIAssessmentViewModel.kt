/*
 * Loads the user's assessment state and the list of assessments, obtains a Braintree client token,
 * and submits an assessment payment, passing each result to one TTIAssessmentCallback. Requests
 * are built through the injected ServiceGenerator and enqueued asynchronously, and
 * setAssessmentCallback has to come first because callback is lateinit. screenState starts at 2,
 * and each finished list or payment request sets it to 0, while the token request leaves it
 * untouched. isPaymentRunning is shared between createPayment and its response handlers so that
 * only one payment is in flight at a time.
 */
package org.mellero.mellero.viewmodel.ttiassessment

import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.data.model.braintree.ClientToken
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.model.ttiassessment.AssessmentPaymentRequestBody
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.model.ttiassessment.TTIAssessmentItem
import org.mellero.mellero.model.ttiassessment.UserAssessment
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.ttiassessment.TTIAssessmentService
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.ui.ViewModelCallbacks
import retrofit2.Response

class TTIAssessmentViewModel() {

    lateinit var callback: TTIAssessmentCallback

    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    var screenState: ObservableInt
    /**
     * Filled only by getBraintreeClientToken(false), and stays null until that response arrives
     * with a body.
     */
    var braintreeClientToken : String? = null
    /**
     * Set by createPayment and cleared in both of its response handlers, so a new payment can be
     * started after either outcome.
     */
    private var isPaymentRunning = false

    init {
        MelleRoApplication.getUserComponent().inject(this)
        // Starting at 2 means the state is already 2 for fetchUserAssessmentState, which sets no
        // state of its own before sending.
        screenState = ObservableInt(2)
    }

    fun setAssessmentCallback(callback: TTIAssessmentCallback) {
        this.callback = callback
    }

    fun fetchUserAssessmentState() {
        serviceGenerator.createService(TTIAssessmentService::class.java).fetchUserAssessmentState()
                .enqueue(object : RequestCallback<UserAssessment>() {
                    override fun onResponse(response: retrofit2.Response<UserAssessment>?) {
                        screenState.set(0)
                        response?.let{ response ->
                            response.body()?.let { assessments ->
                                callback.onUserAssessmentFetched(assessments)
                            }
                        }
                    }
                    override fun onFailure(errorException: ServerErrorException?, retryCount: Int) {
                        screenState.set(0)
                        callback.onServerError(errorException)
                    }
                })
    }


    fun fetchTTIAssessments() {
        // Unlike fetchUserAssessmentState, this sets the state to 2 itself, so it can be called
        // again after the first load.
        screenState.set(2)
        serviceGenerator.createService(TTIAssessmentService::class.java).fetchAssessments()
                ?.enqueue(object : RequestCallback<List<TTIAssessmentItem>>() {
                    override fun onResponse(response: Response<List<TTIAssessmentItem>>?) {
                        screenState.set(0)
                        response?.let{ response ->
                            response.body()?.let { assessments ->
                                callback.setAssessments(assessments)
                            }
                        }
                    }

                    override fun onFailure(errorException: ServerErrorException?, retryCount: Int) {
                        screenState.set(0)
                        callback.onServerError(errorException)
                    }
                })
    }

    /**
     * retried decides where the token goes: true hands the whole ClientToken to
     * onBraintreeClientTokenIsReady, while false only stores its clientToken string in
     * braintreeClientToken and makes no callback.
     */
    fun getBraintreeClientToken(retried: Boolean) {
        serviceGenerator.createService(UserService::class.java)
                .clientToken
                .enqueue(object : RequestCallback<ClientToken>() {
                    override fun onResponse(response: retrofit2.Response<ClientToken>?) {
                        response?.let{ response ->
                            response.body()?.let { clientToken ->
                                if (retried) {
                                    callback.onBraintreeClientTokenIsReady(clientToken)
                                } else {
                                    braintreeClientToken = clientToken.clientToken
                                }
                                // This return leaves onResponse and not just the lambda, because
                                // let is inline, so the error below is reported only when the
                                // response or its body is null.
                                return
                            }
                        }
                        callback.onServerError(ServerErrorException(-1))
                    }

                    override fun onFailure(errorException: ServerErrorException?, retryCount: Int) {
                        callback.onServerError(errorException)
                    }
                })
    }

    fun createPayment(assessmentId: Long, paymentMethodNonce: String) {
        // A call made while a payment is still pending is dropped without any callback; for
        // example, two quick taps send one request and get one result.
        if (!isPaymentRunning) {
            isPaymentRunning = true
            screenState.set(2)

            val paymentBody = AssessmentPaymentRequestBody(paymentMethodNonce, assessmentId)
            serviceGenerator.createService(TTIAssessmentService::class.java)
                    .createAssessmentPayment(paymentBody)
                    .enqueue(object : RequestCallback<TTIAssessment>() {
                        override fun onResponse(response: retrofit2.Response<TTIAssessment>?) {
                            // The flag and the state are cleared before any callback, so
                            // onPaymentSucceeded or onServerError may start another payment.
                            screenState.set(0)
                            isPaymentRunning = false
                            response?.let{ response ->
                                response.body()?.let { assessments ->
                                    callback.onPaymentSucceeded(assessments)
                                    // Leaves onResponse so that a successful payment is not also
                                    // reported as a server error.
                                    return
                                }
                            }
                            callback.onServerError(ServerErrorException(-1))
                        }

                        override fun onFailure(errorException: ServerErrorException?, retryCount: Int) {
                            screenState.set(0)
                            isPaymentRunning = false
                            callback.onServerError(errorException)
                        }
                    })
        }
    }

    interface TTIAssessmentCallback : ViewModelCallbacks {
        fun onUserAssessmentFetched(userAssessment: UserAssessment)
        fun setAssessments(assessments: List<TTIAssessmentItem>)
        fun onBraintreeClientTokenIsReady(clientToken: ClientToken)
        fun onPaymentSucceeded(ttiAssessment: TTIAssessment)
    }
}
