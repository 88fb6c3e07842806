/*
 * Gson-mapped subscription state: the product id, trial-end and end values as longs, billing
 * interval, a validity flag and any promo code.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionStatus {
  @SerializedName("product_id") public String subscriptionProductId;
  @SerializedName("trial_end_date") public long trialEndDate;
  @SerializedName("end_date") public long endDate;
  @SerializedName("repeat_interval") public String repeatInterval;
  @SerializedName("valid") public boolean isValid;
  @SerializedName("promo_code") public PromoCode promoCode;
}
