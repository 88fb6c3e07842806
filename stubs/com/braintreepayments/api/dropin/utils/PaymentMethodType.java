/*
 * Stand-in for com.braintreepayments.api.dropin.utils.PaymentMethodType: the kinds of payment
 * method, each with its display name. See com.braintreepayments.api.dropin.DropInRequest.
 */
package com.braintreepayments.api.dropin.utils;

public enum PaymentMethodType {
    AMEX("American Express"),
    DISCOVER("Discover"),
    MASTERCARD("MasterCard"),
    VISA("Visa"),
    PAYPAL("PayPal"),
    UNKNOWN("Unknown");

    private final String canonicalName;

    PaymentMethodType(String canonicalName) {
        this.canonicalName = canonicalName;
    }

    public String getCanonicalName() {
        return canonicalName;
    }
}
