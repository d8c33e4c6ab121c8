/*
 * Hosts a web page in a WebView with JavaScript enabled and mixed content blocked, and hands the
 * page's result back to the caller as an activity result. onCreate inflates the layout, sets up
 * the toolbar and the WebView, loads the WEB_PAGE_URL extra, then passes the launching intent to
 * onNewIntent. Subclasses call addJavascriptBridge to record the gateway addresses and expose a
 * JsCallbackBridge to scripts as "PayU". The bridge's onSuccess2 and onFailure2 finish the
 * activity with RESULT_OK or RESULT_CANCELED, but only while the shown page's origin matches a
 * recorded address. A progress indicator appears at each page start and goes away at 50% progress
 * or when the page finishes.
 */
package com.obretia.netmeds.payment.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.payment2.JsCallbackBridge;
import app.resources2.CommonUtils;
import app.resources2.LayoutIds;
import app.resources2.StyleIds;
import app.ui.binding.WebPageBinding;

import com.obretia.netmeds.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WebPageActivity extends BaseActivity implements JsCallbackBridge.Callback {
    private WebPageBinding mBinding;
    /** The gateway's addresses given to addJavascriptBridge: only a page of one of their origins may answer the bridge. */
    private final List<Uri> gatewayPages = new ArrayList<>();

    private void setupToolbar() {
        // The title comes from the PAGE_TITLE_KEY extra; the expanded and collapsed states use the
        // same bold typeface.
        mBinding.collapsingToolbar.setTitle(getIntent().getStringExtra("PAGE_TITLE_KEY"));
        mBinding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        mBinding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        mBinding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        mBinding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // Scripts on the page need JavaScript, and so do their calls into the bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // An https page cannot load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    private void setupWebView() {
        configureWebSettings(mBinding.webView);
        mBinding.webView.setWebViewClient(new PageWebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is hidden once half the page is loaded, ahead of onPageFinished, which
                // hides it again.
                if (newProgress >= 50) {
                    dismissProgress();
                }
            }
        });

        String pageUrl = getIntent().getStringExtra("WEB_PAGE_URL");
        // A missing extra loads an empty URL instead of passing null.
        mBinding.webView.loadUrl(pageUrl == null ? "" : pageUrl);
    }

    @Override
    public void onSuccess2(String result) {
        // Bridge methods are called off the UI thread, and WebView.getUrl must run on it, so the
        // origin check and finish are posted there.
        runOnUiThread(() -> {
            // A callback from any other page is ignored and the activity stays open.
            if (!isGatewayPage()) return;
            Intent data = new Intent();
            data.putExtra("result", result);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void onFailure2(String result) {
        runOnUiThread(() -> {
            if (!isGatewayPage()) return;
            Intent data = new Intent();
            data.putExtra("result", result);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        });
    }

    /** Whether the page shown has the origin (scheme, host and port) of one of the gateway's addresses. */
    private boolean isGatewayPage() {
        // A null URL becomes the string "null", which parses with no host, so no gateway matches.
        Uri page = Uri.parse(String.valueOf(mBinding.webView.getUrl()));
        for (Uri gateway : gatewayPages) {
            if (gateway.getHost() != null && gateway.getHost().equalsIgnoreCase(page.getHost())
                    && String.valueOf(gateway.getScheme()).equalsIgnoreCase(page.getScheme()) && gateway.getPort() == page.getPort()) {
                return true;
            }
        }
        return false;
    }

    public final WebView getWebView() {
        return mBinding.webView;
    }

    @SuppressLint("JavascriptInterface")
    public final void addJavascriptBridge(WebView webView, String... gatewayUrls) {
        // Addresses accumulate across calls; a null entry becomes "null", has no host and never
        // matches.
        for (String url : gatewayUrls) {
            gatewayPages.add(Uri.parse(String.valueOf(url)));
        }
        // The interface becomes visible to scripts from the next page load, so callers load their
        // page after this call.
        webView.addJavascriptInterface(new JsCallbackBridge(this), "PayU");
    }

    public final void loadUrl(String url) {
        // A null URL loads an empty page.
        mBinding.webView.loadUrl(url != null ? url : "");
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history before leaving the activity.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_web_page);

        // The base class sets the toolbar up first, then the local overload styles its title.
        setupToolbar(mBinding.toolbar);
        setupToolbar();
        setupWebView();

        if (getIntent() != null) {
            // The same intent handling runs on first launch as for later intents.
            onNewIntent(getIntent());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity, and the item is still passed on to the base class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigation is loaded in this WebView and reported as handled, so links never
            // open another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress(WebPageActivity.this);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissProgress();
        }
    }
}
