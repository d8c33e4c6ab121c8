/*
 * Runs ad-targeting checks by loading a bundled JavaScript validator into a hidden WebView and
 * calling its functions with JSON built from ad-spot data. The constructor starts WebView creation
 * on the UI thread; the script is fetched, wrapped in an HTML page and loaded, and onPageFinished
 * marks the script ready and runs any request cached while loading. Each request from
 * checkAdLevelTargetingForBunch clears the response flag and arms a 3-second timer; the result
 * arrives through JsBridge, and sendResponse delivers exactly one success or failure per request
 * to the stored callback. Page errors and the timer both end in failure responses, and errors also
 * tear the WebView down through reset.
 */
package config2;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsavik.jioads.adinterfaces.JioAdView;
import com.galsavik.jioads.util.Utility;

import ads.AdError;

import quaverio.CdnErrorInfo;

import lorveno.AssetScriptLoader;
import lorveno.MercLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import callback.JsResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AppConfig;

/**
 * Keeps one WebView and its load state across requests, so the object is reused for many targeting
 * checks; the flags below are read and written from the UI thread, the timer thread and the
 * JavaScript bridge thread.
 */
public final class WebViewTargetingHandler {
    /**
     * Receives the script text that AssetScriptLoader fetches for createWebView; an empty text
     * makes the handler fall back to the bundled asset.
     */
    public interface JsScriptCallback {
        void onScriptLoaded(String jscript);
    }

    private Activity activity;
    private String adspotId;
    private JsResultCallback jsCallback;
    private ScheduledExecutorService timer;
    /**
     * Name under which JsBridge is exposed to page script; reset removes the interface by this
     * same name, so the two must match.
     */
    private final String jsInterfaceName = "tvjsInterface";
    /**
     * True from the start of WebView creation until the page finishes or fails, so
     * checkAdLevelTargetingForBunch does not start a second WebView while one is loading.
     */
    private boolean initInProgress;
    /**
     * Set only after the loaded page settles; while false, requests are cached instead of being
     * run against the page.
     */
    private boolean jsLoaded;
    /**
     * Set in onPageStarted and consumed in onPageFinished, so the delayed ready-handling runs only
     * for a load that was actually seen to start.
     */
    private boolean pageLoading;
    /**
     * Guards sendResponse so the callback fires once per request even when the timer, an error and
     * the script result race each other.
     */
    private boolean responseSent;
    /**
     * Volatile because it is assigned on the UI thread in createWebView and cleared or read from
     * other threads in reset and checkAdLevelTargetingForBunch.
     */
    private volatile WebView webView;
    /**
     * Together with one of the two expression fields, this holds a request that arrived before the
     * script was ready; onPageFinished runs it and clears both.
     */
    private JSONObject keyValueObject;
    private String expressionString;
    private JSONArray expressionArray;

    /**
     * Starts loading at once, so a later request usually finds the script ready or loading.
     */
    public WebViewTargetingHandler(Activity mContext) {
        this.activity = mContext;
        initWebView();
    }

