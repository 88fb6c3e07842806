package org.mellero.mellero.util.billing;

/**
 * A purchase as the billing service reports it. The developer payload is the value the app sent
 * with the purchase request (the current user id); the screens check it before saving a purchase.
 */
public class Purchase {

    private final String mDeveloperPayload;

    public Purchase(String developerPayload) {
        mDeveloperPayload = developerPayload;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }
}
