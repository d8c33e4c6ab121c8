// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the keeper of the web view the SDK preloads for an HTML ad. No ad is loaded here, so none is
// ever preloaded.
package io;

import com.galsavik.jioads.webviewhandler.JioWebViewController;

public final class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();

    private WebViewManager() {
    }

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public JioWebViewController getPreloadedController() {
        return null;
    }

    public void release() {
    }
}
