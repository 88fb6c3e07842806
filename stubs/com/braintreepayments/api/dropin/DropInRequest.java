/*
 * Stand-in for com.braintreepayments.api.dropin.DropInRequest (Braintree Drop-In): payment is a
 * billing service that is not rebuilt (the served drop-in also needs a three-d-secure library
 * that is not served, and Braintree's servers). The intent it makes opens DropInActivity, which
 * answers cancelled: nothing is paid here.
 */
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

public class DropInRequest {
    static final String EXTRA_CLIENT_TOKEN = "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";

    private String clientToken;

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class).putExtra(EXTRA_CLIENT_TOKEN, clientToken);
    }
}
