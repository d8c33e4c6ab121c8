/*
 * Base activity for screens that show web pages in a WebView. setupWebView applies the settings
 * and installs a client that does four things: it shows progress when a page starts, dismisses it
 * and makes the view visible when a page finishes, loads other links in the same view, and hands
 * mailto links to an email app. The isForFirstTime flag is shared between the two: setupWebView
 * sets it, and the client's first finished page clears the history and then resets it, so back
 * navigation starts from that page.
 */
package com.obretia.netmeds.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.ref.WeakReference;

import app.resources2.CommonUtils;
import app.resources2.StyleIds;

public class BaseWebViewActivity extends BaseActivity {

    private boolean isForFirstTime = false;

    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // LOAD_NO_CACHE fetches each page from the network instead of the cache. The wide viewport
        // with overview mode fits the page to the screen width, and zoom works by gesture with no
        // on-screen controls.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Must run before the first load so that the flag and the client are in place when that page
     * finishes.
     */
    protected void setupWebView(WebView webView) {
        isForFirstTime = true;
        configureWebSettings(webView);

        webView.setWebViewClient(new BaseWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
    }

    protected void applyCollapsingToolbarStyle(CollapsingToolbarLayout cToolbar, String title) {
        cToolbar.setTitle(title);
        cToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        cToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        cToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        cToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * An inner class rather than a static one, so it can read and reset isForFirstTime and call
     * the activity's progress methods.
     */
    class BaseWebViewClient extends WebViewClient {
        private final WeakReference<Activity> mActivityRef;

        public BaseWebViewClient(Activity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        /**
         * ACTION_SEND with the message/rfc822 type offers only apps that handle email; CC is set
         * only when the mailto link had one.
         */
        private Intent createEmailIntent(Context context, String address, String subject,
                                         String body, String cc) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (cc != null) {
                intent.putExtra(Intent.EXTRA_CC, new String[] { cc });
            }
            intent.setType("message/rfc822");
            return intent;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Clear the history after the first page load
            if(isForFirstTime){
                view.clearHistory();
                isForFirstTime = false;
            }
            // Pairs with the showProgress call in onPageStarted, so each load shows the indicator
            // once and then hides it.
            dismissProgress();
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress(BaseWebViewActivity.this);
        }

        /**
         * Always returns true, so the WebView never navigates on its own. Ordinary links go
         * through loadUrl in the same view, which starts a new load and shows progress again. A
         * mailto link opens an email app and then reloads the current page. If the activity behind
         * the weak reference has been collected, the mailto link is consumed and nothing loads.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("mailto:")) {
                Activity activity = mActivityRef.get();
                if (activity != null) {
                    MailTo mailTo = MailTo.parse(url);
                    try {
                        activity.startActivity(createEmailIntent(activity, mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc()));
                    } catch (ActivityNotFoundException e) {
                        // No email app is installed; the link is consumed and nothing opens.
                    }
                    view.reload();
                    return true;
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