    private final void initWebView() {
        // Set before posting to the UI thread so a request arriving in between sees the load as in
        // progress and does not start another.
        initInProgress = true;
        activity.runOnUiThread(() -> {
            createWebView(activity, new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    MercLogger.instance.logInfo(adspotId + ": JS loading started");
                    // Marks that a load began; the delayed block in onPageFinished checks this
                    // before treating the page as ready.
                    pageLoading = true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    MercLogger.instance.logInfo(adspotId + ": JS loading Finished");
                    // Run any pending targeting request shortly after the page has finished loading
                    new Handler().postDelayed(() -> {
                        if (pageLoading) {
                            pageLoading = false;
                            jsLoaded = true;
                            initInProgress = false;

                            // A cached single-expression request takes priority over a cached
                            // array request; each is cleared after it runs so it cannot be
                            // replayed on a later page load.
                            if (expressionString != null && keyValueObject != null) {
                                checkExpression(keyValueObject, expressionString);
                                expressionString = null;
                                keyValueObject = null;
                            } else if (expressionArray != null && keyValueObject != null) {
                                runTargettedAdsQuery(keyValueObject, expressionArray);
                                expressionArray = null;
                                keyValueObject = null;
                            }
                        } else {
                            MercLogger.instance.logInfo("js loading not yet started");
                        }
                    }, 100);
                }

                // Newer error callback; the inner version check chooses getDescription on API 23
                // and up and toString below that.
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        MercLogger.instance.logErrorMessage(adspotId + ": Error while executing JS: " + (error == null ? null : error.getDescription()));
                    } else {
                        MercLogger.instance.logErrorMessage(adspotId + ": Error while executing JS: " + (error == null ? null : error.toString()));
                    }
                    // Only a cached single-expression request gets an immediate failure here; a
                    // cached array request is answered by the 3-second timer instead.
                    if (expressionString != null && keyValueObject != null) {
                        sendResponse(false, null);
                    }
                    if (getActivity() != null) {
                        AppConfig appConfig = AppConfig.accessor.getInstance();
                        Utility.logError(
                                getActivity(),
                                "",
                                CdnErrorInfo.ErrorSeverity.HIGH,
                                AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorMessage(),
                                "Exception while executing JS",
                                appConfig != null ? appConfig.getConfig() : null,
                                "CampaignQualifierHandler-" + "initiateWebView",
                                JioAdView.N2.a(),
                                getActivity().getPackageName(),
                                AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorCode(),
                                false
                        );
                    }
                    // Destroys the WebView and clears the ready flags, so the next request through
                    // checkAdLevelTargetingForBunch builds a new one.
                    reset();
                }

                // Older error callback taking an integer code and a description; it reports, logs
                // and resets the same way as the newer overload.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    MercLogger.instance.logErrorMessage(adspotId + ": Error while executing JS: " + description + " - " + errorCode);
                    if (expressionString != null && keyValueObject != null) {
                        sendResponse(false, null);
                    }
                    if (getActivity() != null) {
                        AppConfig appConfig = AppConfig.accessor.getInstance();
                        Utility.logError(
                                getActivity(),
                                "",
                                CdnErrorInfo.ErrorSeverity.HIGH,
                                AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorMessage(),
                                "Exception while executing JS",
                                appConfig != null ? appConfig.getConfig() : null,
                                "CampaignQualifierHandler-" + "initiateWebView",
                                JioAdView.N2.a(),
                                getActivity().getPackageName(),
                                AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorCode(),
                                false
                        );
                    }
                    reset();
                }
            });
        });
    }

    /**
     * Arms a one-shot 3-second timeout that answers with failure if no result has arrived; an
     * existing timer is kept, so repeated calls do not stack timeouts.
     */
    private void startTimer() {
        if (timer == null) {
            MercLogger.instance.logInfo(adspotId + ": Starting jsOperationHandler Timer");
            timer = Executors.newScheduledThreadPool(1);
            Runnable runnable = () -> {
                MercLogger.instance.logInfo(adspotId + ": Inside run of jsOperationHandler, sending response on timer end");
                sendResponse(false, null);
            };

            // The single-thread scheduler runs the runnable once after 3 seconds; sendResponse
            // shuts it down early when a real result comes first.
            timer.schedule(runnable, 3, TimeUnit.SECONDS);
        }
    }

    /**
     * Synchronized with responseSent so that only the first of the timer, error and JavaScript
     * paths reaches the callback, for example a result at 1 s followed by the timeout at 3 s gives
     * just the success call.
     */
    public final synchronized void sendResponse(final boolean success, final Object response) {
        if (!responseSent) {
            responseSent = true;
            try {
                if (timer != null) {
                    // shutdownNow cancels the pending timeout, and clearing the field lets
                    // startTimer arm a fresh one for the next request.
                    timer.shutdownNow();
                }
                timer = null;
            } catch (Exception ignored) {
            }

            // The callback runs on its own short-lived thread, so it never runs on the UI thread
            // or the JavaScript bridge thread that called sendResponse; shutdown lets that thread
            // end once the task is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Runnable task = () -> {
                if (success) {
                    if (jsCallback != null)
                        jsCallback.onSuccess(response);
                } else {
                    if (jsCallback != null)
                        jsCallback.onFailure(null);
                }
            };
            if (executor != null) {
                executor.submit(task);
                executor.shutdown();
            }
        } else {
            MercLogger.instance.logInfo(adspotId + ": else case of sendResponse");
        }
    }

    /**
     * Clears state for a fresh start; adspotId becomes null, so log lines until the next request
     * print "null".
     */
    public final void reset() {
        jsLoaded = false;
        initInProgress = false;
        adspotId = null;
        try {
            // Run destroying on the UI thread
            activity.runOnUiThread(() -> {
                WebView view = webView;
                if (view != null) {
                    // Remove the JavaScript interface before destroying
                    view.removeJavascriptInterface(jsInterfaceName);
                }
                WebView viewToDestroy = webView;
                if (viewToDestroy != null) {
                    viewToDestroy.destroy();
                }
            });
        } catch (Exception ignored) {}
        webView = null;
    }

    /**
     * Entry point for a batch check; the result, an array of matching ad ids or a failure, reaches
     * jsCallback via sendResponse within about 3 seconds.
     */
    public final void checkAdLevelTargetingForBunch(String adspotId, JSONArray expressionVal, JSONObject keyValueObj, JsResultCallback jsCallback) {
        MercLogger.instance.logInfo(adspotId + ": Inside checkAdLevelTargetingForBunch()");
        // Must be cleared before the timer starts, otherwise the previous request's completed flag
        // would suppress this request's response.
        responseSent = false; // Reset the response sent flag
        this.adspotId = adspotId; // Assign the adspot ID
        this.jsCallback = jsCallback; // Assign the callback (JsResultCallback)

        // Start the timer to handle the operation with timeout
        startTimer();
        try {
            if (jsLoaded) {
                // JS is already loaded, proceed with targeting ads
                MercLogger.instance.logInfo(adspotId + ": Js already loaded");
                runTargettedAdsQuery(keyValueObj, expressionVal);
            } else {
                // Initialize WebView if it's not initialized and not in progress
                if (webView == null && !initInProgress) {
                    MercLogger.instance.logInfo(adspotId + ": init wv");
                    initWebView();
                }

                // Cache the expressions and keyValueObject to process them when WebView is ready
                this.keyValueObject = keyValueObj;
                this.expressionArray = expressionVal;
            }
        } catch (Exception e) {
            sendResponse(false, null);
            if (activity != null) {
                AppConfig appConfig = AppConfig.accessor.getInstance();
                Utility.logError(
                        activity,
                        "",
                        CdnErrorInfo.ErrorSeverity.HIGH,
                        AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorMessage(),
                        "Error while checking AdLevel Targeting For Bunch",
                        appConfig != null ? appConfig.getConfig() : null,
                        "CampaignQualifierHandler-" + "checkAdLevelTargetingForBunch",
                        JioAdView.N2.a(),
                        activity.getPackageName(),
                        AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorCode(),
                        false
                );
            }
        }
    }

    /**
     * Builds and configures the WebView on the UI thread, registers the bridge, then loads the
     * validator script into a minimal page.
     */
    private void createWebView(Context context, WebViewClient webViewClient) {
        try {
            webView = new WebView(context);
            if (webView != null) {
                webView.setWebViewClient(webViewClient);
            }
            WebSettings settings = webView != null ? webView.getSettings() : null;
            if (settings != null) {
                // Lets the page load content over plain HTTP as well as HTTPS.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            WebSettings jsSettings = webView != null ? webView.getSettings() : null;
            if (jsSettings != null) {
                // JavaScript must be enabled for the script and the javascript: calls used by
                // checkExpression and runTargettedAdsQuery to run.
                jsSettings.setJavaScriptEnabled(true);
            }

            if (webView != null) {
                // Registering the bridge before the page loads makes it visible to the script from
                // its first run.
                webView.addJavascriptInterface(new JsBridge(), jsInterfaceName);
            }

            AssetScriptLoader.loadScript(context, "jio_js",
                    new JsScriptCallback() {
                        @Override
                        public void onScriptLoaded(String jscript) {
                            String script = jscript;
                            // An empty result from the loader falls back to the copy bundled in
                            // the app's assets.
                            if (TextUtils.isEmpty(jscript)) {
                                MercLogger.instance.logInfo(adspotId + ": js file is empty so reading it from assets");
                                script = readAssetFile(context.getAssets(), "jio_js");
                            }

                            // The page is loaded only when the context is an Activity, since that
                            // is what provides runOnUiThread here.
                            if (context instanceof Activity) {
                                final String loadedScript = script;

                                ((Activity) context).runOnUiThread(() -> {
                                    // The script goes inline in the head of an empty page, so
                                    // onPageFinished fires only after it has been parsed and run.
                                    final String html = "<!DOCTYPE html><html><head><script>"
                                            + loadedScript
                                            + "</script></head><body></body></html>";
                                    WebView view = webView;
                                    if (view != null) {
                                        // The empty base URL is used for the page origin, and the
                                        // HTML is passed as UTF-8 text rather than fetched.
                                        view.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            // Any failure during setup is reported as a failed response and logged with high
            // severity.
            sendResponse(false, null);
            if (context != null) {
                AppConfig appConfig = AppConfig.accessor.getInstance();
                Utility.logError(
                        context,
                        "",
                        CdnErrorInfo.ErrorSeverity.HIGH,
                        AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorMessage(),
                        "Exception while performing JSOperation",
                        appConfig != null ? appConfig.getConfig() : null,
                        "CampaignQualifierHandler-" + "performJSOperation",
                        JioAdView.N2.a(),
                        context.getPackageName(),
                        AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorCode(),
                        false
                );
            }
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * Asks the script whether a single expression matches; the answer comes back through
     * JsBridge.onMatchTargetingExpression.
     */
    private void checkExpression(JSONObject keyValueObj, String expressionVal) {
        if (webView != null) {
            activity.runOnUiThread(() -> {
                String keyValueStr = keyValueObj.toString();
                // Backslashes are doubled before quotes are escaped, so that JSON like {"k":"v"}
                // becomes {\"k\":\"v\"} inside a JavaScript string literal and JSON.parse restores
                // the original; swapping the order would double the new backslashes too.
                String keyValueStrWithEscape = keyValueStr.replace("\\", "\\\\").replace("\"", "\\\"");
                // JSONObject.quote already returns a quoted, escaped JavaScript string literal, so
                // no extra quotes are added around it.
                String expressionLiteral = JSONObject.quote(expressionVal);

                MercLogger.instance.logInfo("javascript:cq.isTargetingExpressionMatch(" + expressionLiteral + "," + "JSON.parse(\"" + keyValueStrWithEscape + "\"))");
                WebView view = webView;
                if (view != null) {
                    view.loadUrl("javascript:cq.isTargetingExpressionMatch(" + expressionLiteral + "," + "JSON.parse(\"" + keyValueStrWithEscape + "\"))");
                }
            });
        }
    }

    /**
     * Asks the script which ads in the expression array match the key values; the ids come back
     * through JsBridge.onMatchTargettedAds.
     */
    private void runTargettedAdsQuery(final JSONObject keyValueObject, final JSONArray JSONArrayExpression) {
        activity.runOnUiThread(() -> {
            if (webView != null) {
                final String keyValueStr = keyValueObject.toString();
                final String expression = JSONArrayExpression.toString();
                // Escape the JSON text so it can be embedded in a JavaScript string literal
                final String keyValueStrWithEscape = keyValueStr.replace("\\", "\\\\").replace("\"", "\\\"");
                // Both JSON texts get the same escaping so each can sit inside a double-quoted
                // literal passed to JSON.parse.
                final String expressionStrWithEscape = expression.replace("\\", "\\\\").replace("\"", "\\\"");

                // Uses the long-message logger because the expression array can exceed a normal
                // log line.
                MercLogger.instance.logLongMessage("javascript:cq.getTargettedAds(" + "JSON.parse(\"" + expressionStrWithEscape + "\")," + "JSON.parse(\"" + keyValueStrWithEscape + "\"))");
                WebView view = webView;
                if (view != null) {
                    view.loadUrl("javascript:cq.getTargettedAds(" + "JSON.parse(\"" + expressionStrWithEscape + "\")," + "JSON.parse(\"" + keyValueStrWithEscape + "\"))");
                }
            }
        });
    }

    /**
     * Reads a whole asset as text, joining lines with a single newline and adding none at the end.
     */
    public final String readAssetFile(AssetManager mgr, String fileName) {
        StringBuilder contents = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            // Determine the asset to open based on the requested file name
            String assetName = "";
            // "jio_js" maps to the targeting validator; any other name opens the OmSdkJs.js asset.
            if (fileName.equals("jio_js")) {
                assetName = "TargetingValidator.js";
            } else {
                assetName = "OmSdkJs.js";
            }

            inputStream = mgr.open(assetName);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // Seeds the builder with the first line; an empty asset makes readLine return null,
            // which throws here, so the catch logs and the method returns an empty string.
            contents = new StringBuilder(reader.readLine());
            String line;
            while ((line = reader.readLine()) != null) {
                contents.append('\n').append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity != null) {
                AppConfig appConfig = AppConfig.accessor.getInstance();
                Utility.logError(
                        activity,
                        "",
                        CdnErrorInfo.ErrorSeverity.HIGH,
                        AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorMessage(),
                        "Error while reading Targeting-OM.js file",
                        appConfig != null ? appConfig.getConfig() : null,
                        "CampaignQualifierHandler-" + "readCampaignQualifierJS",
                        JioAdView.N2.a(),
                        activity.getPackageName(),
                        AdError.AdErrorCode.ERROR_IN_JS_TARGETING.getErrorCode(),
                        false
                );
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing the reader still lets the
            // input stream be closed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
        }

        // After an error this returns whatever was read before it, empty if the asset could not be
        // opened.
        return contents.toString();
    }

    /**
     * Methods called by the page script; they run on a WebView background thread, which is why
     * they go through the synchronized sendResponse.
     */
    public final class JsBridge {
        @JavascriptInterface
        public final void onMatchTargetingExpression(boolean result) {
            MercLogger.instance.logInfo(adspotId + ": matchTargetingExpression returned with: " + result);
            sendResponse(true, result);
        }


        @JavascriptInterface
        public final void onMatchTargettedAds(String[] targettedAdIds) {
            MercLogger.LogPrinter logger = MercLogger.instance;
            // String.valueOf turns a cleared adspotId into the text "null" instead of failing.
            String adspotId = String.valueOf(WebViewTargetingHandler.this.adspotId);
            String targetedAds = Arrays.toString(targettedAdIds);

            logger.logInfo(adspotId + ": onMatchTargettedAds returned with: " + targetedAds);
            // Passes the id array itself to the callback as a successful response; an empty array
            // still counts as success.
            sendResponse(true, targettedAdIds);
        }

    }
}
