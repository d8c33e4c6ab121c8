/*
 * Renders an ad's HTML or URL inside a WebView, reports when the page is ready or has failed, and
 * turns taps on links inside it into ad clicks. Construction hides and configures the view.
 * loadContent then loads the content and installs a WebViewClient: its onPageFinished shows the
 * view and notifies the listener and the session, and its URL-override callbacks route each tapped
 * URL. Companion webviews send taps to openClickUrl, which picks an intent, brand page, in-app
 * handler, Custom Tab, browser or fallback, and also fire the companion click trackers. Other
 * webviews send taps to handleClickUrl, which splits the URL into deep-link, fallback and brand
 * parts for ClickHandler. The flags clickInProgress and fallbackUrlAttempted are only ever set to
 * true in this class, so once-only click work and the fallback retry happen at most once per
 * instance.
 */
package com.galsavik.jioads.webviewhandler

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import lorveno.ClickHandler
import lorveno.MercLogger
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import ads.viewcontroller.VastAdController
import controller.UserIdentity
import app.ads.request.AdRenderer
import session.AdSession
import androidx.browser.customtabs.CustomTabsIntent
import vast.CompanionClickTrack
import java.net.URISyntaxException

/**
 * The controller is the ad session; destroy() sets it to null, and every WebView callback returns
 * early when it is null or destroyed. isVastAd selects VAST click reporting in handleClickUrl and
 * companion tracking in onPageFinished.
 */
