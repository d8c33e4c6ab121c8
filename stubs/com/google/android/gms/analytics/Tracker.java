// Stand-in for Google Analytics (play-services-analytics-impl, not served by any registry here):
// a tracker for one property. Values set on it are kept and go with every later hit, as in the
// SDK; with no Google Analytics service here, each hit is put together and then dropped.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> values = new HashMap<>();
    private boolean exceptionReporting;

    Tracker(String trackingId) {
        values.put("&tid", trackingId);
    }

    public synchronized void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public synchronized void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public synchronized void set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(values);
        if (params != null) {
            hit.putAll(params);
        }
    }
}
