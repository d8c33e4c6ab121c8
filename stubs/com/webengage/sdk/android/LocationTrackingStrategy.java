// Stand-in for WebEngage (com.webengage:android-sdk, not served by any registry here): the
// location tracking choice of the configuration. The stand-in tracks no location.
package com.webengage.sdk.android;

public enum LocationTrackingStrategy {
    ACCURACY_BEST
}
