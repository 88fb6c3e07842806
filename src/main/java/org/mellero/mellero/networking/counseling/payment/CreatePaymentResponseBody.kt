/*
 * Gson model of the server's reply when a payment is created or changed: the record id, its active
 * flag, and the price plan as both an id and a full CounselingPlan.
 */
package org.mellero.mellero.networking.counseling.payment

import com.google.gson.annotations.SerializedName

import org.mellero.mellero.data.model.CounselingPlan

data class CreatePaymentResponseBody(
        @SerializedName("id")
        val id: Int,

        @SerializedName("active")
        val active: Boolean,

        @SerializedName("price_plan_id")
        val pricePlanId: Int,

        @SerializedName("price_plan")
        val pricePlan: CounselingPlan
)
