/*
 * Retrofit declarations for the subscription payment endpoints. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Change, cancel and restart name
 * the payment by the id placed in the path.
 */
package org.mellero.mellero.networking.counseling.payment

import org.mellero.mellero.data.model.ActiveCounselingPlan

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentServices {

    @GET("v1/payments/active-subscription")
    fun getActivePlan(): Call<ActiveCounselingPlan>

    @POST("v1/payments")
    fun createPayment(@Body request: CreatePaymentRequestBody): Call<CreatePaymentResponseBody>

    /**
     * Takes the same body as createPayment, so a plan change also carries the new plan id and a
     * payment method nonce.
     */
    @POST("v1/payments/{id}/change")
    fun changePlan(@Path("id") activePlanId: Long,
                   @Body request: CreatePaymentRequestBody): Call<CreatePaymentResponseBody>

    @POST("v1/payments/{id}/cancel")
    fun cancelSubscription(@Path("id") activePlanId: Long): Call<Void>

    @PUT("v1/payments/{id}/restart")
    fun restartSubscription(@Path("id") activePlanId: Long): Call<Void>

    @POST("v1/refunds")
    fun refund(@Body refundRequestBody: RefundRequestBody): Call<Void>
}
