/*
 * Describes one subscription pricing option as a Gson-mapped record. One constructor builds it
 * from an interval and a display price; the other takes product, interval, featured flag, free
 * months and divider.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Subscription pricing
 */
public class SubscriptionPackage {
  @SerializedName("id") public long id;
  @SerializedName("product_id") public String productId;
  @SerializedName("repeat_interval") public String repeatInterval;
  @SerializedName("free_months") public int freeMonths;
  /**
   * Without an annotation, Gson matches this field by its own name, price.
   */
  public String price;
  @SerializedName("divider") public int divider;
  @SerializedName("featured") public boolean featured;

  public SubscriptionPackage(String repeatInterval, String price) {
    this.repeatInterval = repeatInterval;
    this.price = price;
  }

  public SubscriptionPackage(String productId, String repeatInterval, boolean featured, int freeMonths, int divider) {
    this.productId = productId;
    this.repeatInterval = repeatInterval;
    this.featured = featured;
    this.freeMonths = freeMonths;
    this.divider = divider;
  }
}
