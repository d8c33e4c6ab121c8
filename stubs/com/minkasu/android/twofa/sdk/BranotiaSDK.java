// Stand-in for Minkasu 2FA (not served by any registry here), under the name the app calls. The
// 2FA verifies with Minkasu's service, which is not here: the platform reports itself as not
// supported, so the app goes on without 2FA, and init attaches nothing to the web view, so no
// payment is ever verified by it.
package com.minkasu.android.twofa.sdk;

import android.app.Activity;
import android.webkit.WebView;

import com.minkasu.android.twofa.model.Config;

public final class BranotiaSDK {

    private BranotiaSDK() {
    }

    public static boolean isSupportedPlatform() {
        return false;
    }

    public static void init(Activity activity, Config config, WebView webView) {
    }
}
