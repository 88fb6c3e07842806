/*
 * Carries a promo code's name and title as parsed from JSON.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

public class PromoCode {

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;
}
