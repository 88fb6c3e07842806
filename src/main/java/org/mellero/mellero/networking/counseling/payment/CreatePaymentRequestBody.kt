package org.mellero.mellero.networking.counseling.payment

import com.google.gson.annotations.SerializedName

class CreatePaymentRequestBody
/**
 * Constructor
 * @param planId CP id
 * @param paymentMethodNonce nonce
 */
(@field:SerializedName("price_plan_id")
 val planId: Long,
 @field:SerializedName("payment_method_nonce")
 val paymentMethodNonce: String)
