// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the activity that opens an ad's brand page in a web view (the "url" extra).
package com.galsavik.jioads.webviewhandler;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class InAppWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
