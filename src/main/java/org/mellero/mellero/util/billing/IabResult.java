package org.mellero.mellero.util.billing;

/**
 * The outcome of a billing request, by the billing service's response code.
 */
public class IabResult {

    private final int mResponse;

    public IabResult(int response) {
        mResponse = response;
    }

    public boolean isSuccess() {
        return mResponse == InAppBillingHelper.BILLING_RESPONSE_RESULT_OK;
    }
}
