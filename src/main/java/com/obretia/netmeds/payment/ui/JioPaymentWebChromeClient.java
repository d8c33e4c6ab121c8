/*
 * An empty WebChromeClient installed by JioPaymentActivity; progress changes are received and
 * ignored.
 */
package com.obretia.netmeds.payment.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JioPaymentWebChromeClient extends WebChromeClient {
    JioPaymentWebChromeClient() {}

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
