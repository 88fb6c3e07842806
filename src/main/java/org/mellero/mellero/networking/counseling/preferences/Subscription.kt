/*
 * Gson model holding a subscription's next billing date as a Long.
 */
package org.mellero.mellero.networking.counseling.preferences

import com.google.gson.annotations.SerializedName

class Subscription(@field:SerializedName("next_billing_date")
                         val nextBillingDate: Long)
