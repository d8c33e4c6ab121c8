// Stand-in for WebEngage (com.webengage:android-sdk, not served by any registry here): the
// configuration a Builder makes; it holds the values set on the builder.
package com.webengage.sdk.android;

public final class WebEngageConfig {

    private final String webEngageKey;
    private final boolean debugMode;
    private final LocationTrackingStrategy locationTrackingStrategy;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        debugMode = builder.debugMode;
        locationTrackingStrategy = builder.locationTrackingStrategy;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private LocationTrackingStrategy locationTrackingStrategy;

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
            this.locationTrackingStrategy = strategy;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
