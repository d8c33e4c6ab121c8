// Stand-in for WebEngage (com.webengage:android-sdk, not served by any registry here): the
// analytics handle. With no WebEngage service here, events and screens are dropped.
package com.webengage.sdk.android;

import java.util.Map;

public final class Analytics {

    public static final class Options {
        private boolean highReportingPriority;

        public Options setHighReportingPriority(boolean highReportingPriority) {
            this.highReportingPriority = highReportingPriority;
            return this;
        }
    }

    Analytics() {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, Map<String, ?> attributes) {
    }

    public void track(String eventName, Map<String, ?> attributes, Options options) {
    }

    public void screenNavigated(String screenName) {
    }
}
