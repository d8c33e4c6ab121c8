// Stand-in for Google Analytics (play-services-analytics-impl, not served by any registry here):
// an ecommerce product of a hit; its fields become the hit's product parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    private final Map<String, String> params = new HashMap<>();

    private Product put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setPrice(double price) {
        return put("pr", price);
    }

    public Product setQuantity(int quantity) {
        return put("qt", quantity);
    }

    /** The product's parameters under the prefix of its place in the hit, e.g. "&pr1". */
    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            out.put(prefix + entry.getKey(), entry.getValue());
        }
        return out;
    }
}
