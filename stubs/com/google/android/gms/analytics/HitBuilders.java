// Stand-in for Google Analytics (play-services-analytics-impl, not served by any registry here):
// the builders of event and screen-view hits, with their ecommerce products and action; build()
// gives the hit's parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        protected T put(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
            return (T) this;
        }

        private int productCount = 0;

        /** Adds an ecommerce product; the n-th product's fields go under "&prn". */
        @SuppressWarnings("unchecked")
        public T addProduct(com.google.android.gms.analytics.ecommerce.Product product) {
            productCount++;
            params.putAll(product.build("&pr" + productCount));
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setProductAction(com.google.android.gms.analytics.ecommerce.ProductAction action) {
            params.putAll(action.build());
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return put("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return put("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return put("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            put("&t", "screenview");
        }
    }
}
