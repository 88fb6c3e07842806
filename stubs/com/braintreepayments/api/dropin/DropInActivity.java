/*
 * Stand-in for the Braintree Drop-In payment screen (the app's manifest declares it, as the
 * library's own manifest would). Payment is not rebuilt: it finishes at once with
 * RESULT_CANCELED, so nothing is ever paid. See DropInRequest.
 */
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;

public class DropInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
