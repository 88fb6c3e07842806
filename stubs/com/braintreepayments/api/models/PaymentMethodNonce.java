/*
 * Stand-in for com.braintreepayments.api.models.PaymentMethodNonce: the one-time token a payment
 * screen gets for a payment method. See com.braintreepayments.api.dropin.DropInRequest.
 */
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
