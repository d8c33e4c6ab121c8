// Stand-in for Google Analytics (play-services-analytics-impl, not served by any registry here):
// the ecommerce action of a hit (such as "purchase") and its transaction fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("&pa", action);
    }

    private ProductAction put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public ProductAction setTransactionId(String transactionId) {
        return put("&ti", transactionId);
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return put("&ta", affiliation);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("&tr", revenue);
    }

    public ProductAction setTransactionTax(double tax) {
        return put("&tt", tax);
    }

    public ProductAction setTransactionShipping(double shipping) {
        return put("&ts", shipping);
    }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
