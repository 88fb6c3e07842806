/*
 * Gson request body that sends an optional referral code and a payment flag as referral_code and
 * payment.
 */
package org.mellero.mellero.networking.counseling.matching

import com.google.gson.annotations.SerializedName

class AcceptRequestBody(@field:SerializedName("referral_code")
                        private val referralCode: String?, @field:SerializedName("payment")
                        private val isPayment: Boolean)
