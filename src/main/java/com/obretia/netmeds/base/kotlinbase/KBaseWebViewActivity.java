/*
 * Prepares a WebView for in-app pages and tracks its loading. initWebView applies the settings,
 * marks the next finished page as the first, and installs a client that handles mailto links and
 * page progress. The client shows progress when a page starts, then hides progress and reveals the
 * WebView when it finishes. initWebView must run before the first load, so that the first-page
 * flag is set when that load finishes.
 */
package com.obretia.netmeds.base.kotlinbase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public class KBaseWebViewActivity extends KBaseActivity {
    /**
     * Set to true by initWebView and cleared by the client after the next page finishes, so
     * history is cleared once per call to initWebView.
     */
    private boolean isForFirstTime;

    public final boolean isForFirstTime() {
        return this.isForFirstTime;
    }

    public final void setIsForFirstTime(boolean isForFirstTime) {
        this.isForFirstTime = isForFirstTime;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    protected final void configureWebSettings(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        // JavaScript and DOM storage are both enabled for the loaded pages.
        settings.setJavaScriptEnabled(true);
        // Together with the wide viewport, a page is laid out at its own viewport width and zoomed
        // out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(-1);
        settings.setDomStorageEnabled(true);
        // An HTTPS page will not load HTTP subresources under this mode.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    protected final void initWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        // Set before the client is installed, so the first onPageFinished sees it as true.
        this.isForFirstTime = true;
        this.configureWebSettings(webView);
        webView.setWebViewClient((WebViewClient) (new KBaseWebViewActivity.MailtoWebViewClient(this)));
        // PlainWebChromeClient overrides nothing, so the default WebChromeClient behavior applies.
        webView.setWebChromeClient((WebChromeClient) (new KBaseWebViewActivity.PlainWebChromeClient()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final class PlainWebChromeClient extends WebChromeClient {
        PlainWebChromeClient() {
        }
    }

    // Hands mailto: links to an e-mail app and loads every other URL in the same WebView.
    public final class MailtoWebViewClient extends WebViewClient {
        /**
         * The activity is held weakly and read again on each mailto link; it may be null by then.
         */
        private final WeakReference<Activity> mActivityRef;

        /**
         * A null recipient still produces a one-element EXTRA_EMAIL array holding null, while a
         * null cc leaves EXTRA_CC as null rather than an array.
         */
        private final Intent createEmailIntent(String to, String subject, String body, String cc) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
            intent.setType("message/rfc822");
            return intent;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // Clears the history left over from the initial load.
            if (KBaseWebViewActivity.this.isForFirstTime()) {
                view.clearHistory();
                KBaseWebViewActivity.this.setIsForFirstTime(false);
            }

            // Runs for every finished page, so the WebView becomes visible after each load even if
            // it was hidden before.
            KBaseWebViewActivity.this.setProgressVisible(false);
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // Paired with onPageFinished: each started page shows progress until that page
            // finishes.
            KBaseWebViewActivity.this.setProgressVisible(true);
        }

        @Override
        @kotlin.Deprecated(message = "Deprecated in Java")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // The match is case-sensitive (ignoreCase is false), so a URL starting with MAILTO:
            // takes the branch below and loads in the WebView.
            if (StringsKt.startsWith(url, "mailto:", false)) {
                Activity activity = (Activity) this.mActivityRef.get();
                if (activity != null) {
                    MailTo mailTo = MailTo.parse(url);
                    Intent emailIntent = this.createEmailIntent(mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc());
                    try {
                        activity.startActivity(emailIntent);
                    } catch (ActivityNotFoundException e) {
                        // No email app is installed; the link is consumed and nothing opens.
                    }
                    view.reload();
                    return true;
                }
            } else {
                // Non-mailto URLs load in this same WebView; the return of true below keeps
                // WebView from also loading them itself.
                view.loadUrl(url);
            }

            // Reached for every non-mailto URL, and for a mailto link whose activity has been
            // cleared, in which case nothing opens.
            return true;
        }

        /**
         * Throws NullPointerException on a null activity before the weak reference is created.
         */
        public MailtoWebViewClient(Activity activity) {
            super();
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.mActivityRef = new WeakReference(activity);
        }
    }
}
