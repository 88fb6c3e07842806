package org.mellero.mellero.util.billing;

/**
 * The store's listing of a product: its price in micros (4990000 is 4.99) and the currency code.
 */
public class SkuDetails {

    private final long mPriceAmountMicros;
    private final String mPriceCurrencyCode;

    public SkuDetails(long priceAmountMicros, String priceCurrencyCode) {
        mPriceAmountMicros = priceAmountMicros;
        mPriceCurrencyCode = priceCurrencyCode;
    }

    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return mPriceCurrencyCode;
    }
}
