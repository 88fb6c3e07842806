package org.mellero.mellero.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The store's product listings by product id. With no billing service here, an inventory lists
 * only the details it is given.
 */
public class Inventory {

    private final Map<String, SkuDetails> mSkuMap = new HashMap<>();

    public Inventory(Map<String, SkuDetails> skuDetails) {
        mSkuMap.putAll(skuDetails);
    }

    public boolean hasDetails(String sku) {
        return mSkuMap.containsKey(sku);
    }

    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }
}
