package org.mellero.mellero.util.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's connection to Google Play's in-app billing service, which is not rebuilt
 * here. The store lists no product details and nothing is owned; a purchase flow ends unbought,
 * unless a test's own call has set the purchase the store hands back (setPurchase, visible to this
 * package only). The screens still check that purchase (verifyDeveloperPayload) before they save it.
 */
public class InAppBillingHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private static Purchase sPurchase;

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(IabResult result, Purchase purchase);
    }

    /**
     * The purchase the next purchase flow hands back, once; null makes it end unbought.
     */
    static void setPurchase(Purchase purchase) {
        sPurchase = purchase;
    }

    /**
     * The store's details of the given products: none are listed here.
     */
    public Inventory queryInventory(List<String> skus) {
        return new Inventory(Collections.<String, SkuDetails>emptyMap());
    }

    /**
     * Answers on the main thread after the caller returns, as the store's purchase screen would.
     */
    public void launchPurchaseFlow(String sku, final OnPurchaseFinishedListener listener) {
        final Purchase purchase = sPurchase;
        sPurchase = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseFinished(new IabResult(purchase == null
                        ? BILLING_RESPONSE_RESULT_USER_CANCELED : BILLING_RESPONSE_RESULT_OK), purchase);
            }
        });
    }
}
