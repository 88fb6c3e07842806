package org.mellero.mellero.networking.counseling.payment

import com.google.gson.annotations.SerializedName

/**
 * Body for refund(). reasonId is sent as "reason_id".
 */
class RefundRequestBody
/**
 * Constructor
 * @param reasonId refund reason
 * @param description refund description
 */
(@field:SerializedName("reason_id")
 val reasonId: Long,
 @field:SerializedName("description")
 val description: String)