@SuppressLint("ViewConstructor")
class JioWebViewController(
    mContext: Context,
    private var controller: AdSession?,
    val isVastAd: Boolean
) : WebView(mContext) {

    /**
     * Nullable copy of the constructor context, used to start activities; every start adds
     * FLAG_ACTIVITY_NEW_TASK, so it does not have to be an Activity.
     */
    private val mContext: Context? = mContext

    /**
     * Supplies the ad spot id for logs, plus the ad type, package name and metadata used for macro
     * replacement and brand-page extras; destroy() sets it to null.
     */
    var adView: JioAdView? = null

    /**
     * Set to true by destroy() and set freely by setDestroyed(); the callbacks below check
     * controller.isDestroyed instead.
     */
    private var destroyed = false

    /**
     * Becomes true once a non-companion page has been reported ready to an interactive session;
     * loadContent resets it so each load can notify once.
     */
    private var adLoaded = false

    /**
     * Gates work that should run once. For companions, the click trackers fire only on the first
     * tap. For other ads, the VAST click event and the FCAP count are sent only on the first
     * handled click, while recordClick still runs on every handled click.
     */
    private var clickInProgress = false

    /**
     * Limits openClickUrl to a single recursive retry with the fallback URL per instance, so a
     * fallback that also fails cannot recurse again.
     */
    private var fallbackUrlAttempted = false

    /**
     * When true, taps go to openClickUrl plus companion trackers, and every finished page is shown
     * without the adLoaded and interactivity checks.
     */
    var isCompanionWebview = false

    /**
     * Tracking entries fired by fireCompanionClickTrack; null means no trackers fire.
     */
    private var companionClickList: List<CompanionClickTrack>? = null

    /**
     * Runs during construction, so the view is already hidden and configured before a caller can
     * load content.
     */
    init {
        setupWebView()
    }

    /**
     * Sets up view appearance, WebSettings and a WebChromeClient; it does not touch the
     * WebViewClient, which loadContent installs.
     */
    private fun setupWebView() {
        // The view stays hidden until onPageFinished shows it, so a page that is still loading or
        // has failed is never seen.
        visibility = View.INVISIBLE
        mContext?.let {
            // A transparent background lets the container behind the ad show through wherever the
            // page paints nothing.
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        // Creatives depend on JavaScript; with LOAD_NO_CACHE every load fetches fresh content
        // instead of reusing cached responses.
        settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        isVerticalScrollBarEnabled = false
        isFocusableInTouchMode = true
        isFocusable = true
        // Lets an https creative load http sub-resources, which would otherwise be blocked.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // A wide viewport and an initial scale of 100 are applied only when a session was passed
        // in.
        controller?.let {
            settings.useWideViewPort = true
            setInitialScale(100)
        }
        settings.setSupportZoom(false)
        webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Denies geolocation to the origin. With retain set to true, the WebView remembers
                // the denial and does not prompt again for that origin.
                callback.invoke(origin, false, true)
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                MercLogger.logVerbose("${adView?.adSpotId}: onJsAlert")
                // Only logs; returning false leaves the alert to the WebView's default handling.
                return false
            }
        }
    }

    /**
     * Parses a tapped URL from a non-companion ad into brand, deep-link and fallback URLs and
     * hands them to a ClickHandler. The ClickHandler's callback reports the click to the session.
     * Any exception is logged and swallowed; the tap has already been consumed by
     * shouldOverrideUrlLoading returning true, so the page does not navigate.
     */
    private fun handleClickUrl(url: String?) {
        try {
            var fallbackUrl: String? = null
            var brandClickUrl: String? = null
            var deepLinkUrl = url
            var parsedDeepLinkUrl: String? = url
            val parsedUri = Uri.parse(url)
            val scheme = parsedUri.scheme
            MercLogger.logInfo("${adView?.adSpotId}: scheme: $scheme")
            // Only whether clickIntent is null matters below. It is non-null for intent: URIs and
            // for any scheme other than http or https (a parse failure yields an empty Intent). It
            // is null for plain web links, which skip the fallback parsing.
            val clickIntent: Intent? = if ("intent" == scheme) {
                try {
                    Intent.parseUri(
                        parsedUri.toString(),
                        Intent.URI_INTENT_SCHEME
                    )
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    Intent()
                }
            } else if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                try {
                    Intent.parseUri(
                        parsedUri.toString(),
                        Intent.URI_ANDROID_APP_SCHEME
                    )
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    Intent()
                }
            } else {
                null
            }
            if (clickIntent != null) {
                if (!TextUtils.isEmpty(deepLinkUrl)) {
                    // Removing the ";end" terminator lets the fallback substring below run to the
                    // end of the string.
                    if (deepLinkUrl!!.contains(";end")) {
                        deepLinkUrl = deepLinkUrl.replace(";end", "")
                    }
                }
                if (!TextUtils.isEmpty(deepLinkUrl)) {
                    if (deepLinkUrl!!.contains("S.browser_fallback_url")) {
                        // Adding 22 + 1 skips the 23 characters of "S.browser_fallback_url=", so
                        // the substring starts at the fallback value and runs to the end.
                        fallbackUrl = deepLinkUrl.substring(
                            deepLinkUrl.indexOf("S.browser_fallback_url=") + 22 + 1,
                            deepLinkUrl.length
                        )
                        // A brand-page flag after the fallback is cut off, leaving only the
                        // fallback URL.
                        if (fallbackUrl.contains("S.is_brand_page")) {
                            fallbackUrl = fallbackUrl.substring(
                                0,
                                fallbackUrl.indexOf(";S.is_brand_page")
                            )
                        }
                        parsedDeepLinkUrl = deepLinkUrl.substring(
                            0,
                            deepLinkUrl.indexOf(";S.browser_fallback_url")
                        )
                    } else {
                        // Without a fallback key, parsedDeepLinkUrl becomes null, so deepLinkUrl
                        // below keeps the URL with ";end" already stripped.
                        MercLogger.logInfo("fallback url unavailable")
                        parsedDeepLinkUrl = null
                        fallbackUrl = null
                    }
                } else {
                    MercLogger.logInfo("fallback url unavailable")
                    parsedDeepLinkUrl = null
                    fallbackUrl = null
                }
            }
            // A brand URL is set only when "S.is_brand_page=1" appears. It is the prefix before
            // the fallback key when one exists, otherwise the prefix before the brand key. For
            // http(s) links, deepLinkUrl here is still the raw URL.
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                if (deepLinkUrl != null) {
                    if (deepLinkUrl.contains("S.is_brand_page=1")) {
                        if (deepLinkUrl.contains("S.browser_fallback_url")) {
                            brandClickUrl = deepLinkUrl.substring(
                                0,
                                deepLinkUrl.indexOf(";S.browser_fallback_url")
                            )
                        } else if (deepLinkUrl.contains("S.is_brand_page")) {
                            brandClickUrl = deepLinkUrl.substring(
                                0,
                                deepLinkUrl.indexOf(";S.is_brand_page")
                            )
                        }
                    }
                }
            }
            // deepLinkUrl takes the parsed prefix when a fallback was found. For http(s) links
            // parsedDeepLinkUrl still equals the original URL, so nothing changes.
            if (!TextUtils.isEmpty(parsedDeepLinkUrl)) {
                deepLinkUrl = parsedDeepLinkUrl
            }
            MercLogger.logInfo(
                "${adView?.adSpotId}: fallbackUrl: ${fallbackUrl?.trim()} deepLinkUrl: ${
                    deepLinkUrl?.trim()
                } ,brandUrl: $brandClickUrl"
            )
            // A ClickHandler is built only when the context, adView and session are all non-null;
            // otherwise the let chain yields null and handleClick() is skipped. The literal
            // arguments are passed as they stand.
            mContext?.let { ctx ->
                adView?.let { view ->
                    controller?.let { session ->
                        ClickHandler(
                            ctx,
                            view,
                            session,
                            brandClickUrl,
                            deepLinkUrl,
                            fallbackUrl,
                            null,
                            null,
                            1,
                            false,
                            object : ClickHandler.ClickCallback {
                                // Does nothing once the session is null or destroyed. On the first
                                // handled click it reports the VAST click event and adds the FCAP
                                // count.
                                override fun onClickHandled() {
                                    val adController = controller
                                    if (adController != null && !adController.isDestroyed) {
                                        if (!clickInProgress) {
                                            clickInProgress = true
                                            // For VAST ads, the pod controller is used as a
                                            // VastAdController and given the VAST ad id and the ad
                                            // spot key. After that, addFCAPCount receives the
                                            // campaign from findCampaignWithAds(null) and the tag
                                            // "c".
                                            if (isVastAd) {
                                                (controller?.getAdViewController()?.adPodController() as VastAdController).handleClickEvent(
                                                    mContext,
                                                    controller?.getAdViewController()?.vastAdId,
                                                    controller?.getAdViewController()?.getAdSpotKey(),
                                                    1
                                                )
                                            }
                                            controller?.getAdViewController()
                                                ?.addFCAPCount(
                                                    controller?.getAdViewController()
                                                        ?.findCampaignWithAds(
                                                            null
                                                        ),
                                                    "c"
                                                )
                                        }
                                        // Runs on every handled click, including repeats after the
                                        // first.
                                        controller?.recordClick()
                                    }
                                }
                            },
                            null,
                            null
                        )
                    }
                }
            }?.handleClick()
        } catch (e: Exception) {
            MercLogger.logError("Exception while handling webview click ", e)
        }
    }

    /**
     * Replaces macros in a companion click URL, then opens it. An intent: URI goes to the
     * brand-page InAppWebView or to a matching app. A link the app can handle itself opens in the
     * app. Otherwise it opens in a Custom Tab or another activity. When nothing can open it, the
     * method retries once with the fallback URL. It returns true after any launch or any path
     * without an exception, even when nothing opened. It returns false on an intent parse error, a
     * package lookup error or any other exception. Callers ignore the result.
     */
    private fun openClickUrl(iUrl: String?): Boolean {
        var url = iUrl
        var result = false
        try {
            // Taken before the URL is rewritten; it is only used as the "ccb" extra for the brand
            // page.
            val ccbString = Utility.getCCBString()
            // Macros are replaced before parsing, so placeholders inside intent extras, such as
            // the fallback URL, are resolved too.
            url = Utility.replaceMacros(
                mContext, url, adView?.adSpotId,
                controller?.getAdViewController()?.getAdSpotKey(),
                controller?.getIfa(), UserIdentity.getUid(), adView?.metaData, null,
                adView?.adType, null, 1, false,
                controller?.getAdViewController()?.appPackageName,
                controller?.getAdViewController()?.getCampaignIdForAd(null, null),
                adView, true
            )
            MercLogger.logInfo("url: $url")
            val parsedUri = Uri.parse(url)
            val scheme = parsedUri.scheme
            MercLogger.logInfo("scheme: $scheme")
            if ("intent" == scheme) {
                // A malformed intent URI ends the method with false and no fallback attempt.
                val webIntent: Intent = try {
                    Intent.parseUri(parsedUri.toString(), Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    return false
                }
                // The BROWSABLE category plus the cleared component and selector mean the intent
                // can only resolve to activities that accept browsable links, not to a component
                // named inside the URI.
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                webIntent.component = null
                webIntent.selector = null
                // The "S.is_brand_page=1" extra in the URI arrives here as the string extra
                // "is_brand_page" with value "1".
                val isBrandPage = webIntent.getStringExtra("is_brand_page")
                MercLogger.logInfo("isBrandPage= $isBrandPage")
                if (!TextUtils.isEmpty(isBrandPage) && isBrandPage.equals("1")) {
                    val brandWebUrl = webIntent.data
                    MercLogger.logInfo("${adView?.adSpotId}:: brandUrl: $brandWebUrl")
                    // The bundle gives InAppWebView the intent's data URI, the orientation from
                    // header "ao" and the identifiers used for tracking.
                    val bundle = Bundle()
                    bundle.putString("url", brandWebUrl.toString())
                    bundle.putString(
                        "screen_orientation",
                        controller?.getAdViewController()?.getStringFromHeader("ao")
                    )
                    bundle.putString("asi", adView?.adSpotId)
                    bundle.putString("ccb", ccbString)
                    bundle.putString("ifa", controller?.getIfa())
                    bundle.putString("uid", UserIdentity.getUid())
                    bundle.putString("Package_Name", adView?.packageName)
                    bundle.putSerializable("adType", adView?.adType)
                    bundle.putBoolean("isInterstitialVideo", false)
                    bundle.putString("cid", controller?.getCid(null, null))
                    val iwIntent = Intent(mContext, InAppWebView::class.java)
                    iwIntent.putExtras(bundle)
                    iwIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (Utility.canHandleIntent(mContext, iwIntent)
                    ) {
                        mContext?.startActivity(iwIntent)
                        return true
                    } else {
                        // If InAppWebView cannot be resolved, the method retries once with the
                        // intent's browser_fallback_url extra. The recursive result is ignored and
                        // control falls through to result = true.
                        if (!fallbackUrlAttempted) {
                            MercLogger.logInfo("inside isFallbackUrlAttempted case")
                            fallbackUrlAttempted = true
                            url = webIntent.getStringExtra("browser_fallback_url")
                            openClickUrl(url)
                        }
                    }
                } else {
                    // Any other intent is launched directly if some app can handle it; a click is
                    // recorded only when the launch happens.
                    webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val deviceCanHandleIntent = Utility.canHandleIntent(
                        mContext, webIntent
                    )
                    MercLogger.logVerbose(
                        "${adView?.adSpotId}: DeepLink deviceCanHandleIntent = $deviceCanHandleIntent"
                    )
                    if (deviceCanHandleIntent) {
                        controller?.recordClick()
                        mContext?.startActivity(webIntent)
                        return true
                    } else {
                        MercLogger.logVerbose("No app to handle intent")
                        try {
                            if (!fallbackUrlAttempted) {
                                MercLogger.logInfo("inside isFallbackUrlAttempted case")
                                fallbackUrlAttempted = true
                                url = webIntent.getStringExtra("browser_fallback_url")
                                openClickUrl(url)
                            }
                        } catch (exception: Exception) {
                            MercLogger.logErrorMessage("Error While performing fallback")
                        }
                    }
                }
            } else {
                var fallbackUrl: String = ""
                var deepLinkUrl: String = ""
                if (url != null) {
                    if (url!!.contains("S.browser_fallback_url")) {
                        fallbackUrl = url!!.substring(
                            url!!.indexOf("S.browser_fallback_url=") + 22 + 1,
                            url!!.lastIndexOf(";end")
                        )
                        if (fallbackUrl.contains("S.is_brand_page")) {
                            fallbackUrl = fallbackUrl.substring(
                                0, fallbackUrl.indexOf(
                                    ";S.is_brand_page"
                                )
                            )
                        }
                        deepLinkUrl = url!!.substring(
                            0,
                            url!!.indexOf(";S.browser_fallback_url")
                        )
                        MercLogger.logInfo(
                            "fallbackUrl: " + fallbackUrl.trim()
                                + " deepLinkUrl: " + deepLinkUrl.trim()
                        )
                    }
                }
                // The URL becomes the deep-link prefix only when a fallback key was found.
                if ("" != deepLinkUrl) {
                    url = deepLinkUrl
                }
                val httpsUrlView = URLUtil.isHttpsUrl(url)
                val httpUrlView = URLUtil.isHttpUrl(url)
                if (httpsUrlView || httpUrlView) {
                    // Looks up this app's own package, so the intent below is first limited to
                    // activities inside the app.
                    val packageInfo: PackageInfo? = if (mContext != null) {
                        try {
                            mContext.packageManager.getPackageInfo(mContext.packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            return false
                        }
                    } else {
                        null
                    }
                    val packageName = packageInfo?.packageName
                    val sendAppIntent = Intent(Intent.ACTION_VIEW).apply {
                        `package` = packageName
                        data = Uri.parse(url)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    if (Utility.canHandleIntent(
                            mContext, sendAppIntent
                        )
                    ) {
                        MercLogger.logVerbose("${adView?.adSpotId}: App itself can handle this intent")
                        controller?.recordClick()
                        // If the launch restricted to this package fails, the package is cleared
                        // and the same intent is started for any app; an exception from that
                        // second start reaches the outer catch.
                        try {
                            mContext!!.startActivity(sendAppIntent)
                        } catch (ex: Exception) {
                            sendAppIntent.`package` = null
                            mContext!!.startActivity(sendAppIntent)
                        }
                        return true
                    }
                }
                // Utility returns either a plain Intent, which is used as is with appPackageFound
                // false, or a CustomTabsIntent. A CustomTabsIntent is used through its inner
                // intent with appPackageFound true, but only for http(s) URLs. Anything else falls
                // back to an empty Intent.
                val isIntentActivityPresent = Utility.isIntentActivityPresent(mContext, url)
                val customTabIntent = Utility.isCustomChromeTabAvailable(
                    mContext, url,
                    controller?.getAdViewController()?.getIntFromHeader("oia")
                )
                var chromeIntent: Intent
                var appPackageFound: Boolean
                if (customTabIntent is Intent) {
                    appPackageFound = false
                    chromeIntent = customTabIntent
                } else {
                    if (customTabIntent is CustomTabsIntent
                        && (URLUtil.isHttpsUrl(url) || URLUtil
                            .isHttpUrl(url))
                    ) {
                        appPackageFound = true
                        chromeIntent = customTabIntent.intent
                    } else {
                        chromeIntent = Intent()
                        appPackageFound = false
                    }
                }
                if (isIntentActivityPresent) {
                    try {
                        MercLogger.logVerbose(
                            "${adView?.adSpotId}: isChrometab available: $appPackageFound"
                        )
                        // A Custom Tab is launched only when one was found, header "oia" equals 1
                        // and mContext is an Activity; otherwise the URL goes through
                        // chromeIntent.
                        if (appPackageFound && controller?.getAdViewController()
                                ?.getIntFromHeader("oia") == 1 && mContext is Activity
                        ) {
                            MercLogger.logVerbose("${adView?.adSpotId}: Opening on chrome tab")
                            controller?.recordClick()
                            (customTabIntent as CustomTabsIntent?)?.launchUrl(mContext, Uri.parse(url))
                            return true
                        }
                        MercLogger.logInfo(
                            "${adView?.adSpotId}: opening click url in available app for: $url"
                        )
                        chromeIntent.data = Uri.parse(url)
                        chromeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        controller?.recordClick()

                        mContext?.startActivity(chromeIntent)
                        return true
                    } catch (e: Exception) {
                        MercLogger.logErrorMessage("Exception while opening Custom tab.Exception= $e")
                        if (customTabIntent is Intent) {
                            val chromeIntent = customTabIntent
                            chromeIntent.action = Intent.ACTION_VIEW
                            chromeIntent.data = Uri.parse(url)
                            chromeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            controller?.recordClick()

                            // This retry uses the View's own context rather than mContext.
                            context?.startActivity(chromeIntent)
                        } else {
                            if (!fallbackUrlAttempted) {
                                MercLogger.logInfo("inside isFallbackUrlAttempted case")
                                fallbackUrlAttempted = true
                                url = fallbackUrl
                                openClickUrl(url)
                            }
                        }
                    }
                } else {
                    // No activity can show the URL, so the method tries the fallback once. Later
                    // calls just fall through to result = true.
                    if (!fallbackUrlAttempted) {
                        MercLogger.logInfo("inside isFallbackUrlAttempted case")
                        fallbackUrlAttempted = true
                        url = fallbackUrl
                        openClickUrl(url)
                    }
                }
            }
            // Reached after the fallback branches too, so true here does not mean that an activity
            // was started.
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
            MercLogger.logErrorMessage("Exception while handling companion webview click->$e")
        }
        return result
    }

    /**
     * Clearing controller and adView makes every later WebView callback return early. The view is
     * detached from its parent before super.destroy(). Exceptions are only logged.
     */
    override fun destroy() {
        MercLogger.logInfo("Inside JioWebViewController destroy")
        destroyed = true
        try {
            adView = null
            controller = null
            (parent as? ViewGroup)?.removeView(this)
            super.destroy()
        } catch (ex: Exception) {
            MercLogger.logInfo("Error while destroying JioWebViewController$ex")
        }
    }

    /**
     * Loads trimmed content, either as a URL or as HTML, then installs the client that reports
     * readiness and handles taps. Null content loads nothing and installs no client. adLoaded is
     * reset first, so a reload can notify again.
     */
    fun loadContent(content: String?, webViewLoadListener: LoadListener?) {
        adLoaded = false
        content?.let {
            if (URLUtil.isValidUrl(it.trim())) {
                loadUrl(it.trim())
            } else {
                // Content that is not a valid URL is treated as HTML markup and loaded as UTF-8
                // text/html.
                loadDataWithBaseURL("", it.trim(), "text/html", "UTF-8", null)
            }
            requestFocus()
            setWebViewClient(object : WebViewClient() {

                // Per-client debounce flag for TV devices; it belongs to this client instance, so
                // a new loadContent call starts with it cleared.
                private var blocked = false

                // For companions, every finished page calls onPageReady and becomes visible. For
                // other ads, only a page whose ad state is not FAILED and that is not yet marked
                // loaded is shown. The session is notified only if it is interactive. If it is not
                // interactive, adLoaded stays false, so a later onPageFinished calls onPageReady
                // again.
                override fun onPageFinished(view: WebView, url: String) {
                    MercLogger.logInfo("${adView?.adSpotId}: onPageFinished")
                    controller?.let { adController ->
                        if (adController.isDestroyed) {
                            return
                        }
                        if (isCompanionWebview) {
                            webViewLoadListener?.onPageReady()
                            MercLogger.logInfo("${adView?.adSpotId}: companion view making visible")
                            visibility = View.VISIBLE
                        } else {
                            if (!adLoaded && adView != null) {
                                if (adView?.adState != JioAdView.AdState.FAILED) {
                                    MercLogger.logVerbose(
                                        "${adView?.adSpotId} :HTML ad is loaded successfully"
                                    )
                                    webViewLoadListener?.onPageReady()
                                    visibility = View.VISIBLE
                                    controller?.apply {
                                        if (isInteractive()) {
                                            adLoaded = true
                                            notifyReady()
                                            if (isVastAd) {
                                                controller?.getAdViewController()?.fireCompanionTrackingUrl()
                                            } else {
                                                showNoFill()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    MercLogger.logInfo("${adView?.adSpotId}: onPageStarted")
                }

                /**
                 * Callback when the html failed to load in the webview
                 */
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Forwards the error description to the listener, prefixed for interstitial
                    // and audio-companion ads and unprefixed for other types. It does nothing once
                    // the session is null or destroyed.
                    super.onReceivedError(view, request, error)
                    controller?.let { adController ->
                        if (adController.isDestroyed) {
                            return
                        }
                        var failureMessaget: String? = null
                        if (adView?.adType == JioAdView.a_2.INTERSTITIAL) {
                            failureMessaget = "Error in loading Interstitial Ad."
                        } else if (adView?.adType == JioAdView.a_2.INSTREAM_AUDIO) {
                            failureMessaget = "Error in loading Audio companion Ad."
                        }
                        MercLogger.logErrorMessage(
                            adView?.adSpotId + ": in OnReceivedError " + error.description
                        )
                        webViewLoadListener?.onPageError((failureMessaget ?: "") + error.description)
                    }
                }

                // Older overload: every navigation counts as a click, with no gesture check.
                // Returning true keeps the WebView from navigating itself; returning false when
                // the session is gone lets it load normally.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    controller?.let { adController ->
                        if (adController.isDestroyed) {
                            return false
                        }
                        MercLogger.logInfo("${adView?.adSpotId}: click URL = ${url.trim()}")
                        if (isCompanionWebview) {
                            // Companion taps open the URL every time, but the trackers fire only
                            // on the first tap.
                            openClickUrl(url.trim())
                            if (!clickInProgress) {
                                fireCompanionClickTrack(mContext)
                                clickInProgress = true
                            }
                        } else {
                            handleClickUrl(url.trim())
                        }
                        return true
                    }
                    return false
                }

                // Only navigations started by a user gesture count as clicks. Redirects and
                // script-driven navigations return false and load inside the WebView.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val adController = controller
                    if (adController == null || adController.isDestroyed) {
                        return false
                    }

                    try {
                        MercLogger.logInfo("${adView?.adSpotId} :url for API >= 24:: ${request.hasGesture()}")
                        // On TV devices, ignore repeated clicks for one second
                        if (Utility.getCurrentUIModeType(mContext) == Configuration.UI_MODE_TYPE_TELEVISION) {
                            if (blocked) {
                                return true
                            } else {
                                blocked = true
                                // The flag clears after 1000 ms; taps during that window are
                                // consumed by returning true and are not handled.
                                Handler().postDelayed({ blocked = false }, 1000)
                            }
                        }
                        if (!request.hasGesture()) {
                            return false
                        } else {
                            val url: String = request.url.toString()
                            MercLogger.logInfo("${adView?.adSpotId}: click URL = ${request.url}")
                            if (isCompanionWebview) {
                                openClickUrl(url.trim())
                                if (!clickInProgress) {
                                    fireCompanionClickTrack(mContext)
                                    clickInProgress = true
                                }
                            } else {
                                handleClickUrl(url.trim())
                            }
                            return true
                        }
                    } catch (e: Exception) {
                        // Any exception lets the WebView load the URL itself.
                        return false
                    }
                }
            })
        }
    }

    /**
     * For each companion tracker, replaces macros, trims the URL and sends a request through a new
     * AdRenderer with the user-agent header and the session's request config. If the list, the
     * context or the session is null, nothing is sent and the method only logs.
     */
    fun fireCompanionClickTrack(context: Context?) {
        MercLogger.logInfo("inside fireVastCompanionClickTrackRequest().....ccb= ${controller?.getAdViewController()?.getAdSpotKey()}")
        if (companionClickList != null && context != null && controller != null) {
            for (tracking in companionClickList!!) {
                val clickUrl = Utility.replaceMacros(
                    context,
                    tracking.trackingUrl,
                    adView?.adSpotId,
                    Utility.getCCBString(),
                    controller?.getIfa(),
                    UserIdentity.getUid(),
                    adView?.metaData, null,
                    adView?.adType, null, 0, false,
                    controller?.getAdViewController()?.appPackageName,
                    controller?.getAdViewController()?.getCampaignIdForAd(null, null),
                    adView, true
                )
                MercLogger.logInfo(
                    "${adView?.adSpotId}: Firing Companion Click tracking= $clickUrl"
                )
                val mAdRenderer = AdRenderer(context)
                // This trim removes every character at or below a space, including control
                // characters, from both ends.
                val url = clickUrl?.trim { it <= ' ' }
                val headers = Utility.getUserAgentHeader(context)
                mAdRenderer.makeRequest(
                    0,
                    url,
                    null,
                    headers,
                    0,
                    null,
                    controller!!.getRequestConfig()
                )
            }
        } else {
            MercLogger.logInfo("companion click tracking url is null")
        }
    }

    /**
     * Overwrites the destroyed flag without destroying the WebView.
     */
    fun setDestroyed(destroyed: Boolean) {
        this.destroyed = destroyed
    }

    /**
     * Must be called before the first companion tap, because trackers fire only once per instance,
     * guarded by clickInProgress. The list is stored as given.
     */
    fun setCompanionClickList(list: List<CompanionClickTrack>?) {
        this.companionClickList = list
    }

    /**
     * onPageReady is called from onPageFinished; onPageError is called from onReceivedError with
     * the prefixed error description.
     */
    interface LoadListener {
        fun onPageReady()
        fun onPageError(error: String?)
    }
}
