// Stand-in for Juspay HyperServices (in.juspay:hypersdk, not served by any registry here): the
// callback that may configure the SDK's web view. The stand-in shows no web view, so it is never
// called.
package in.juspay.hypersdk.core;

import android.webkit.WebView;

public interface JuspayWebViewConfigurationCallback {
    void configureWebView(WebView webView);
}
