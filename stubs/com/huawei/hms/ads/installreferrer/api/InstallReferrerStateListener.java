// Stand-in for the listener type of Huawei's install-referrer library
// (com.huawei.hms:ads-installreferrer, not served by any registry here). Branch names it in its
// Huawei App Gallery referrer class, which the JVM verifies when Branch reads the referrer
// timestamps; Branch only fetches from Huawei when the library's client class exists, and it does
// not here, so nothing calls these methods.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
