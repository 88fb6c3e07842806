package org.mellero.mellero.util.billing;

/**
 * A purchase as the billing service reports it. The developer payload is the value the app sent
 * with the purchase request (the current user id), which the screens check before they save the
 * purchase; the signature is the receipt they send to the backend.
 */
public class Purchase {

    private final String mDeveloperPayload;
    private final String mSignature;

    public Purchase(String developerPayload, String signature) {
        mDeveloperPayload = developerPayload;
        mSignature = signature;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getSignature() {
        return mSignature;
    }
}
