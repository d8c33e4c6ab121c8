/*
 * Binds one ad response to host views supplied by the app, then wires click handling, visibility
 * checks and tracker URLs around it. The init block registers a callback on the request
 * controller, so a load start fires impression trackers and a new result replaces the response.
 * registerImpression is the main entry point: it stores the ad view and container, attaches click
 * handling either through the mediation controller or through registerClick, then checks
 * visibility to start the refresh timer. Impression and click tracker URLs are expanded with
 * macros and sent through AdRenderer, and per-URL maps keep each one from firing twice. onDestroy
 * nulls every held reference, after which getters return null and tracker methods send nothing.
 */
package ads

import quaverio.CdnErrorInfo
import ads.AdConfig
import lorveno.ClickHandler
import lorveno.DynamicAdSize
import lorveno.MercLogger
import ads.nativead.ContainerCallback
import ads.nativead.ImageLoadCallback
import ads.nativead.ImageTarget
import ads.viewcontroller.AdRequestController
import ads.viewcontroller.VastAdController
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.ads.request.AdRenderer
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import org.json.JSONArray
import org.json.JSONException

/**
 * Acts as its own scroll-change and attach-state listener. Constructor values other than adUnitId
 * are kept in nullable vars so onDestroy can drop them.
 */
class NativeAd(
    private var context: Context?,
    private var adResponse: AdConfig?,
    private var sessionId: String?,
    adUnitId: String?,
    private val tag: String?,
    private val userAgent: String?,
    private var macros: Map<String, String>?,
    private var adController: AdRequestController?
) : ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener {
 
    // Native View Ids
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NativeViewIds {
        /**
         * Each value is a string name for a view slot, not an Android resource id. Public values
         * can be read from outside, but their setters are private to this companion.
         */
        companion object {
            val xrayIconLayoutId = "XrayIconLayout"
            var customImageLayoutId = "NativeCustomImageLayout"
                private set
            var iconLayoutId = "NativeIconLayout"
                private set
            var titleId = "NativeTitle"
                private set
            var descriptionId = "NativeDescription"
                private set
            var ctaId = "NativeCTA"
                private set
            var description2Id = "NativeDescription2"
                private set
            var ratingId = "Rating"
                private set
            var downloadsId = "Downloads"
                private set
            var salePriceId = "SalePrice"
                private set
            var likesId = "Likes"
                private set
            var priceId = "Price"
                private set
            var discountId = "Discount"
                private set
            var phoneId = "Phone"
                private set
            var addressId = "Address"
                private set
            var displayUrlId = "DisplayUrl"
                private set
            var mediaLayoutId = "NativeMediaLayout"
                private set
            var adSourceId = "AdSource"
                private set
            private var sponsoredName = "JioSponsored"
            var adChoiceName = "NativeAdchoice"
                private set
            var headlineId = "NativeHeadline"
                private set
            var subtitleId = "NativeSubtitle"
                private set
            var ratingTextId = "NativeRatingText"
                private set
            var mediaContainerId = "NativeMediaContainer"
                private set
            var dummyId = "NativeDummy"
                private set
            var skipElementId = "NativeAdSkipElement"
                private set
            /**
             * Typed as Any, unlike the String values around it, so callers reading it get an Any.
             */
            var skipElementFocusedId: Any = "NativeAdSkipElementFocused"
                private set
            private var videoSkipElementName = "VideoAdSkipElement"
            private var videoSkipElementFocusedName = "VideoAdSkipElementFocused"
            private val exoPlayerName = "ExoPlayer"
        }
    }

    /**
     * Stays null until registerImpression or setAdView supplies it, which is why almost every
     * method checks it first.
     */
    private var adView: JioAdView? = null

    /**
     * The container whose visible share is measured and which receives this object as its
     * attach-state listener.
     */
    private var viewGroup: ViewGroup? = null
    /**
     * Becomes true once fireImpressionTrackers sends its first URL. After that,
     * tryRegisterImpression skips its checks and the "i" event is no longer logged.
     */
    private var impressionSent = false
    /**
     * Only ever cleared, in onDestroy, together with the other references.
     */
    private var viewListener: ContainerCallback? = null
    private var eventListener: ImageLoadCallback? = null

    /**
     * Width and height pair set through setAdSize, formatted as "WxH" for macros and the custom
     * image lookup. For example, [300, 250] becomes "300x250".
     */
    private var adSize: IntArray? = null
    /**
     * Set once any click tracker has been reported. Later fireClickTrackers calls only log and
     * return.
     */
    private var clickFired = false
    /**
     * Set by registerClick when it has to switch to the response's fallback click URL.
     */
    private var usingFallbackUrl = false

    /**
     * Resolved by registerClick or getClickUrlValue and passed to ClickHandler together with the
     * secondary URL.
     */
    private var clickUrl: String? = null
    private var secondaryClickUrl: String? = null


    /**
     * Guards performImpressionIfVisible so that startRefreshTimer runs at most once per instance.
     */
    private var impressionPerformed = false

    /**
     * Falls back to the empty string when the constructor receives a null ad unit id, so macro
     * replacement never gets null.
     */
    private var adUnitId: String = ""

    // -1: not checked, 0: a clickable view is outside the ad view, 1: all clickable views are valid
    private var viewValidityState = -1

    /**
     * Both maps are used as sets of URLs already sent. fireImpressionTrackers and
     * fireViewableImpressions share the impression map, so a URL sent by one is skipped by the
     * other.
     */
    private var registeredImpressionUrls: HashMap<String, Boolean>? = null
    private var registeredClickUrls: HashMap<String, Boolean>? = null

    /**
     * Lets callers measure visibility without holding an instance.
     */
    companion object {
        // Visible share of the view in percent, or -1 if it is not shown
        fun getVisiblePercent(view: View?): Int {
            // Uses the part of the view left on screen after clipping by its parents. For a
            // 200x100 view with a 100x100 part visible, 10000 * 100 / 20000 gives 50. The Double
            // result is truncated, so 49.9 becomes 49. The method returns -1 when the view is
            // null, not shown, or has no visible rect.
            if (view != null && view.isShown) {
                val rect = Rect()
                if (view.getGlobalVisibleRect(rect)) {
                    val visibleArea = rect.width() * rect.height()
                    val totalArea = view.width * view.height
                    return (100.toDouble() * visibleArea / totalArea).toInt()
                }
            }
            return -1
        }
    }

    /**
     * Registering the controller callback here means adController must be passed to the
     * constructor for load-start and result events to reach this object.
     */
    init {
        adUnitId?.let {
            this.adUnitId = it
        }
        registeredImpressionUrls = HashMap<String, Boolean>()
        registeredClickUrls = HashMap<String, Boolean>()

        registerAdListener()
        registeredClickUrls = HashMap<String, Boolean>()
    }

    /**
     * Called at the end of registerImpression and needs viewGroup to be set. It checks visibility
     * once, immediately. It also adds the attach listener so a later attach calls
     * startImpressionTracking. Once impressionSent is true, it does nothing.
     */
    private fun tryRegisterImpression() {
        val viewVisiblePercent: Int
        if (viewGroup == null) {
            MercLogger.logInfo("${adView?.adSpotId}:  Oops! requesting view group is null")
            return
        }
        if (!impressionSent) {
            viewVisiblePercent = getVisiblePercent(viewGroup)
            performImpressionIfVisible(viewVisiblePercent)
            viewGroup?.addOnAttachStateChangeListener(this)
            // A non-null window token means the container is already attached, so no attach
            // callback will arrive. Tracking is therefore started directly.
            if (viewGroup?.windowToken != null) {
                startImpressionTracking(viewGroup)
            }
        }
    }

    /**
     * The threshold is inclusive: 49 does nothing and 50 starts the refresh timer. This method
     * does not send impression URLs; those go out from the controller's onStart callback.
     */
    private fun performImpressionIfVisible(visiblePercent: Int) {
        if (visiblePercent >= 50 && !impressionPerformed) {
            MercLogger.logErrorMessage("inside performImpressionEvent")
            startRefreshTimer()
        }
    }

    private fun clearViewGroup(viewGroup: ViewGroup?) {
    }

    /**
     * Opens the ad's destination through ClickHandler, passing the secondary URL, the resolved
     * click URL and the fallback URL from getCtaUrl2. It needs context, adView and an ad session,
     * and otherwise does nothing. The size string accepts arrays of two or more entries, so [300,
     * 250, 1] gives "300x250" here, while reportClick would give "" for the same array.
     */
    private fun handleNativeAdClick() {
        try {
            val sizeStr = if (adSize?.isNotEmpty() == true && adSize?.size!! >= 2) {
                "${adSize!![0]}x${adSize!![1]}"
            } else {
                ""
            }
            if(context != null && adView != null && adController?.getAdSession() != null) {
                ClickHandler(
                    context!!,
                    adView!!,
                    adController!!.getAdSession()!!,
                    secondaryClickUrl,
                    clickUrl,
                    getCtaUrl2(),
                    null,
                    sizeStr,
                    1,
                    false,
                    object : ClickHandler.ClickCallback {
                        // Click trackers are sent on a separate thread once the click is handled.
                        // fireClickTrackers is synchronized and checks clickFired, so repeated
                        // clicks report only once.
                        override fun onClickHandled() {
                            if(adView == null || adView?.c2() == true) {
                                return
                            }
                            adView?.C1()
                            ClickTrackerThread().start()
                        }
                    },
                    null, null
                ).handleClick()
            }
        } catch (e: Exception) {
            // Any failure is logged and, when context and view exist, reported as
            // ERROR_IN_AD_CLICK with HIGH severity. The click is not retried.
            MercLogger.logErrorMessage(
                "Exception while native ad click: ${Utility.printStacktrace(e)}"
            )
            val dError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_IN_AD_CLICK)
            if(context != null && adView != null) {
                Utility.logError(context!!, adView!!.adSpotId,
                    CdnErrorInfo.ErrorSeverity.HIGH, "NATIVE AD CLICK ERROR", "exception:${Utility.printStacktrace(e)}",
                    adView?.getCSLValue(),"handleNativeAdClick", adView!!.o2(), adView!!.packageName,
                    dError.getErrorCode(), false)
            }
        }
    }

    /**
     * Both callbacks do nothing while adView is null or its c2() returns true. Events arriving
     * before registerImpression or setAdView are therefore dropped.
     */
    private fun registerAdListener() {
        if(adController != null) {
            eventListener = object : ImageLoadCallback {
                override fun onStart() {
                    if(adView == null || adView?.c2() == true) {
                        return
                    }
                    fireImpressionTrackers()
                }

                // Swaps the response used by every getter. A click URL resolved earlier is kept
                // until registerClick or getClickUrlValue runs again.
                override fun onResult(response: AdConfig?) {
                    if(adView == null || adView?.c2() == true) {
                        return
                    }
                    setAdResponse(response)
                }


                // Loading-state changes are deliberately ignored.
                override fun onLoadingChanged(loading: Boolean) {
                }
            }
            adController?.setEventListener(eventListener)
        }
    }

    /**
     * Appends every entry of the response's click array to the given list and returns that same
     * list. An exception part-way stops the loop but keeps the entries already added.
     */
    private fun addClickUrls(urls: MutableList<String>): List<String> {
        try {
            val clickJsonArray = adResponse?.getClickArray()
            if (clickJsonArray != null) {
                for (i in 0 until clickJsonArray.length()) {
                    val clickString = clickJsonArray.getString(i)
                    urls.add(clickString)
                }
            } else {
                MercLogger.logErrorMessage("click_jsonArray is null")
            }
        } catch (e: Exception) {
            Utility.printStacktrace(e)
        }
        return urls
    }

    /**
     * The checks run on a new thread. For content-stream, custom-native and dynamic-display views
     * carrying a video response, no refresh is scheduled; every other case calls
     * setRefreshTimerOnRender. The flag below is set on the caller's thread right after start, so
     * even the skipped video case counts as performed.
     */
    private fun startRefreshTimer() {
        object : Thread() {
            override fun run() {
                if(adView == null || adView?.c2() == true) {
                    return
                }
                if (adView?.adType == JioAdView.a_2.CONTENT_STREAM ||
                    adView?.adType == JioAdView.a_2.CUSTOM_NATIVE ||
                    adView?.adType == JioAdView.a_2.DYNAMIC_DISPLAY) {
                    if (adResponse?.isVideoAdType(adView?.adType) == true) {
                        MercLogger.logInfo("NativeVideo ad so not calling refresh")
                        return
                    }
                }
                MercLogger.logInfo("Not Native video ad so calling refresh")
                adView?.setRefreshTimerOnRender()
            }
        }.start()
        impressionPerformed = true
    }


    /**
     * First resolves clickUrl and secondaryClickUrl, then attaches click handling in exactly one
     * of three ways: a key listener on adView, listeners on the clickable list, or listeners on
     * view or its children.
     */
    private fun registerClick(
        view: View?,
        clickableViewList: List<View>?,
    ) {
        try {
            MercLogger.logInfo("${adView?.adSpotId}: registerClick on view $view")
            MercLogger.logInfo("${adView?.adSpotId}: registerClick on list of views: $clickableViewList")
            if (view == null) {
                MercLogger.logInfo("Must provide a View")
                return
            }
            
            // The JSON click URLs are used when the controller is missing, the ad type is
            // unsupported, or the view type is none of those listed. Dynamic display qualifies
            // only with the 300x600, 300x250 or 970x250 size. For example, an interstitial with a
            // supported type tries the VAST URL first.
            if(!(adView != null && adController != null && adController!!.isAdTypeSupported()
                && ((adView?.adType == JioAdView.a_2.INTERSTITIAL || adView?.adType == JioAdView.a_2.CONTENT_STREAM)
                || adView?.adType == JioAdView.a_2.CUSTOM_NATIVE
                || (adView?.adType == JioAdView.a_2.DYNAMIC_DISPLAY
                        && adView!!.getDynamicDisplayAdSizes() != null
                        && (adView!!.getDynamicDisplayAdSizes()!!.contains(DynamicAdSize.SIZE_300x600)
                        || adView!!.getDynamicDisplayAdSizes()!!.contains(DynamicAdSize.SIZE_300x250)
                        || adView!!.getDynamicDisplayAdSizes()!!.contains(DynamicAdSize.SIZE_970x250)))))
            ) {
                MercLogger.logInfo("Not a native video so considering json ctaUrl")
                clickUrl = adResponse?.getClickUrl()
                secondaryClickUrl = adResponse?.getSecondaryClickUrl()
            } else {
                MercLogger.logInfo("Native video ad so trying to get VAST click URL first")
                // Without a VAST controller, clickUrl keeps whatever value it already held, and
                // the JSON fallback below applies only if that value is null.
                if(adController?.getController() != null && adController?.getController() is VastAdController) {
                    clickUrl =
                        (adController!!.getController() as VastAdController).getClickUrl(adController!!.getResponseId())
                }
                if (clickUrl == null) {
                    MercLogger.logInfo("VAST click url is null so considering json clickUrl")
                    clickUrl = adResponse?.getClickUrl()
                    secondaryClickUrl = adResponse?.getSecondaryClickUrl()
                }
            }
            MercLogger.logInfo("${adView?.adSpotId}: Native ad click url: $clickUrl")
            // Both null and "" switch to the fallback URL. If the fallback is also empty, the
            // branches below that test clickUrl attach no listeners.
            if (clickUrl.isNullOrEmpty()) {
                clickUrl = adResponse?.getFallbackClickUrl()
                usingFallbackUrl = true
                MercLogger.logInfo("${adView?.adSpotId}Native ad fallback click url: $clickUrl")
            }

            val logstr = "${adView != null} --- ${adController?.getAdId()}"
            MercLogger.logInfo(logstr)
            // When the controller reports an ad id, clicks come only from a matching key press on
            // the focused ad view. The clickable list and view get no click listeners in this
            // case.
            if (adView != null && adController?.getAdId() != null) {
                MercLogger.logInfo("Setting key listener")

                adView!!.isFocusable = true
                adView!!.isFocusableInTouchMode = true
                adView!!.requestFocus()

                adView!!.setOnKeyListener { _, keyCode, _ ->
                    handleDpadKey(keyCode)
                }
            } else if (clickableViewList.isNullOrEmpty().not() && clickUrl != null && clickUrl != "") {
                // Every listed view must be found inside view by its id. The first miss sets the
                // state to 0 and aborts registration for the whole list, while each hit sets it to
                // 1.
                for (v in clickableViewList!!) {
                    if (view.findViewById<View?>(v.id) == null) {
                        viewValidityState = 0
                        break
                    }
                    viewValidityState = 1
                }
                if (viewValidityState != 1) {
                    MercLogger.logInfo("${adView?.adSpotId}: Invalid view provided for registering click")
                    return
                }
                for (v in clickableViewList) {
                    v.setOnClickListener { clickedView: View -> this.onListViewClick(clickedView) }
                }
            } else {
                // A ViewGroup gets listeners on its direct children only, not on deeper
                // descendants and not on the group itself.
                if (clickUrl != null && clickUrl != "") {
                    if (view is ViewGroup) {
                        for (i in 0 until view.childCount) {
                            view.getChildAt(i).setOnClickListener { clickedView: View ->
                                MercLogger.logInfo("${adView?.adSpotId}: onClick list of viewgroup1: $clickedView")
                                handleNativeAdClick()
                            }
                        }
                    } else {
                        view.setOnClickListener { clickedView: View ->
                            MercLogger.logInfo("${adView?.adSpotId}: onClick list of viewgroup2= $clickedView")
                            handleNativeAdClick()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            MercLogger.logErrorMessage(Utility.printStacktrace(e))
        }
    }

    /**
     * The clicked view is not used; every listed view leads to the same click handling.
     */
    private fun onListViewClick(view: View) {
        handleNativeAdClick()
    }

    /**
     * Sends one click tracker after macro expansion. The size string is filled only for a
     * two-entry array. Trimming with it <= ' ' removes leading and trailing spaces and control
     * characters before AdRenderer makes the request. Without context, a URL or an ad type, it
     * does nothing.
     */
    private fun reportClick(urlStr: String?) {
        if(context != null && !urlStr.isNullOrEmpty() && adView?.adType != null) {
            val sizeStr = if (adSize?.isNotEmpty() == true && adSize?.size == 2) {
                "${adSize!![0]}x${adSize!![1]}"
            } else {
                ""
            }
            val renderClickEventUrl: CharSequence? = Utility.replaceMacros(
                context!!,
                urlStr,
                sessionId,
                adUnitId,
                tag,
                userAgent,
                macros,
                null,
                adView?.adType,
                sizeStr,
                1,
                false,
                adView?.packageName,
                adController?.getExtraMacros(null, null),
                adView,
                true
            )
            MercLogger.logInfo("${adView!!.adSpotId}: Reporting click to server.Click url = $renderClickEventUrl")
            val adRenderer = AdRenderer(context!!)
            adRenderer.makeRequest(
                0,
                renderClickEventUrl?.trim { it <= ' ' }?.toString(),
                null,
                null,
                0,
                null,
                adView?.o2()
            )
        }
    }

    /**
     * Follows the same expand-and-send path as reportClick but passes false as the last macro flag
     * and marks interstitial video ads. isImpTrackerUrl only chooses which message is logged.
     */
    private fun fireImpressionUrl(urlStr: String?, isImpTrackerUrl: Boolean) {
        MercLogger.logInfo("${adView?.adSpotId}: Inside makeImpressionRequest()")
        if (context != null && adView != null && !urlStr.isNullOrEmpty()) {
            var sizeStr = ""
            if (adSize != null && adSize!!.size == 2) {
                sizeStr = "${adSize!![0]}x${adSize!![1]}"
            }
            val isInterstitialVideo =
                adView?.adType == JioAdView.a_2.INTERSTITIAL && isNativeVideoAd()

            val imageViewabilityImpressionStr: CharSequence? =
                Utility.replaceMacros(
                    context!!,
                    urlStr,
                    sessionId,
                    adUnitId,
                    tag,
                    userAgent,
                    macros,
                    null,
                    adView?.adType,
                    sizeStr,
                    1,
                    isInterstitialVideo,
                    adView?.packageName,
                    adController?.getExtraMacros(null, null),
                    adView,
                    false
                )
            if(isImpTrackerUrl) {
                MercLogger.logInfo("${adView?.adSpotId}: Informing impression to server.Impression url = $imageViewabilityImpressionStr")
            } else {
                MercLogger.logInfo("${adView?.adSpotId}: ViewableImpression timer Impression url fired: $imageViewabilityImpressionStr")
            }
            val adRenderer = AdRenderer(context!!)
            adRenderer.makeRequest(
                0,
                imageViewabilityImpressionStr?.trim { it <= ' ' }?.toString(),
                null,
                null,
                0,
                null,
                adView?.o2()
            )
        }else {
            MercLogger.logInfo("${adView?.adSpotId}: Context or AdView is null or no urls available to fire for impression")
        }
    }

    /**
     * Consumes the key only when keyCode equals the controller's ad id and that id is neither null
     * nor -1. For example, an id of 23 with keyCode 23 triggers a click and returns true, while
     * keyCode 22 returns false so the key passes on to other handlers.
     */
    private fun handleDpadKey(keyCode: Int): Boolean {
        MercLogger.logInfo("Inside applyDPadKeyListener key clicked: $keyCode")
        if (adController?.getAdId() == null || adController?.getAdId() != -1) {
            if (adController?.getAdId() != null && keyCode == adController?.getAdId()) {
                MercLogger.logInfo("handling click as valid key pressed")
                handleNativeAdClick()
                return true
            }
        }
        MercLogger.logInfo("Inside applyDPadKeyListener key clicked: returning false: ${adController?.getAdId()}")
        return false
    }

    /**
     * Uses the same URL map as fireImpressionTrackers, so each URL is sent at most once across
     * both methods. It never sets impressionSent. An exception stops the remaining URLs.
     */
    fun fireViewableImpressions() {
        try {
            val impressionArray: JSONArray? = adResponse?.getImpressionArray()
            if (impressionArray != null && impressionArray.length() > 0) {
                for (index in 0 until impressionArray.length()) {
                    val impressionStr = impressionArray.getString(index)
                    if (registeredImpressionUrls != null && !registeredImpressionUrls!!.containsKey(impressionStr)) {
                        registeredImpressionUrls!![impressionStr] = true
                        fireImpressionUrl(impressionStr, false)
                    } else {
                        MercLogger.logInfo("${adView?.adSpotId}:viewable impression URL already registered")
                    }
                }
            }
        } catch (e: Exception) {
            Utility.printStacktrace(e)
        }

    }

    fun getHeadline(): String? {
        return adResponse?.getHeadline()
    }

    /**
     * Returns the response's secondary click URL, or null if reading it throws.
     */
    fun getCtaBrandPage(): String? {
        try {
            return adResponse?.getSecondaryClickUrl()
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error in cTABrandPage(): ${Utility.printStacktrace(e)}")
        }
        return null
    }

    /**
     * Returns the fallback click URL. handleNativeAdClick passes it to ClickHandler as the third
     * URL.
     */
    fun getCtaUrl2(): String? {
        try {
            return adResponse?.getFallbackClickUrl()
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error in getCtaUrl(): ${Utility.printStacktrace(e)}")
        }
        return null
    }

    /**
     * Prefers the primary click URL but switches to the fallback when it is empty or when no
     * installed activity can handle it. For example, a deep link with no matching app yields the
     * fallback URL.
     */
    fun getNativeCtaUrl(): String? {
        try {
            var clickUrl = adResponse?.getClickUrl()
            MercLogger.logVerbose("${adView?.adSpotId}: Native click url: $clickUrl")
            if (clickUrl.isNullOrEmpty() || (clickUrl.isNullOrEmpty()
                    .not() && !Utility.isIntentActivityPresent(context, clickUrl))
            ) {
                clickUrl = adResponse?.getFallbackClickUrl()
                MercLogger.logVerbose("${adView?.adSpotId}: Native fallback click url: $clickUrl")
            }
            return clickUrl
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error in getCtaUrl(): ${Utility.printStacktrace(e)}")
        }
        return null
    }

    fun getSponsorName(): String? {
        return adResponse?.getSponsorName()
    }

    fun getIconUrl(): String? {
        return adResponse?.getIconUrl()
    }

    fun getMainImageUrl(): String? {
        return adResponse?.getMainImageUrl()
    }

    /**
     * Returns the stored array itself, so changes made by the caller also affect later size
     * strings.
     */
    fun getAdSizeValue(): IntArray? {
        return adSize
    }

    /**
     * Looks up the image for the current "WxH" size, so [300, 250] reads the "300x250" key. With
     * no adSize it returns null quietly. An array shorter than two throws, which is caught and
     * yields null. When the response has no custom image JSON and is not video, a no-fill error is
     * reported and adView is hidden.
     */
    fun getCustomImage(): String? {
        var s: String? = null
        try {
            if (this.adSize != null) {
                val customImageJson = adResponse?.getCustomImageJson()
                val imageSize = "${adSize!![0]}x${adSize!![1]}"
                if (customImageJson != null) {
                    if (customImageJson.has(imageSize)) {
                        try {
                            s = customImageJson.getString(imageSize)
                        } catch (e: JSONException) {
                            MercLogger.logErrorMessage(Utility.printStacktrace(e))
                        }
                    }
                } else {
                    // The comparison with false skips a null response, because null == false is
                    // false.
                    if (adResponse?.isVideoAdType(adView?.adType) == false) {
                        val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_NOFILL)
                        adError.setErrorMessage("Custom image is not available")
                        adView?.onAdFailedToLoad(
                            adError,
                            false,
                            CdnErrorInfo.ErrorSeverity.MED,
                            adController?.getResponseId(),
                            "getCustomImage",
                            "JioBaseNativeAd",
                            "Custom image size is not available for custom native"
                        )
                        adView?.setVisibility(View.GONE)
                    }
                }
            }
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error in getCustomImage(): ${Utility.printStacktrace(e)}")
        }
        return s
    }

    fun getRating(): String? {
        return adResponse?.getRating()
    }

    fun getStarRating(): String? {
        return adResponse?.getStarRating()
    }

    fun getDownloads(): String? {
        return adResponse?.getDownloads()
    }

    fun getSalePrice(): String? {
        return adResponse?.getSalePrice()
    }

    fun getLikes(): String? {
        return adResponse?.getLikes()
    }

    fun getPrice(): String? {
        return adResponse?.getPrice()
    }

    fun getPhone(): String? {
        return adResponse?.getPhone()
    }

    fun getAddress(): String? {
        return adResponse?.getAddress()
    }

    /**
     * The "clktrackers" key only gates the lookup. The URLs themselves come from the response's
     * click array through addClickUrls. Without the key, an empty list is returned.
     */
    fun getClickTrackers(): List<String> {
        val trackers = ArrayList<String>()
        try {
            if(adResponse?.getTrackerJson() != null) {
                if(adResponse?.getTrackerJson()!!.has("clktrackers")) {
                    return addClickUrls(trackers)
                }
            }
        } catch (e: Exception) {
            Utility.printStacktrace(e)
        }
        return trackers
    }

    /**
     * Resolves and stores clickUrl and secondaryClickUrl as well as returning clickUrl.
     * Content-stream and custom-native views with a supported type try the VAST URL first; every
     * other path uses the JSON URL with the fallback for empty values. On any exception, the
     * field's current value is returned.
     */
    fun getClickUrlValue(): String? {
        try {
            if (adController != null
                && (adView?.adType == JioAdView.a_2.CONTENT_STREAM
                        || adView?.adType == JioAdView.a_2.CUSTOM_NATIVE)
            ) {
                if (adController!!.isAdTypeSupported()) {
                    MercLogger.logInfo("${adView?.adSpotId}: Native video ad so trying to get VAST click URL first")
                    clickUrl =
                        (adController?.getController() as VastAdController).getClickUrl(adController!!.getResponseId())
                    if (clickUrl == null) {
                        MercLogger.logInfo("${adView?.adSpotId}:VAST click url is null so considering json clickUrl")
                        clickUrl = adResponse?.getClickUrl()
                        secondaryClickUrl = adResponse?.getSecondaryClickUrl()
                        if(clickUrl.isNullOrEmpty()) {
                            clickUrl = adResponse?.getFallbackClickUrl()
                        }
                    }
                } else {
                    clickUrl = adResponse?.getClickUrl()
                    secondaryClickUrl = adResponse?.getSecondaryClickUrl()
                    if(clickUrl.isNullOrEmpty()) {
                        clickUrl = adResponse?.getFallbackClickUrl()
                    }
                }
            } else {
                clickUrl = adResponse?.getClickUrl()
                secondaryClickUrl = adResponse?.getSecondaryClickUrl()
                if(clickUrl.isNullOrEmpty()) {
                    clickUrl = adResponse?.getFallbackClickUrl()
                }
            }
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error while getting native click URL")
            Utility.printStacktrace(e)
        }
        return clickUrl
    }

    fun getCtaUrl(): String? {
        try {
            return adResponse?.getCtaUrlRaw()
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error in getCtaUrl(): ${Utility.printStacktrace(e)}")
        }
        return null
    }

    fun getRatingText(): String? {
        return adResponse?.getRatingText()
    }

    fun getSubtitle(): String? {
        return adResponse?.getSubtitle()
    }

    fun getAdvertiserName(): String? {
        return adResponse?.getAdvertiserName()
    }

    fun getImpressionUrl(): String? {
        return adResponse?.getImpressionUrl()
    }

    fun getPrivacyUrl(): String? {
        return adResponse?.getPrivacyUrl()
    }

    fun getLandingUrl(): String? {
        return adResponse?.getLandingUrl()
    }
    
    /**
     * A null response gives false.
     */
    fun isNativeVideoAd(): Boolean {
        MercLogger.logInfo("isNativeVideoAd: ${adResponse?.isVideoAdType(adView?.adType)}")
        return adResponse?.isVideoAdType(adView?.adType) == true
    }

    /**
     * Drops the container's attach listener, adView's key listener and the response's click
     * listener, clears the filter list, then nulls every reference. With the URL maps null, later
     * tracker calls skip every URL, and getters return null.
     */
    fun onDestroy() {
        MercLogger.logInfo("Inside onDestroy of JioNativeAd")
        clearViewGroup(viewGroup)
        context = null
        MercLogger.logInfo("Removed statechange list")
        viewGroup?.removeOnAttachStateChangeListener(this)
        adResponse?.getFilterList()?.clear()
        MercLogger.logInfo("Removed key listner")
        adView?.setOnKeyListener(null)
        adResponse?.setClickListener(null)
        adResponse = null
        adController = null
        adView = null
        viewGroup = null
        viewListener = null
        eventListener = null
        registeredImpressionUrls = null
        registeredClickUrls = null
        macros = null
    }

    /**
     * Lets the click callback send trackers off the calling thread.
     */
    inner class ClickTrackerThread : Thread() {
        override fun run() {
            fireClickTrackers()
        }
    }

    /**
     * Merges VAST click trackers into the JSON click array, logs one "c" event, then reports each
     * distinct URL. The map is cleared after the loop, so duplicates are removed only within one
     * pass. clickFired is what blocks later passes, and it stays false if nothing was reported, so
     * a later call can try again.
     */
    @Synchronized
    fun fireClickTrackers() {
        if(!clickFired) {
            try {
                var clickJsonArray = adResponse?.getClickArray()

                if(adController != null && adController?.isAdTypeSupported() == true) {
                    try {
                        val clickArray = if (adController != null && adController!!.getController() != null && adController!!.getController() is VastAdController &&
                                adController!!.getResponseId() != null
                            ) {
                            (adController!!.getController() as VastAdController?)?.getClickTrackerUrls(
                                adController!!.getResponseId()
                            )
                        } else {
                            null
                        }
                        if (clickArray != null) {
                            if(clickJsonArray == null) {
                                // Without JSON click URLs, a new array is created so the VAST
                                // trackers can still be sent.
                                clickJsonArray = JSONArray()
                            }
                            for (i in clickArray) {
                                MercLogger.logInfo("Vast click tracker URL: $i")
                                clickJsonArray.put(i)
                            }
                        }
                    } catch (e: Exception) {
                        MercLogger.logErrorMessage("Exception while getting Vast url ${Utility.printStacktrace(e)}")
                    }
                }
            
                if (!clickFired && adController != null && adResponse != null) {
                    adController!!.logEvent(adResponse!!.getSessionKey(), "c")
                }
                if (clickJsonArray != null && clickJsonArray.length() > 0) {
                    for (i in 0 until clickJsonArray.length()) {
                        val clickTrackerStr = clickJsonArray.getString(i)
                        if (registeredClickUrls != null && !registeredClickUrls!!.containsKey(clickTrackerStr)) {
                            registeredClickUrls!![clickTrackerStr] = true
                            reportClick(clickTrackerStr)
                            clickFired = true
                        } else {
                            MercLogger.logInfo("${adView?.adSpotId}: click URL already registered")
                        }
                    }
                    // Clearing here means duplicate filtering for clicks lasts only for this pass.
                    registeredClickUrls?.clear()
                }
            } catch (exception: Exception) {
                MercLogger.logErrorMessage(Utility.printStacktrace(exception))
            }
        }else {
            MercLogger.logInfo("${adView?.adSpotId}: Click tracker is already fired")
        }
    }
    
    
    /**
     * Called from the controller's onStart callback. The "i" event is logged on every call until
     * the first URL is sent, and then impressionSent stops it. URLs already sent, including those
     * sent by fireViewableImpressions, are skipped.
     */
    fun fireImpressionTrackers() {
        try {
            val impressionArray: JSONArray? = adResponse?.getImpressionArray()
            if (!impressionSent && adResponse != null && adController != null) {
                adController!!.logEvent(adResponse!!.getSessionKey(), "i")
            }
            if (impressionArray != null && impressionArray.length() > 0) {
                for (index in 0 until impressionArray.length()) {
                    val impNameStr =
                        impressionArray.getString(index)
                    if (registeredImpressionUrls != null && !registeredImpressionUrls!!.containsKey(impNameStr)) {
                        registeredImpressionUrls!![impNameStr] = true
                        fireImpressionUrl(impNameStr, true)
                        impressionSent = true
                    } else {
                        MercLogger.logInfo("${adView?.adSpotId}: impression URL already registered")
                    }
                }
            }
        } catch (e: Exception) {
            Utility.printStacktrace(e)
        }
        
    }
    
    /**
     * Only wraps its arguments in a new ImageTarget and keeps no reference to it.
     */
    fun createViewabilityTracker(
        viewabilityKey: String?,
        view: View?,
        viewabilityTimer: Int,
        viewablePercent: Int,
        listener: Boolean
    ): ImageTarget {
        return ImageTarget(
            viewabilityKey,
            view,
            viewabilityTimer,
            viewablePercent,
            listener
        )
    }
    
    /**
     * If the response's tracker JSON has a true "onConfigChangeHappened" value, the event is
     * re-sent after one second and no visibility check runs. Otherwise the refresh threshold is
     * re-checked and adView gets F2 with 2 when at least 50 percent is visible, or 1 when less is.
     * A non-Boolean value makes the cast throw, which is caught and logged.
     */
    override fun onScrollChanged() {
        try {
            val onConfigChangeHappened =
                adResponse != null && adResponse!!.getTrackerJson() != null && adResponse!!.getTrackerJson()!!
                    .has("onConfigChangeHappened") && adResponse!!.getTrackerValue(
                    "onConfigChangeHappened"
                ) as Boolean
            if (!onConfigChangeHappened) {
                performImpressionIfVisible(getVisiblePercent(viewGroup))
                if (adView != null) {
                    if (Utility.checkVisibility(adView!!, 50)) {
                        adView?.F2(2, false)
                    } else {
                        adView?.F2(1, false)
                    }
                }
            } else {
                // The no-argument Handler uses the calling thread's looper, which is the UI thread
                // for scroll callbacks.
                val handler = Handler()
                handler.postDelayed({
                    try {
                        if (adResponse != null) {
                            adResponse!!.sendEvent("onConfigChangeHappened")
                        }
                    } catch (e: Exception) {
                    }
                }, 1000)
            }
        } catch (e: Exception) {
            MercLogger.logErrorMessage(Utility.printStacktrace(e))
        }
    }
    
    /**
     * Starts tracking for the stored container, not for the view that was passed in.
     */
    override fun onViewAttachedToWindow(v: View) {
        startImpressionTracking(viewGroup)
    }
    
    override fun onViewDetachedFromWindow(v: View) {
        clearViewGroup(viewGroup)
    }
    
    /**
     * Main entry point, to be called after the response is set. Apart from storing the context,
     * nothing happens when adView is null. The order matters: old listeners are cleared before new
     * ones are attached, and visibility is checked last, once viewGroup is stored.
     */
    fun registerImpression(
        context: Context,
        adView: JioAdView?,
        viewGroup: ViewGroup?,
        view: View?,
        clickableViewList: List<View>?
    ) {
        this.context = context
        if (adView != null) {
            try {
                MercLogger.logInfo("registerImpression from NativeAd")
                this.adView = adView
                this.viewGroup = viewGroup
                
                // Removes click and touch listeners left by an earlier registration, so stale
                // handlers do not fire alongside the new ones.
                clickableViewList?.let {
                    for (v in it) {
                        if (v != null) {
                            v.setOnClickListener(null)
                            v.setOnTouchListener(null)
                        }
                    }
                }
                // Interactive ads hand view registration to the mediation controller, and
                // registerClick does not run for them.
                if (adController?.isInteractiveAd() == true) {
                    MercLogger.logInfo("registerImpression from mediation NativeAd")
                    adController?.getMediationController()?.registerViews(viewGroup, view, clickableViewList)
                } else {
                    registerClick(view, clickableViewList)
                }
                tryRegisterImpression()
            } catch (e: Exception) {
                MercLogger.logErrorMessage(Utility.printStacktrace(e))
            }
            
        }
    }
    
    fun startImpressionTracking(viewGroup: ViewGroup?) {
        
    }

    /**
     * Also called from the controller's onResult callback. Already-resolved click URLs are not
     * recomputed here.
     */
    fun setAdResponse(adResponse: AdConfig?) {
        this.adResponse = adResponse
    }

    fun setAdView(adView: JioAdView?) {
        this.adView = adView
    }
    
    /**
     * Should be set before clicks and impressions so the size macro and custom image key are
     * filled. The array is stored by reference.
     */
    fun setAdSize(adSize: IntArray?) {
        this.adSize = adSize
    }
}
