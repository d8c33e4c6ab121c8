/*
 * Renders one native ad into Android views: it picks or inflates a layout, fills tagged child
 * views from a NativeAd, downloads the ad's images and then reports success or failure to a
 * ContainerCallback. The constructor reads the "vce" response header to decide whether the CTA may
 * be shown, and registers the controller with the session's request controller. One of the setup
 * methods, or bindLayouts, sets adLayout and containerLayout and then calls renderNativeViews.
 * That method records image targets in imageTargets and starts a MediaCacheDownloader; its
 * callback puts the downloaded bytes into ImageViews or GIF renderers and then calls
 * attachContainer or setSource. renderNativeContainer is a separate path for a holder view the
 * caller supplies, and onDestroy drops every held view and reference.
 */
package ads.nativead

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdError
import ads.NativeAd
import lorveno.DynamicAdSize
import lorveno.MercLogger
import app.ads.request.MediaCacheDownloader
import app.resources.R
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.adinterfaces.JioAds
import com.galsavik.jioads.instreamads.InstreamAdManager
import com.galsavik.jioads.util.Utility
import ads.AdConfig
import org.json.JSONObject
import quaverio.CdnErrorInfo.ErrorSeverity
import session.AdSession
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random

/**
 * Takes nullable context, ad data, ad view and callback; every method null-checks them, because
 * onDestroy sets them back to null. Implements ImageLoadCallback, and the constructor passes this
 * controller to the session's request controller as its event listener.
 */
class JioNativeAdController(
    context: Context?,
    adData: NativeAd?,
    adView: JioAdView?,
    jioAdViewListener: AdSession,
    nativeAdCallback: ContainerCallback?
) : ImageLoadCallback {

    /**
     * The constructor copies its parameters into these nullable vars instead of declaring them as
     * properties, so that onDestroy can clear each reference by setting it to null.
     */
    private var context: Context?
    private var adData: NativeAd?
    private var adView: JioAdView?
    private var adListener: AdSession?
    private var nativeAdCallback: ContainerCallback?
    private var containerLayout: ViewGroup? = null
    /**
     * Download callback built in renderNativeViews. It is kept in a field so that onDestroy can
     * clear it together with the other references.
     */
    private var mainImageCallback: MediaCacheDownloader.DownloadCallback? = null
    /**
     * Download callback built in renderNativeContainer. Like mainImageCallback, it lives in a
     * field that onDestroy sets to null.
     */
    private var secondaryImageCallback: MediaCacheDownloader.DownloadCallback? = null
    /**
     * Maps a download key ("iconByteArray" or "mainImageByteArray") to the target that will show
     * that image. The same key names the URL handed to MediaCacheDownloader and matches the result
     * map it returns, so a second loadImage with an existing key replaces the earlier target.
     */
    private var imageTargets: HashMap<String, ImageTarget>? = null
    /**
     * Counts the targets processed by mainImageCallback. The callback compares it with the number
     * of requested URLs to know the batch is complete, then resets it to 0 so a later download
     * starts from zero.
     */
    private var renderedImageCount = 0
    /**
     * Root view that holds the tagged child views. It is either an inflated layout, the ad view's
     * custom native container, or a view passed in through bindLayouts or renderNativeContainer.
     */
    private var adLayout: ViewGroup? = null
    // Set once the CTA visibility has been decided
    private var ctaShown = false
    /**
     * CTA view found by tag in renderNativeViews. focusCta, onLoadingChanged and
     * registerClickableViews use it later, so it stays null until renderNativeViews has run.
     */
    private var ctaView: TextView? = null
    /**
     * True only when the constructor finds clickType "0". renderNativeViews reads it to choose
     * between showing the CTA and removing it with GONE.
     */
    private var allowClick = true
    /**
     * Stays "0" by default and is replaced by the "type" field of the vce header. The constructor
     * can change it to "3".
     */
    private var clickType = "0"
    /**
     * Assigned only in renderNativeContainer when the media tag is on a RelativeLayout. focusCta
     * falls back to it, and onDestroy empties it.
     */
    private var mediaLayout: RelativeLayout? = null
    /**
     * First child of the media layout or media container, taken only when it is a ViewGroup that
     * is not an InstreamAdManager. Callers read it through getMediaContainer.
     */
    private var mediaContainer: ViewGroup? = null
    /**
     * True when the ad view supplied its own native container. renderNativeViews then skips the
     * built-in CTA colours and backgrounds, and prefers the custom image for the media layout.
     */
    private var customLayout = false
    /**
     * Sets the width of GIF renderers in mainImageCallback: MATCH_PARENT while true, WRAP_CONTENT
     * once renderIconImage or the icon fallback has put the main image into the icon slot.
     */
    private var useFullWidth = true
    /**
     * Set only by resolveLayoutName. The code splits it on "x" and parses both parts as numbers,
     * so "728x90" gives width 728 and height 90; a value without two numeric parts throws where it
     * is parsed.
     */
    private var displayAdSize: String? = null
    /**
     * Default decode width for content-stream, interstitial and custom images. The constructor
     * replaces it with the first entry of getAdSizeValue when that entry exists.
     */
    private var defaultImageWidth = 320
    /**
     * Default decode height, replaced by the second entry of getAdSizeValue. With no size value,
     * images are requested at 320 by 200.
     */
    private var defaultImageHeight = 200

    /**
     * Stores the references, takes the image size from the ad data, derives the click rules from
     * the vce header, logs them, and registers this controller with the request controller. A JSON
     * or array error outside the inner try makes the constructor throw.
     */
    init {
        this.context = context
        this.adData = adData
        this.adView = adView
        this.adListener = jioAdViewListener
        this.nativeAdCallback = nativeAdCallback

        // Expects at least two entries, width then height. An array with one entry throws an index
        // error out of the constructor.
        val size = adData?.getAdSizeValue()
        if (size != null) {
            defaultImageWidth = size[0]
            defaultImageHeight = size[1]
        }

        // Starts as an empty string, so for INFEED ads, where the header is not read, the else
        // branch below sets clickType "0" and allowClick true.
        var vce: String? = ""
        if (adView?.getAdType() != JioAdView.a_2.INFEED) {
            vce = jioAdViewListener.getAdRequestController()?.getResponseHeaderValue("vce")
        }

        var time = ""
        if (!vce.isNullOrEmpty()) {
            // The header value must be a JSON object. Malformed text throws a JSONException here,
            // outside the try, so construction fails.
            val jsonObj = JSONObject(vce)
            clickType = jsonObj.optString("type")
            time = jsonObj.optString("time")
            // optString gives the text "null" for an explicit JSON null, which is mapped back to
            // "0". A missing key gives an empty string and is kept as it is.
            clickType = if (clickType == "null") "0" else clickType
            // Any type other than "0", including "1", "3" and an empty string, turns allowClick
            // off.
            allowClick = if (clickType == "0") true else false
            val duration = jioAdViewListener.getAdRequestController()?.getAdDuration()
            try {
                // Thanks to short-circuiting, time.toInt runs only when duration is present and
                // the type is "1". For type "1", time "5" and duration 10, 10 > 5 gives clickType
                // "3". A non-numeric time such as an empty string throws, and the catch restores
                // "0" with clicks allowed.
                if (duration != null && clickType == "1" && duration > time.toInt()) {
                    clickType = "3"
                }
            } catch (ex: Exception) {
                clickType = "0"
                allowClick = true
            }
        } else {
            clickType = "0"
            allowClick = true
        }
        MercLogger.logInfo("Click type = $clickType, time = $time, allowClick = $allowClick")

        // Passes this controller, as an ImageLoadCallback, to the request controller; onResult,
        // onLoadingChanged and onStart below are its overrides.
        jioAdViewListener.getAdRequestController()?.setEventListener(this)
    }

    /**
     * Posted with a 1000 ms delay by the unified-ad branch of setupDynamicDisplayAd. It hands
     * containerLayout to the callback and ignores any exception the callback throws.
     */
    private fun notifyAdRendered() {
        try {
            nativeAdCallback?.attachContainer(containerLayout)
        } catch (e: Exception) {
        }
    }

    /**
     * Same action as notifyAdRendered, posted by setupContentStreamAd for unified ads.
     */
    private fun notifyContentStreamRendered() {
        try {
            nativeAdCallback?.attachContainer(containerLayout)
        } catch (e: Exception) {
        }
    }

    /**
     * Same action as notifyAdRendered, posted by setupInfeedAd for unified ads.
     */
    private fun notifyInfeedRendered() {
        try {
            nativeAdCallback?.attachContainer(containerLayout)
        } catch (e: Exception) {
        }
    }

    /**
     * Registers the impression with adLayout in both view slots and, as clickable views, only the
     * CTA when one was found. Nothing happens without a context, and any exception is logged
     * instead of thrown.
     */
    private fun registerClickableViews(nativeImageLayout: ViewGroup?) {
        try {
            if (context != null) {
                // Built fresh on each call, so views from earlier renders are not carried over.
                val clickableViews = ArrayList<View>()
                if (ctaView != null) {
                    clickableViews.add(ctaView!!)
                }

                //pass this click listener to impression register
                adData?.registerImpression(context!!, adView, adLayout, adLayout, clickableViews)
            }
        } catch (ex: Exception) {
            MercLogger.logErrorMessage(Utility.printStacktrace(ex))
        }
    }

    /**
     * Runs after the images in renderNativeContainer have downloaded. It writes each collected
     * text into the view tagged with the same key, then signals success with
     * attachContainer(null). A failure on one key is swallowed so the other keys still render, and
     * only a failure outside the loop reports "Unable to render Native Ad".
     */
    private fun renderTextElements(
        nativeImageLayout: ViewGroup?,
        nativeElements: HashMap<String, String?>
    ) {
        try {
            // Iterates over an array copy of the keys, not the live key set.
            for (key in nativeElements.keys.toTypedArray()) {
                try {
                    when (key) {
                        "NativeCTA" -> {
                            // Looked up as a Button, which is a TextView subclass, so the label
                            // can be set through the TextView type.
                            val elementView: TextView? =
                                nativeImageLayout?.findViewWithTag<Button>(key)
                            if (elementView != null) {
                                elementView.text = nativeElements[key]
                            }
                        }

                        "Rating" -> {
                            val elementView: RatingBar? =
                                nativeImageLayout?.findViewWithTag<RatingBar>(key)
                            try {
                                if (elementView != null && nativeElements[key] != null) {
                                    // A non-numeric rating string throws NumberFormatException,
                                    // and the catch below hides the bar with GONE.
                                    elementView.rating = nativeElements[key]!!.toFloat()
                                }
                            } catch (ex: Exception) {
                                elementView!!.visibility = View.GONE
                            }
                        }

                        else -> {
                            val elementView: TextView? =
                                nativeImageLayout?.findViewWithTag<TextView>(key)
                            if (elementView != null) {
                                elementView.text = nativeElements[key]
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }
            // This success path passes null, while the other success paths pass containerLayout.
            nativeAdCallback?.attachContainer(null)
        } catch (ex: Exception) {
            nativeAdCallback?.setSource("Unable to render Native Ad")
        }
    }

    /**
     * Chooses the icon URL and the icon's target view. A file name ending in ".gif" (any case)
     * makes the FrameLayout itself the target, so the download callback later fills it with a GIF
     * renderer; any other file gets a new ImageView. DYNAMIC_DISPLAY ads load at size 0 by 0 and
     * may swap in the main image; other ad types load at 48 by 48.
     */
    private fun renderIconImage(
        nativeIconLayout: FrameLayout,
        nativeElementMain: String
    ) {
        if (adView != null && adData != null) {
            // URL throws MalformedURLException for text that is not a URL. Nothing here catches
            // it, so it reaches the catch in renderNativeViews.
            val filename = Utility.getName(URL(nativeElementMain).path)
            MercLogger.logInfo("${adView?.getAdSpotId()}: File name = $filename")
            if (!TextUtils.isEmpty(filename) && filename!!
                    .lowercase(Locale.getDefault()).endsWith(".gif")
            ) {
                MercLogger.logInfo(adView?.getAdSpotId() + ": Icon URL is in GIF Format")

                if (adView!!.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY) {
                    val imageUrl: String?
                    if ((displayAdSize == DynamicAdSize.SIZE_300x250.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_160x600.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_300x600.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_970x250.getDynamicSize()
                                || TextUtils.isEmpty(adData!!.getAddress()))
                    ) {
                        imageUrl = nativeElementMain
                    } else {
                        imageUrl = adData!!.getAddress()
                        MercLogger.logInfo("Display ad and main image is not null so considering same.Url: $imageUrl")
                    }
                    // The last argument is true, so the target is the container and its children
                    // are replaced once the GIF bytes arrive.
                    loadImage(imageUrl, nativeIconLayout, 0, 0, "iconByteArray", true)
                } else {
                    loadImage(nativeElementMain, nativeIconLayout, 48, 48, "iconByteArray", true)
                }
            } else {
                val imageElement = ImageView(context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageElement.setAdjustViewBounds(true)
                imageElement.setScaleType(ImageView.ScaleType.FIT_XY)
                // For the listed sizes the icon is centred without scaling; every listed size
                // except 300x250 also gets 16 px of padding on each side.
                if (adView!!.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY) {
                    val imageUrl: String?
                    if ((displayAdSize == DynamicAdSize.SIZE_300x250.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_160x600.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_300x600.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_970x250.getDynamicSize()
                                || TextUtils.isEmpty(adData!!.getAddress()))
                    ) {
                        imageUrl = nativeElementMain
                        imageElement.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        if (displayAdSize != DynamicAdSize.SIZE_300x250.getDynamicSize()) {
                            nativeIconLayout.setPadding(16, 16, 16, 16)
                        }
                    } else {
                        //we have main image so using it as icon image
                        imageUrl = adData!!.getAddress()
                        // The main image now fills the icon slot, so later GIF renderers use
                        // WRAP_CONTENT width instead of MATCH_PARENT.
                        useFullWidth = false
                        MercLogger.logInfo("Display ad and main image is not null so considering same.Url: $imageUrl")
                    }
                    // Clears old children so that rendering again does not stack a second
                    // ImageView in the icon slot.
                    nativeIconLayout.removeAllViews()
                    nativeIconLayout.addView(imageElement, params)
                    nativeIconLayout.visibility = View.VISIBLE
                    loadImage(imageUrl, imageElement, 0, 0, "iconByteArray", false)
                } else {
                    nativeIconLayout.removeAllViews()
                    nativeIconLayout.addView(imageElement, params)
                    nativeIconLayout.visibility = View.VISIBLE
                    loadImage(nativeElementMain, imageElement, 48, 48, "iconByteArray", false)
                }
            }
        }
    }

    /**
     * Creates the target through adData.createViewabilityTracker and stores it under key. The map
     * is created on first use; adData must be non-null here or the !! throws.
     */
    private fun loadImage(
        url: String?,
        view: View,
        width: Int,
        height: Int, key: String,
        isContainer: Boolean
    ) {
        if (imageTargets == null) {
            imageTargets = HashMap()
        }
        imageTargets!!.put(key, adData!!.createViewabilityTracker(url, view, width, height, isContainer))

        MercLogger.logInfo("key: $key , image : ${imageTargets!![key]?.getSource()}")
    }

    /**
     * The file name of nativeElementValue decides between the GIF path, which targets the layout
     * itself, and the ImageView path. Content-stream and interstitial ads decode at the default
     * size; DYNAMIC_DISPLAY ads decode at the parsed displayAdSize; other ad types create no
     * target.
     */
    private fun renderMainImage(nativeElementValue: String?, nativeMediaLayout: RelativeLayout?) {
        if (nativeMediaLayout != null && adData != null) {
            try {
                val filename = Utility.getName(URL(nativeElementValue).path)
                MercLogger.logInfo("${adView?.getAdSpotId()}: File name = $filename")
                // Null when resolveLayoutName has not assigned a size, and then the
                // DYNAMIC_DISPLAY branches below are skipped.
                val split = displayAdSize?.split("x")
                if (!TextUtils.isEmpty(filename) && filename!!
                        .lowercase(Locale.getDefault()).endsWith(".gif")
                ) {
                    MercLogger.logInfo(adView?.getAdSpotId() + ": Image URL is in GIF Format")
                    if (adView?.getAdType() == JioAdView.a_2.CONTENT_STREAM
                        || adView?.getAdType() == JioAdView.a_2.INTERSTITIAL
                    ) {
                        val imageUrl = adData!!.getAddress()
                        loadImage(
                            imageUrl,
                            nativeMediaLayout,
                            defaultImageWidth,
                            defaultImageHeight,
                            "mainImageByteArray",
                            true
                        )
                    } else if (adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY && split != null) {
                        val imageUrl = adData!!.getAddress()
                        loadImage(
                            imageUrl,
                            nativeMediaLayout,
                            split[0].toInt(),
                            split[1].toInt(),
                            "mainImageByteArray",
                            true
                        )
                    }
                } else {
                    val imageElement = ImageView(context)
                    imageElement.setAdjustViewBounds(true)
                    imageElement.setScaleType(ImageView.ScaleType.FIT_XY)
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Replaces whatever the media layout held with a single full-size ImageView,
                    // which becomes the target of the download.
                    nativeMediaLayout.removeAllViews()
                    nativeMediaLayout.addView(imageElement, params)
                    nativeMediaLayout.visibility = View.VISIBLE
                    if (adView?.getAdType() == JioAdView.a_2.CONTENT_STREAM
                        || adView?.getAdType() == JioAdView.a_2.INTERSTITIAL
                    ) {
                        MercLogger.logInfo(" main content stream :" + adData?.getAddress())
                        val imageUrl = adData!!.getAddress()
                        loadImage(
                            imageUrl,
                            imageElement,
                            defaultImageWidth,
                            defaultImageHeight,
                            "mainImageByteArray",
                            false
                        )
                        MercLogger.logInfo("image added")
                    } else if (adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY && split != null) {
                        MercLogger.logInfo("dynamic sizes : " + split[0].toInt() + " x " + split[1].toInt())
                        val imageUrl = adData!!.getAddress()
                        loadImage(
                            imageUrl,
                            imageElement,
                            split[0].toInt(),
                            split[1].toInt(),
                            "mainImageByteArray",
                            false
                        )
                    }
                }
            } catch (e: Exception) {
                // Prints and then rethrows, so renderNativeViews' outer catch reports "Error while
                // Rendering Ad" and no download starts.
                e.printStackTrace()
                throw e
            }
        } else {
            MercLogger.logInfo("No mediaLayout available to render image")
        }
    }


    /**
     * Main render path for inflated, custom or bound layouts. It fills the title, CTA,
     * description, icon, main image and secondary fields, moves adLayout into containerLayout,
     * registers clicks and downloads every recorded image. Success or failure reaches the callback
     * only from the download callback or from the early-return and catch paths below.
     */
    private fun renderNativeViews() {
        try {
            // Makes the layout visible before it is filled. If rendering fails later, the layout
            // stays visible even though it is never attached.
            adLayout?.setVisibility(View.VISIBLE)
            val adTitleView = adLayout?.findViewWithTag<TextView>(
                NativeAd.NativeViewIds.titleId
            )
            val iconLayout = adLayout?.findViewWithTag<FrameLayout>(
                NativeAd.NativeViewIds.iconLayoutId
            )
            ctaView = adLayout?.findViewWithTag<TextView>(
                NativeAd.NativeViewIds.ctaId
            )

            val adMediaLayout = adLayout?.findViewWithTag<RelativeLayout>(
                NativeAd.NativeViewIds.mediaLayoutId
            )
            // mediaContainer is reassigned only when the media layout exists; otherwise it keeps
            // its earlier value.
            if (adMediaLayout != null) {
                MercLogger.logInfo("inside adMediaLayout not null")
                //use the first child of the media layout as media container when it is a view group
                val child =
                    if (adMediaLayout.childCount > 0) adMediaLayout.getChildAt(0) else null
                mediaContainer = if (child is ViewGroup && child !is InstreamAdManager) {
                    child
                } else {
                    null
                }
            }
            val adDescriptionView =
                adLayout?.findViewWithTag<TextView>(NativeAd.NativeViewIds.descriptionId)
            // The value of getImpressionUrl is shown as the title, getCtaUrl as the CTA label and
            // getRating as the description.
            val titleText = adData?.getImpressionUrl()
            val ctaText = adData?.getCtaUrl()
            val descText = adData?.getRating()
            if (adTitleView != null) {
                if (!TextUtils.isEmpty(titleText)) {
                    // On tablets or TVs, the 728x90 and 970x90 sizes get a 20sp title limited to
                    // two lines; other cases keep the layout's own style.
                    if (adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY) {
                        //check for tv
                        if (Utility.isDeviceTypeTablet(context) || Utility.getCurrentUIModeType(
                                context) == Configuration.UI_MODE_TYPE_TELEVISION
                        ) {
                            if (displayAdSize == DynamicAdSize.SIZE_728x90.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_970x90.getDynamicSize()
                            ) {
                                MercLogger.logInfo("device type is STB so setting font to 20")
                                adTitleView.textSize = 20f
                                adTitleView.maxLines = 2
                            }
                        }
                    }
                    adTitleView.text = titleText
                } else {
                    // INVISIBLE rather than GONE, so the empty title keeps its space in the
                    // layout.
                    adTitleView.visibility = View.INVISIBLE
                }
            }

            // With no click URL the CTA is hidden but keeps its space, and none of the CTA styling
            // below runs.
            if (TextUtils.isEmpty(adData?.getClickUrlValue())) { /* click url is empty */
                ctaView?.setVisibility(View.INVISIBLE)
            } else {
                // The label falls back to "Click" when getCtaUrl is empty. Visibility follows
                // allowClick from the constructor, and the CTA is removed with GONE when
                // getNativeCtaUrl is empty.
                if (!TextUtils.isEmpty(adData!!.getNativeCtaUrl())) {
                    if (!TextUtils.isEmpty(ctaText) && ctaView != null) {
                        ctaView!!.setText(ctaText)
                    } else {
                        ctaView?.setText("Click")
                    }
                    if (allowClick) {
                        ctaView?.setVisibility(View.VISIBLE)
                    } else {
                        ctaView?.setVisibility(View.GONE)
                    }
                } else {
                    MercLogger.logInfo("ctaUrl is empty so hiding CTA button")
                    ctaView?.setVisibility(View.GONE)
                }

                // Custom layouts keep their own CTA styling. Built-in layouts get a background for
                // DYNAMIC_DISPLAY ads, a text colour, and possibly a tinted background.
                if (!customLayout) {
                    if (adView!!.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY) {
                        ctaView?.setBackgroundResource(R.drawable.jio_dynamic_display_button)
                    }
                    // getSponsorName is used as the CTA text colour when Utility accepts it as a
                    // colour code; otherwise the colour falls back to the jio_white resource.
                    if (Utility.isValidColorCode(adData?.getSponsorName())) {
                        if (ctaView != null) {
                            ctaView!!.setTextColor(Color.parseColor(adData?.getSponsorName()))
                        }
                    } else {
                        if (ctaView != null) {
                            val color =
                                if (context != null && context!!.resources != null) context!!.resources
                                    .getColor(R.color.jio_white) else null
                            ctaView!!.setTextColor(color!!)
                        }
                    }

                    // getPrice, when it is a valid colour code, replaces the background set above
                    // with jio_button_dynamic and tints it. The cast needs that drawable to be a
                    // GradientDrawable, and any failure goes to the outer catch.
                    if (Utility.isValidColorCode(adData?.getPrice())) {
                        ctaView?.setBackgroundResource(R.drawable.jio_button_dynamic)
                        val drawable = ctaView?.getBackground() as GradientDrawable
                        drawable.setColor(Color.parseColor(adData?.getPrice()))
                    }
                }
            }
            if (adDescriptionView != null) {
                if (!TextUtils.isEmpty(descText)) {
                    // The same tablet-or-TV rule as the title, with a 14sp description for the
                    // 728x90 and 970x90 sizes.
                    if (adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY) { //check for tv
                        if (Utility.isDeviceTypeTablet(context) ||
                            Utility.getCurrentUIModeType(context) == Configuration.UI_MODE_TYPE_TELEVISION
                        ) {
                            if (displayAdSize == DynamicAdSize.SIZE_728x90.getDynamicSize()
                                || displayAdSize == DynamicAdSize.SIZE_970x90.getDynamicSize()
                            ) {
                                MercLogger.logInfo("device type is STB so setting description text font to 14")
                                adDescriptionView.textSize = 14f
                            }
                        }
                    }
                    adDescriptionView.text = descText
                    adDescriptionView.visibility = View.VISIBLE
                } else {
                    // Unlike the title, an empty description is removed with GONE and takes no
                    // space.
                    adDescriptionView.visibility = View.GONE
                }
            }

            //Render Icon View
            if (iconLayout != null) {
                // A non-empty icon URL is rendered through renderIconImage, which records an
                // "iconByteArray" target.
                if (adData != null && !TextUtils.isEmpty(adData!!.getIconUrl())) {
                    val nativeElementMain = adData!!.getIconUrl()
                    renderIconImage(iconLayout, nativeElementMain!!)
                } else if (adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY
                    && displayAdSize == DynamicAdSize.SIZE_728x90.getDynamicSize()
                    || displayAdSize == DynamicAdSize.SIZE_320x100.getDynamicSize()
                    || displayAdSize == DynamicAdSize.SIZE_970x90.getDynamicSize()
                ) {
                    // Uses the main image address as the icon when it exists, and then sets
                    // useFullWidth to false.
                    if (!TextUtils.isEmpty(adData!!.getAddress())) {
                        MercLogger.logInfo("icon url is null and main image is available so considering main image")
                        renderIconImage(iconLayout, adData!!.getAddress()!!)
                        useFullWidth = false
                    }
                } else {
                    MercLogger.logInfo("icon layout is null so making it invisible")
                    // No icon source, so the icon slot is removed from the layout.
                    iconLayout.setVisibility(View.GONE)
                }
            }
            // INFEED and other ad types skip the main image, so their download batch may hold only
            // the icon.
            if (adMediaLayout != null
                && (adView?.getAdType() == JioAdView.a_2.CONTENT_STREAM
                        || adView?.getAdType() == JioAdView.a_2.CUSTOM_NATIVE
                        || adView?.getAdType() == JioAdView.a_2.INTERSTITIAL
                        || adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY)
            ) {
                // A custom layout with a custom image URL uses that URL; otherwise the main image
                // address is used.
                if (customLayout && !TextUtils.isEmpty(adData!!.getCustomImage())) {
                    val mainImageUrl = adData?.getCustomImage()
                    MercLogger.logInfo("custom image url-->$mainImageUrl")
                    renderMainImage(mainImageUrl, adMediaLayout)
                } else if (!TextUtils.isEmpty(adData!!.getAddress())) {
                    val mainImageUrl = adData?.getAddress()
                    MercLogger.logInfo("Main image url-->$mainImageUrl")
                    renderMainImage(mainImageUrl, adMediaLayout)
                } else {
                    MercLogger.logErrorMessage("Main Image Url is not present")
                    // Without a main image, a non-video ad reports "Insufficient elements" and
                    // returns before adLayout is attached. Video ads continue without an image
                    // target.
                    if (nativeAdCallback != null && !adData!!.isNativeVideoAd()) {
                        nativeAdCallback?.setSource("Insufficient elements for Native Ad")
                        return
                    }
                }
            }
            // Optional secondary views, looked up by their tags. Any of them may be absent from
            // the layout.
            val adDownloads = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.downloadsId
            )
            val adRating = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.ratingId
            )
            val adSalePrice = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.salePriceId
            )
            val adHeadline = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.headlineId
            )
            val adRatingText = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.ratingTextId
            )
            val adSubtitle = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.subtitleId
            )
            val adPhone = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.phoneId
            )
            val adPrivacy = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.adChoiceName
            )
            val adLikes = adLayout?.findViewWithTag<View>(
                NativeAd.NativeViewIds.likesId
            )

            // Each present field is removed with GONE when its value is empty, filled when the
            // view has the expected type, and only logged when the type is wrong. An exception
            // here skips the remaining fields, but rendering continues.
            try {
                //Render Downloads View
                if (adDownloads != null) {
                    if (TextUtils.isEmpty(adData!!.getDownloads())) {
                        adDownloads.visibility = View.GONE
                    } else if (adDownloads is TextView) {
                        adDownloads.text = adData!!.getDownloads()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.downloadsId
                                    + " must be tagged on a TextView"
                        )
                    }
                }
                //Render Rating View
                if (adRating != null) {
                    if (TextUtils.isEmpty(adData!!.getStarRating())) {
                        adRating.visibility = View.GONE
                    } else if (adRating is RatingBar) {
                        // A non-numeric star rating throws here, so likes, privacy, phone,
                        // subtitle, rating text, headline and sale price are then left untouched.
                        adRating.setRating(
                            adData?.getStarRating()?.toFloat()!!
                        )
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.ratingId
                                    + " must be tagged on a RatingBar"
                        )
                    }
                }
                //Render Likes View
                if (adLikes != null) {
                    if (TextUtils.isEmpty(adData?.getLikes())) {
                        adLikes.visibility = View.GONE
                    } else if (adLikes is TextView) {
                        adLikes.text = adData?.getLikes()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.likesId
                                    + " must be tagged on a TextView"
                        )
                    }
                }
                //Render Privacy View
                if (adPrivacy != null) {
                    if (TextUtils.isEmpty(adData?.getPrivacyUrl())) {
                        adPrivacy.visibility = View.GONE
                    } else if (adPrivacy is TextView) {
                        adPrivacy.text = adData?.getPrivacyUrl()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.adChoiceName
                                    + " be tagged on a TextView"
                        )
                    }
                }
                //Render Phone View
                if (adPhone != null) {
                    if (TextUtils.isEmpty(adData?.getPhone())) {
                        adPhone.visibility = View.GONE
                    } else if (adPhone is TextView) {
                        adPhone.text = adData?.getPhone()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.phoneId
                                    + " must be tagged on a TextView"
                        )
                    }
                }
                //Render Subtitle View
                if (adSubtitle != null) {
                    if (TextUtils.isEmpty(adData?.getSubtitle())) {
                        adSubtitle.visibility = View.GONE
                    } else if (adSubtitle is TextView) {
                        adSubtitle.text = adData?.getSubtitle()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.subtitleId
                                    + " must be tagged on a TextView"
                        )
                    }
                }
                //Render RatingText View
                if (adRatingText != null) {
                    if (TextUtils.isEmpty(adData?.getRatingText())) {
                        adRatingText.visibility = View.GONE
                    } else if (adRatingText is TextView) {
                        adRatingText.text = adData?.getRatingText()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.ratingTextId
                                    + " must be tagged on a TextView"
                        )
                    }
                }
                //Render HeadLine View
                if (adHeadline != null) {
                    if (TextUtils.isEmpty(adData?.getHeadline())) {
                        adHeadline.visibility = View.GONE
                    } else if (adHeadline is TextView) {
                        adHeadline.text = adData?.getHeadline()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.headlineId
                                    + " must be tagged on a TextView"
                        )
                    }
                }
                //Render Sale Price View
                if (adSalePrice != null) {
                    if (TextUtils.isEmpty(adData?.getSalePrice())) {
                        adSalePrice.visibility = View.GONE
                    } else if (adSalePrice is TextView) {
                        adSalePrice.text = adData?.getSalePrice()
                    } else {
                        MercLogger.logErrorMessage(
                            adView?.getAdSpotId() + ": "
                                    + NativeAd.NativeViewIds.salePriceId
                                    + " must be tagged on a TextView"
                        )
                    }
                }

            } catch (e: Exception) {
                MercLogger.logErrorMessage(
                    adView?.getAdSpotId() + ": Exception in rendering secondary native elements "
                            + Utility.printStacktrace(e)
                )
            }

            // detach the ad layout from its old parent before adding it to the container
            if (adLayout?.getParent() != null) {
                (adLayout?.getParent() as ViewGroup).removeView(adLayout)
            }
            // With a null containerLayout the add is skipped, but clicks and downloads still
            // proceed.
            containerLayout?.addView(adLayout)
            // Must come after the CTA lookup above, because registerClickableViews reads ctaView.
            registerClickableViews(adMediaLayout)
            // At least one image target is required. With none, the ad fails as "Insufficient
            // elements" and the container is never passed to attachContainer.
            if (imageTargets != null && imageTargets!!.size != 0) {
                // Key to source URL. Using the target's key lets the callback match each
                // downloaded entry back to its view.
                val mediaUrls = HashMap<String, String>()
                for (key in imageTargets!!.keys) {
                    val imageTarget: ImageTarget? = imageTargets!![key]
                    if (imageTarget != null) {
                        mediaUrls[key] = imageTarget.getSource()
                    }
                }
                // Ignores results once the session is finished or missing. For every target, a
                // present byte array is decoded into its view; a missing entry, a null value or a
                // null context marks the batch failed. Every target adds to renderedImageCount, so
                // with two targets and one missing entry the count reaches 2, file is false, and
                // "Native ad rendition error" is reported.
                mainImageCallback = object : MediaCacheDownloader.DownloadCallback {
                    override fun onResult(downloadMaps: Map<String, MediaCacheDownloader.CacheEntry>?) {
                        if (adListener == null || adListener!!.isFinished()) {
                            return
                        }
                        if (imageTargets != null && downloadMaps != null) {
                            var file = true
                            for (key in imageTargets!!.keys) {
                                val imageTarget = imageTargets!![key]
                                if (imageTarget != null && downloadMaps.containsKey(key)) {
                                    val entry = downloadMaps[key]
                                    if (entry != null && entry.getValue() != null) {
                                        // The cast assumes the cache entry holds a ByteArray;
                                        // unlike the callback in renderNativeContainer, this one
                                        // does not check the type first.
                                        imageTarget.setImageByteArray(entry.getValue() as ByteArray)
                                        val bitmapData: ByteArray? = imageTarget.getImageByteArray()
                                        if (bitmapData != null && context != null) {
                                            if (imageTarget.isContainer()) {
                                                MercLogger.logInfo("isGif")
                                                val container = imageTarget.getContainer()
                                                if (container != null) {
                                                    // The GIF renderer from GifImageView replaces the
                                                    // container's children, and then gets the bytes and
                                                    // decodes them.
                                                    val gifImage = GifImageView(context!!).getRenderer()
                                                    if (adView?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY) {
                                                        // DYNAMIC_DISPLAY containers get 5 px of padding on
                                                        // each side around the GIF.
                                                        container.setPadding(5, 5, 5, 5)
                                                    }
                                                    val params = if (!useFullWidth) {
                                                        ViewGroup.LayoutParams(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                        )
                                                    } else {
                                                        ViewGroup.LayoutParams(
                                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                        )
                                                    }
                                                    container.removeAllViews()
                                                    container.addView(gifImage as View?, params)
                                                    container.visibility = View.VISIBLE
                                                    gifImage!!.setData(bitmapData)
                                                    gifImage.decode()
                                                }
                                            } else {
                                                MercLogger.logInfo("setting bitmap file $key")
                                                // Decodes at the target's width and height.
                                                // DYNAMIC_DISPLAY icons were created with 0 by 0.
                                                val bitmap = Utility.decodeSampledBitmapFromStream(
                                                    bitmapData,
                                                    0,
                                                    bitmapData.size,
                                                    imageTarget.getWidth(),
                                                    imageTarget.getHeight()
                                                )
                                                imageTarget.getImageView()!!.setImageBitmap(bitmap)
                                            }
                                        } else {
                                            MercLogger.logErrorMessage("Rendition of image for key $key unsuccessful")
                                            file = false
                                        }
                                    } else {
                                        MercLogger.logErrorMessage("Rendition of image for key $key unsuccessful")
                                        file = false
                                    }
                                } else {
                                    MercLogger.logErrorMessage("Rendition of image for key $key unsuccessful")
                                    file = false
                                }
                                renderedImageCount++
                            }
                            // Completion is reported once per batch, when the count equals the
                            // number of requested URLs. Success passes containerLayout; any failed
                            // image reports an error.
                            if (nativeAdCallback != null && mediaUrls.size == renderedImageCount) {
                                if (file) {
                                    nativeAdCallback?.attachContainer(containerLayout)
                                } else {
                                    nativeAdCallback?.setSource("Native ad rendition error")
                                }
                                renderedImageCount = 0
                            }
                        } else {
                            nativeAdCallback?.setSource("Native ad rendition error")
                        }
                    }
                }

                // Starts the download; the result arrives later through mainImageCallback, so this
                // method returns right after.
                MediaCacheDownloader(
                    context!!,
                    mediaUrls, "",
                    "",
                    false,
                    JioAds.c_2.IMAGE,
                    mainImageCallback, true,
                    ""
                ).start()
                // Success is reported only from the download callback, so the renderedImageCount
                // reset below is reached only after an exception.
                return
            }
            MercLogger.logInfo(adView?.getAdSpotId() + " :all the ad image urls are null")
            nativeAdCallback?.setSource("Insufficient elements for Native Ad")
            return
        } catch (e: Exception) {
            // Any uncaught failure in the steps above ends here as "Error while Rendering Ad".
            MercLogger.logErrorMessage(Utility.printStacktrace(e))
            nativeAdCallback?.setSource("Error while Rendering Ad")
        }

        renderedImageCount = 0
    }

    /**
     * Focuses the CTA when renderNativeViews found one, and otherwise the media layout that
     * renderNativeContainer recorded; with neither, nothing gets focus.
     */
    fun focusCta() {
        if (ctaView != null) {
            ctaView!!.requestFocus()
        } else {
            mediaLayout?.requestFocus()
        }
    }

    /**
     * Creates a fresh RelativeLayout container. Unified ads are tagged by size, registered with
     * the ad data and reported after a delay. Other ads resolve a layout from the ad view's parent
     * size, inflate it at that size or use a custom container, and then render.
     */
    fun setupDynamicDisplayAd() {
        try {
            containerLayout = RelativeLayout(context)
            //unified ads are rendered by the ad data itself
            if (adData?.getLandingUrl() != null && adData?.getLandingUrl().equals("UNIFIED_AD")) {
                //tag the container by ad size
                if (displayAdSize == DynamicAdSize.SIZE_300x250.getDynamicSize()) {
                    containerLayout?.tag = "ContentStream"
                } else if (displayAdSize == DynamicAdSize.SIZE_320x50.getDynamicSize() || displayAdSize == DynamicAdSize.SIZE_300x50.getDynamicSize()) {
                    containerLayout?.tag = "Infeed"
                } else {
                    //wrong ad size received
                    nativeAdCallback?.setSource("Wrong Ad size received")
                    return
                }

                if (adData != null) {
                    adData!!.registerImpression(context!!, adView, containerLayout, containerLayout, null)
                }
                //notify after a delay
                Handler().postDelayed({ notifyAdRendered() }, 1000)
            } else {
                // resolveLayoutName reads the parent's size, so a context and a ViewGroup parent
                // are required. Without them this only logs, and renderAd still runs with the
                // current adLayout.
                if (context != null && adView?.getParent() is ViewGroup) {

                    //Load Layout First
                    val inflater: LayoutInflater
                    if (adView?.getCustomNativeContainer() == null) {
                        setCustomLayout(false)
                        // Tries 970x250 first; resolveLayoutName falls back through smaller sizes,
                        // and an empty name means nothing fits.
                        val layoutName = resolveLayoutName(DynamicAdSize.SIZE_970x250.getDynamicSize())
                        if (layoutName != "") {
                            inflater = LayoutInflater.from(context)
                            val resources: Resources = context!!.getResources()
                            // getIdentifier returns 0 for an unknown name, and inflating id 0
                            // throws Resources.NotFoundException, which the outer catch reports.
                            // The result must be a RelativeLayout or the cast throws.
                            adLayout = inflater.inflate(
                                resources.getIdentifier(layoutName, "layout", context?.getPackageName()),
                                null
                            ) as RelativeLayout

                            MercLogger.logInfo("Selected displayAdSize $displayAdSize")
                            // Parses the resolved size. "728x90" gives width 728 and height 90,
                            // each passed through Utility.convertDpToPixel before they become the
                            // layout's pixel size.
                            val tokens = displayAdSize!!.split("x")
                            val width = tokens[0]
                            val height = tokens[1]
                            val layoutParams = ViewGroup.LayoutParams(
                                Utility.convertDpToPixel(width.toFloat()),
                                Utility.convertDpToPixel(height.toFloat())
                            )
                            adLayout!!.setLayoutParams(layoutParams)
                            MercLogger.logInfo("${adView?.getAdSpotId()}:layoutName: $layoutName. Display ad width: $width,height: $height")
                        } else {
                            //no layout found with matching identifier
                            nativeAdCallback?.setSource("Wrong Ad size received")
                            return
                        }
                    } else {
                        // Uses the ad view's container. It is detached only from a RelativeLayout
                        // parent; a container with another parent type is not detached here.
                        setCustomLayout(true)
                        //use the custom native container passed to the ad view
                        adLayout = adView?.getCustomNativeContainer()
                        // remove child view from parent
                        if (adLayout?.getParent() != null) {
                            if (adLayout?.getParent() is RelativeLayout) {
                                (adLayout?.getParent() as RelativeLayout)
                                    .removeView(adLayout)
                            }
                        }
                        // This null check runs after the detach step; a null container stops
                        // rendering with an error.
                        if (adLayout == null) {
                            nativeAdCallback?.setSource("Passed custom layout is not valid")
                            return
                        }
                    }
                } else {
                    MercLogger.logErrorMessage("Parent of JioAdView is not ViewGroup")
                }

                renderAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            nativeAdCallback?.setSource(e.message)
        }
    }

    /**
     * Runs only when a context exists; without one it returns without any callback. Unified ads
     * are tagged "ContentStream" and reported after 1000 ms; other ads inflate jio_content_stream
     * or use the custom container, then render.
     */
    fun setupContentStreamAd() {
        try {
            if (context != null) {
                containerLayout = RelativeLayout(context)
                MercLogger.logInfo(adView?.getAdSpotId() + ": Inside setNativeContentStream")
                //unified ads are rendered by the ad data itself
                if (adData?.getLandingUrl() != null && adData?.getLandingUrl().equals("UNIFIED_AD")) {
                    containerLayout?.tag = "ContentStream"
                    if (adData != null) {
                        adData!!.registerImpression(context!!, adView, containerLayout, containerLayout, null)
                    }
                    //notify after a delay
                    Handler().postDelayed({ notifyContentStreamRendered() }, 1000)
                } else {
                    //Load Layout First
                    val inflater: LayoutInflater
                    if (adView?.getCustomNativeContainer() == null) {
                        setCustomLayout(false)
                        inflater = LayoutInflater.from(context)
                        val resources: Resources = context!!.getResources()
                        // Same lookup as in setupDynamicDisplayAd: an unknown layout name throws
                        // into the catch below.
                        adLayout = inflater.inflate(
                            resources.getIdentifier("jio_content_stream", "layout", context?.getPackageName()),
                            null
                        ) as RelativeLayout
                    } else {
                        setCustomLayout(true)
                        //use the custom native container passed to the ad view
                        adLayout = adView?.getCustomNativeContainer()
                        // remove child view from parent
                        if (adLayout?.getParent() != null) {
                            if (adLayout?.getParent() is RelativeLayout) {
                                (adLayout?.getParent() as RelativeLayout)
                                    .removeView(adLayout)
                            }
                        }
                        if (adLayout == null) {
                            nativeAdCallback?.setSource("Passed custom layout is not " + "valid")
                            return
                        }
                    }
                    renderAd()
                }
            }
        } catch (e: Exception) {
            MercLogger.logErrorMessage(Utility.printStacktrace(e))
            nativeAdCallback?.setSource(e.message)
        }
    }

    /**
     * Unified ads are tagged "Infeed", registered and reported after a delay. Otherwise it
     * inflates the in-feed layout, or uses the custom container, and then renders.
     */
    fun setupInfeedAd() {
        try {
            containerLayout = RelativeLayout(context)
            MercLogger.logInfo(adView?.getAdSpotId() + ": Inside setNativeInfeedAd")
            if (context != null) {
                //unified ads are rendered by the ad data itself
                if (adData?.getLandingUrl() != null && adData?.getLandingUrl().equals("UNIFIED_AD")) {
                    //set infeed tag
                    containerLayout?.tag = "Infeed"
                    if (adData != null) {
                        adData!!.registerImpression(context!!, adView, containerLayout, containerLayout, null)
                    }
                    //notify after a delay
                    Handler().postDelayed({ notifyInfeedRendered() }, 1000)
                    return
                }
            }

            // The else branch runs whenever this condition fails, including when context is null,
            // so it then takes the custom-container path.
            if (context != null && adView?.getCustomNativeContainer() == null) {
                //Load Layout First
                val inflater: LayoutInflater
                setCustomLayout(false)
                // Tablets and TVs get the jio_in_feed_728x90 layout; other devices get
                // jio_in_feed.
                val layoutNameAd = if ((Utility.isDeviceTypeTablet(
                        context
                    )
                            || Utility.getCurrentUIModeType(context) == Configuration.UI_MODE_TYPE_TELEVISION)
                ) "jio_in_feed_728x90" else "jio_in_feed"
                MercLogger.logVerbose("${adView?.getAdSpotId()}: $layoutNameAd")

                inflater = LayoutInflater.from(context)
                val resources: Resources = context!!.getResources()
                adLayout = inflater.inflate(
                    resources.getIdentifier(layoutNameAd, "layout", context?.getPackageName()),
                    null
                ) as RelativeLayout
            } else {
                setCustomLayout(true)
                //use the custom native container passed to the ad view
                adLayout = adView?.getCustomNativeContainer()
                // remove child view from parent
                if (adLayout?.getParent() != null) {
                    if (adLayout?.getParent() is RelativeLayout) {
                        (adLayout?.getParent() as RelativeLayout)
                            .removeView(adLayout)
                    }
                }
                if (adLayout == null) {
                    nativeAdCallback?.setSource("Passed custom layout is not valid")
                    return
                }
            }


            renderAd()
        } catch (e: Exception) {
            e.printStackTrace()
            nativeAdCallback?.setSource(e.message)
        }
    }

    /**
     * Passes the config received through ImageLoadCallback straight to the ad data.
     */
    override fun onResult(adConfig: AdConfig?) {
        adData?.setAdResponse(adConfig)
    }

    /**
     * Walks down a chain of sizes until one fits the parent: 970x250, 970x90, 728x90, 320x100,
     * 320x50, 300x600, 300x250, 300x50, 160x600. Each call stores its size in displayAdSize, so
     * the field ends at the size that matched, or at 160x600 when none did. For a parent that is
     * 800 dp wide and 100 dp tall, the first two fail on width and 728x90 gives
     * "jio_dynamic_ad_layout".
     */
    fun resolveLayoutName(displayAdSize: String): String {
        var layoutName = ""
        // Without a parent the result is "" and displayAdSize is unchanged. A parent that has not
        // been laid out reports 0 by 0, so nothing fits.
        if (adView?.getParent() != null) {
            this.displayAdSize = displayAdSize

            val width = (adView?.getParent() as ViewGroup).width
            val height = (adView?.getParent() as ViewGroup).height

            val dynamicAdWidth = Utility.convertDpToPixel(970f);
            val adWidth_728 = Utility.convertDpToPixel(728f);
            val adWidth_600 = Utility.convertDpToPixel(600f);
            val adHeight_320 = Utility.convertDpToPixel(320f);
            val adWidth_300 = Utility.convertDpToPixel(300f);
            val adHeight_250 = Utility.convertDpToPixel(250f);
            val adWidth_160 = Utility.convertDpToPixel(160f);
            val adHeight_100 = Utility.convertDpToPixel(100f);
            val adWidth_90 = Utility.convertDpToPixel(90f);
            val adHeight_50 = Utility.convertDpToPixel(50f);

            // The image-heavy sizes 970x250, 300x600, 300x250 and 160x600 also need a non-empty
            // main image address.
            if (displayAdSize == DynamicAdSize.SIZE_970x250.getDynamicSize()) {
                if (dynamicAdWidth <= width && adHeight_250 <= height && !TextUtils.isEmpty(
                        adData?.getAddress())
                ) {
                    layoutName = "jio_dynamic_ad_layout_970_250"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_970x90.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_970x90.getDynamicSize()) {
                // Each size is compared with the parent's pixel width and height after conversion
                // through Utility.convertDpToPixel; for example, 970x90 needs at least the 970
                // value in width and the 90 value in height.
                if (dynamicAdWidth <= width && adWidth_90 <= height) {
                    layoutName = "jio_dynamic_ad_layout"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_728x90.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_728x90.getDynamicSize()) {
                if (adWidth_728 <= width && adWidth_90 <= height) {
                    layoutName = "jio_dynamic_ad_layout"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_320x100.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_320x100.getDynamicSize()) {
                if (adHeight_320 <= width && adHeight_100 <= height) {
                    layoutName = "jio_dynamic_ad_layout_320_100"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_320x50.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_320x50.getDynamicSize()) {
                if (adHeight_320 <= width && adHeight_50 <= height) {
                    layoutName = "jio_dynamic_ad_layout"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_300x600.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_300x600.getDynamicSize()) {
                if (adWidth_300 <= width && adWidth_600 <= height && !TextUtils.isEmpty(
                        adData?.getAddress())
                ) {
                    layoutName = "jio_dynamic_ad_layout_300_600"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_300x250.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_300x250.getDynamicSize()) {
                if (adWidth_300 <= width && adHeight_250 <= height && !TextUtils.isEmpty(
                        adData?.getAddress())
                ) {
                    layoutName = "jio_content_stream"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_300x50.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_300x50.getDynamicSize()) {
                if (adWidth_300 <= width && adHeight_50 <= height) {
                    layoutName = "jio_dynamic_ad_layout"
                } else {
                    val s = resolveLayoutName(DynamicAdSize.SIZE_160x600.getDynamicSize())
                    layoutName = s
                }
            } else if (displayAdSize == DynamicAdSize.SIZE_160x600.getDynamicSize()) {
                // The end of the chain, with no further fallback: when 160x600 does not fit,
                // layoutName stays "".
                if (adWidth_160 <= width && adWidth_600 <= height && !TextUtils.isEmpty(
                        adData?.getAddress())
                ) {
                    layoutName = "jio_dynamic_ad_layout_160_600"
                }
            }
        }
        return layoutName
    }

    /**
     * Renders into layouts the caller provides, with no inflation and no layout resolution.
     * customLayout keeps its current value, and any failure is reported through setSource.
     */
    fun bindLayouts(adContainer: ViewGroup?, adRootView: RelativeLayout?) {
        try {
            adLayout = adRootView
            this.containerLayout = adContainer
            renderNativeViews()
        } catch (e: Exception) {
            MercLogger.logErrorMessage(Utility.printStacktrace(e))
            nativeAdCallback?.setSource(e.message)
        }
    }

    /**
     * Decides CTA visibility once. The first call with ad data sets ctaShown even when isLoading
     * is false, so later calls change nothing. It can show the CTA but never hides it.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (!ctaShown && adData != null) {
            if (isLoading && !TextUtils.isEmpty(adData!!.getNativeCtaUrl())) {
                ctaView?.setVisibility(View.VISIBLE)
            }
            ctaShown = true
            MercLogger.logInfo("setCtaButtonVisibility() called")
        }
    }

    /**
     * Wraps renderNativeViews so that an exception escaping it is logged and reported through
     * setSource.
     */
    private fun renderAd() {
        try {
            renderNativeViews()
        } catch (e: Exception) {
            MercLogger.logErrorMessage(Utility.printStacktrace(e))
            nativeAdCallback?.setSource(e.message)
        }
    }

    /**
     * Renders into a holder view the caller supplies. The first block validates the layout and
     * collects image targets, text and clickable views; the second fills secondary fields; the
     * third records the main image and starts the download. Title, description and CTA text are
     * written only after every image has downloaded, followed by the impression registration.
     */
    fun renderNativeContainer(nativeLayoutHolder: ViewGroup?) {
        val nativeElements = HashMap<String, String?>()
        val iamgeViews = HashMap<String, ImageTarget>()
        val clickableViews = ArrayList<View>()

        var adTitle: TextView? = null
        var adDownloads: View? = null
        var adRating: View? = null
        var adSalePrice: View? = null
        var adHeadline: View? = null
        var adRatingText: View? = null
        var adSubtitle: View? = null
        var adPhone: View? = null
        var adPrivacy: View? = null
        var adLikes: View? = null
        try {
            if (nativeLayoutHolder != null) {
                nativeLayoutHolder.setVisibility(View.VISIBLE)
            }
            // A view tagged with the media layout tag takes precedence; the media container is
            // used only when that tag is absent.
            val adMediaContainer: ViewGroup? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.mediaContainerId
            )
            val adMediaLayout: ViewGroup? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.mediaLayoutId
            )
            adLayout = nativeLayoutHolder

            if (adMediaLayout != null) {
                //use the first child of the media layout as media container when it is a view group
                mediaContainer = if (adMediaLayout.getChildCount() > 0 && adMediaLayout.getChildAt(0) is ViewGroup
                    && adMediaLayout.getChildAt(0) !is InstreamAdManager
                ) {
                    adMediaLayout.getChildAt(0) as ViewGroup
                } else {
                    null
                }
            } else if (adMediaContainer != null) {
                // For this ad type and package, in normal UI mode, with two dimensions present,
                // the container height becomes dimension[1] * screenWidth / dimension[0]. For
                // dimensions 16 and 9 on a 1080 px screen: 9 * 1080 / 16 = 607 after integer
                // division. A first dimension of 0 throws, and the catch below reports the
                // failure.
                if (Utility.isVootPackageWithNativeVideoAd(
                        context, adView?.getAdType()
                    )
                    && Utility.getCurrentUIModeType(
                        context
                    ) == Configuration.UI_MODE_TYPE_NORMAL && adListener!!.getDimensions() != null
                ) {
                    // Set the container height from the screen width and the given dimensions
                    val dimensions = adListener!!.getDimensions()
                    if (dimensions != null && dimensions.size == 2) {
                        val dimen = adListener!!.getDimensions()
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        val height = dimen!![1] * screenWidth / dimen[0]
                        val params = adMediaContainer.getLayoutParams()
                        params!!.height = height
                    }
                }
                mediaContainer = if (adMediaContainer.getChildCount() > 0 && adMediaContainer.getChildAt(
                        0
                    ) is ViewGroup && adMediaContainer.getChildAt(
                        0
                    ) !is InstreamAdManager
                ) {
                    adMediaContainer.getChildAt(0) as ViewGroup
                } else {
                    null
                }
            }
            // CUSTOM_NATIVE checks. A media layout needs a main image, a media container needs a
            // custom size, and a container without a custom image is allowed only when a media
            // layout exists. Video ads are exempt, and a failed check ends rendering through
            // reportNativeAdError.
            if (adView?.getAdType() == JioAdView.a_2.CUSTOM_NATIVE) {
                if (adMediaContainer == null && adMediaLayout != null) {
                    //check for main image if custom size requested is not available
                    if (TextUtils.isEmpty(adData?.getAddress()) && adData?.isNativeVideoAd() == false) {
                        reportNativeAdError("Main image not available in response")
                        return
                    }
                }

                if (adMediaLayout == null && adMediaContainer != null) {
                    //check if custom size is available
                    if (adData?.getAdSizeValue() == null && adData?.isNativeVideoAd() == false) {
                        reportNativeAdError("Custom size not set to render custom image")
                        return
                    }
                }

                //main image is also rendered alongside custom images
                if (adMediaContainer != null) {
                    if (adData?.getCustomImage() == null && adData?.isNativeVideoAd() == false) {
                        //check for main image if custom size requested is not available
                        if (adMediaLayout != null) {
                            MercLogger.logInfo("${adView?.getAdSpotId()}: Custom size invalid, so ignoring custom image")
                        } else {
                            reportNativeAdError("Requested size not available in response")
                            return
                        }
                    }
                }
            }

            // The custom image goes into the media container: a GIF targets the container itself,
            // any other file gets a fresh full-size ImageView. Both decode at the default image
            // size, and a missing URL hides the container with GONE.
            if (adMediaContainer != null) {
                if (adData != null && adData!!.getCustomImage() != null) {
                    val nativeElementSecondary = adData?.getCustomImage()
                    if (nativeElementSecondary != null && !TextUtils.isEmpty(nativeElementSecondary)) {
                        MercLogger.logInfo("${adView?.getAdSpotId()}: custom Image URL=$nativeElementSecondary")
                        //Check for GIf
                        val filename = Utility.getName(URL(nativeElementSecondary).path)
                        MercLogger.logInfo("${adView?.getAdSpotId()}: Custom image File name = $filename")
                        if (!TextUtils.isEmpty(filename) && filename!!
                                .lowercase(Locale.getDefault()).endsWith(".gif")
                        ) {
                            MercLogger.logInfo(adView?.getAdSpotId() + ": Custom Image URL is in GIF Format")
                            iamgeViews.put(
                                "customImageByteArray", ImageTarget(
                                    nativeElementSecondary, adMediaContainer,
                                    defaultImageWidth, defaultImageHeight, true
                                )
                            )
                        } else {

                            //not a gif
                            val imageElement = ImageView(context)
                            imageElement.setAdjustViewBounds(true)
                            imageElement.setScaleType(ImageView.ScaleType.FIT_XY)
                            //Set standard layout params
                            val params = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            adMediaContainer.removeAllViews()
                            adMediaContainer.addView(imageElement, params)
                            adMediaContainer.visibility = View.VISIBLE
                            iamgeViews.put(
                                "customImageByteArray", ImageTarget(
                                    nativeElementSecondary, imageElement,
                                    defaultImageWidth, defaultImageHeight, false
                                )
                            )
                        }
                        // Views join the clickable list only when they are already clickable; the
                        // list is later passed to registerImpression.
                        if (adMediaContainer.isClickable) {
                            clickableViews.add(adMediaContainer)
                        }
                    } else {
                        adMediaContainer.visibility = View.GONE
                    }
                } else {
                    //hide media container in-case media container is available but custom image url is not present
                    adMediaContainer.visibility = View.GONE
                }
            }

            val iconView: View? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.iconLayoutId
            )
            var iconLayout: ViewGroup? = null
            // The icon tag must be on a ViewGroup; otherwise it is logged and no icon is rendered.
            if (iconView != null) {
                if (iconView is ViewGroup) {
                    iconLayout = iconView
                } else {
                    MercLogger.logErrorMessage(
                        "${adView?.getAdSpotId()}: jio_native_icon_layout must be tagged on a ViewGroup"
                    )
                }
            }
            if (iconLayout != null && adData != null) {
                val nativeElementMain = adData!!.getIconUrl()
                if (!TextUtils.isEmpty(nativeElementMain)) {
                    MercLogger.logInfo("${adView?.getAdSpotId()}: icon URL=$nativeElementMain")
                    //Check for GIf
                    val filename = Utility.getName(URL(nativeElementMain).path)
                    MercLogger.logInfo("${adView?.getAdSpotId()}: Icon image file name = $filename")
                    if (!TextUtils.isEmpty(filename) && filename!!
                            .lowercase(Locale.getDefault()).endsWith(".gif")
                    ) {
                        MercLogger.logInfo(adView?.getAdSpotId() + ": Icon URL is in GIF Format")
                        // Icons are requested at 80 by 80 in this path, against 48 by 48 in
                        // renderIconImage.
                        iamgeViews["iconByteArray"] =
                            ImageTarget(nativeElementMain, iconLayout, 80, 80, true)
                    } else {
                        val imageElement = ImageView(context)

                        //Set standard layout params
                        val params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        iconLayout.removeAllViews()
                        iconLayout.addView(imageElement, params)
                        iconLayout.visibility = View.VISIBLE
                        iamgeViews["iconByteArray"] =
                            ImageTarget(nativeElementMain, imageElement, 80, 80, false)
                    }
                    if (iconLayout.isClickable) {
                        clickableViews.add(iconLayout)
                    }
                } else {
                    //Render A Random Icon Image if image not found
                    try {
                        // Without an icon URL, one of five bundled drawables is shown. nextInt(5)
                        // returns 0 to 4, matching the array. No download target is added, and
                        // failures here are ignored.
                        val imageMap = intArrayOf(
                            R.drawable.jio_icon_01, R.drawable.jio_icon_02,
                            R.drawable.jio_icon_03, R.drawable.jio_icon_04, R.drawable.jio_icon_05
                        )
                        val imageElement = ImageView(context)
                        imageElement.setImageResource(imageMap[Random().nextInt(5)])
                        MercLogger.logInfo("${adView?.getAdSpotId()}: Showing random icon")
                        imageElement.setScaleType(ImageView.ScaleType.FIT_CENTER)
                        imageElement.visibility = View.VISIBLE

                        //Set standard layout params
                        val params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        iconLayout.removeAllViews()
                        iconLayout.addView(imageElement, params)
                        iconLayout.visibility = View.VISIBLE
                        if (imageElement.isClickable) {
                            try {
                                clickableViews.add(imageElement)
                            } catch (ex: Exception) {
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            }

            val titleView: View? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.titleId
            )
            if (titleView != null) {
                if (titleView is TextView) {
                    adTitle = titleView
                } else {
                    MercLogger.logErrorMessage(
                        "${adView?.getAdSpotId()}: jio_native_title must be tagged on a TextView"
                    )
                }
            }
            // A title view with no title value ends rendering with "Title Element is Absent in
            // Ad". A layout without a title view skips this check.
            if (adTitle != null) {
                if (adData != null && adData!!.getImpressionUrl() != null) {
                    nativeElements["NativeTitle"] = adData?.getImpressionUrl()
                    if (adTitle.isClickable) {
                        clickableViews.add(adTitle)
                    }
                } else {
                    if (nativeAdCallback != null) {
                        nativeAdCallback?.setSource("Title Element is Absent in Ad")
                    }
                    return
                }
            }

            val descriptionView: View? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.descriptionId
            )
            var adDescription: TextView? = null
            if (descriptionView != null) {
                if (descriptionView is TextView) {
                    adDescription = descriptionView
                } else {
                    MercLogger.logErrorMessage(
                        "${adView?.getAdSpotId()}: jio_native_description must be tagged on a TextView"
                    )
                }
            }
            // As with the title, a description view without a description value stops rendering.
            if (adDescription != null) {
                if (adData != null && adData!!.getRating() != null) {
                    nativeElements["NativeDescription"] = adData?.getRating()
                    if (adDescription.isClickable) {
                        clickableViews.add(adDescription)
                    }
                } else {
                    if (nativeAdCallback != null) {
                        nativeAdCallback?.setSource("Ad Description is Absent in Ad")
                    }
                    return
                }
            }


            val ctaTaggedView: View? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.ctaId
            )
            var adCta: TextView? = null
            if (ctaTaggedView != null) {
                // Button extends TextView, so every view that passes this check can be cast to
                // TextView.
                if (ctaTaggedView is Button || ctaTaggedView is TextView) {
                    adCta = ctaTaggedView as TextView
                } else {
                    MercLogger.logErrorMessage(
                        "${adView?.getAdSpotId()}: jio_native_cta must be tagged on a Button"
                    )
                }
            }
            if (adCta != null) {
                //check for CTA Url
                if (TextUtils.isEmpty(adData?.getClickUrlValue())) {
                    adCta.visibility = View.INVISIBLE
                } else {
                    adCta.setOnTouchListener(null)
                    if (!TextUtils.isEmpty(adData!!.getCtaUrl())) {
                        adCta.visibility = View.VISIBLE
                        nativeElements["NativeCTA"] = adData?.getCtaUrl()
                        if (adCta.isClickable) {
                            clickableViews.add(adCta)
                        }
                    } else {
                        // The fallback label is set at once and also queued, so renderTextElements
                        // writes it again later.
                        adCta.text = "Click"
                        nativeElements["NativeCTA"] = "Click"
                        if (adCta.isClickable) {
                            clickableViews.add(adCta)
                        }
                    }
                }
            }

            // Looked up on adLayout, which was set to nativeLayoutHolder above, so these lookups
            // search the same tree.
            adDownloads = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.downloadsId
            )
            adRating = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.ratingId
            )
            adSalePrice = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.salePriceId
            )
            adHeadline = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.headlineId
            )
            adRatingText = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.ratingTextId
            )
            adSubtitle = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.subtitleId
            )
            adPhone = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.phoneId
            )
            adPrivacy = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.adChoiceName
            )
            adLikes = adLayout?.findViewWithTag(
                NativeAd.NativeViewIds.likesId
            )
        } catch (e: Exception) {
            // Any failure up to here ends rendering and is reported to the callback.
            e.printStackTrace()
            nativeAdCallback?.setSource("Error while Rendering Ad")
            return
        }

        // Same fields as in renderNativeViews, but empty values use INVISIBLE instead of GONE, so
        // the views keep their space.
        try {

            //Render Downloads Tag
            if (adDownloads != null && adData != null) {
                if (TextUtils.isEmpty(adData!!.getDownloads())) {
                    adDownloads.visibility = View.INVISIBLE
                } else if (adDownloads is TextView) {
                    adDownloads.text = adData!!.getDownloads()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.downloadsId
                                + " must be tagged on a TextView"
                    )
                }
            }
            //Render Rating Tag
            if (adRating != null && adData != null) {
                if (TextUtils.isEmpty(adData!!.getStarRating())) {
                    adRating.visibility = View.INVISIBLE
                } else if (adRating is RatingBar) {
                    // A non-numeric star rating throws; the catch below logs it and skips the
                    // remaining fields, but the image step still runs.
                    adRating.setRating(
                        if (!TextUtils.isEmpty(adData?.getStarRating())) adData?.getStarRating()!!.toFloat() else 0.0f
                    )
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.ratingId
                                + " must be tagged on a RatingBar"
                    )
                }
            }
            //Render Likes Tag
            if (adLikes != null) {
                if (TextUtils.isEmpty(adData?.getLikes())) {
                    adLikes.visibility = View.INVISIBLE
                } else if (adLikes is TextView) {
                    adLikes.text = adData?.getLikes()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.likesId
                                + " must be tagged on a TextView"
                    )
                }
            }
            //Render Privacy Tag
            if (adPrivacy != null) {
                if (TextUtils.isEmpty(adData?.getPrivacyUrl())) {
                    adPrivacy.visibility = View.INVISIBLE
                } else if (adPrivacy is TextView) {
                    adPrivacy.text = adData?.getPrivacyUrl()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.adChoiceName
                                + " be tagged on a TextView"
                    )
                }
            }
            //Render Phone Tag
            if (adPhone != null) {
                if (TextUtils.isEmpty(adData?.getPhone())) {
                    adPhone.visibility = View.INVISIBLE
                } else if (adPhone is TextView) {
                    adPhone.text = adData?.getPhone()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.phoneId
                                + " must be tagged on a TextView"
                    )
                }
            }
            //Render Subtitle Tag
            if (adSubtitle != null) {
                if (TextUtils.isEmpty(adData?.getSubtitle())) {
                    adSubtitle.visibility = View.INVISIBLE
                } else if (adSubtitle is TextView) {
                    adSubtitle.text = adData?.getSubtitle()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.subtitleId
                                + " must be tagged on a TextView"
                    )
                }
            }
            //Render Rating Text Tag
            if (adRatingText != null) {
                if (TextUtils.isEmpty(adData?.getRatingText())) {
                    adRatingText.visibility = View.INVISIBLE
                } else if (adRatingText is TextView) {
                    adRatingText.text = adData?.getRatingText()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.ratingTextId
                                + " must be tagged on a TextView"
                    )
                }
            }
            //Render Headline Tag
            if (adHeadline != null) {
                if (TextUtils.isEmpty(adData?.getHeadline())) {
                    adHeadline.visibility = View.INVISIBLE
                } else if (adHeadline is TextView) {
                    adHeadline.text = adData?.getHeadline()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.headlineId
                                + " must be tagged on a TextView"
                    )
                }
            }
            //Render Sale Price Tag
            if (adSalePrice != null) {
                if (TextUtils.isEmpty(adData?.getSalePrice())) {
                    adSalePrice.visibility = View.INVISIBLE
                } else if (adSalePrice is TextView) {
                    adSalePrice.text = adData?.getSalePrice()
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": " + NativeAd.NativeViewIds.salePriceId
                                + " must be tagged on a TextView"
                    )
                }
            }

        } catch (e: Exception) {
            // Returns only if logging itself throws; otherwise execution moves on to the image
            // step.
            try {
                MercLogger.logErrorMessage(adView?.getAdSpotId() + ": Exception in rendering secondry native elements " + Utility.printStacktrace(e))
            } catch (e1: Exception) {
                e1.printStackTrace()
                return
            }
        }

        // The main image decodes at the media layout's measured size, which is 0 by 0 when the
        // layout has not been measured yet.
        try {
            //Render Image
            val mediaView: View? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.mediaLayoutId
            )
            if (mediaView != null) {
                if (mediaView is RelativeLayout) {
                    mediaLayout = mediaView
                } else {
                    MercLogger.logErrorMessage(
                        adView?.getAdSpotId() + ": jio_native_media_layout must be tagged on a RelativeLayout"
                    )
                }
            }
            if (mediaLayout != null && adData != null) {
                MercLogger.logInfo("${adView?.getAdSpotId()}: Attaching Image to Media layout")
                val nativeElementValue = adData!!.getAddress()
                if (!TextUtils.isEmpty(nativeElementValue)) {
                    MercLogger.logInfo("${adView?.getAdSpotId()}: Main URL=$nativeElementValue")
                    val filename = Utility.getName(URL(nativeElementValue).path)
                    MercLogger.logInfo("${adView?.getAdSpotId()}: File name = $filename")
                    if (!TextUtils.isEmpty(filename) && filename!!
                            .lowercase(Locale.getDefault()).endsWith(".gif")
                    ) {
                        MercLogger.logInfo(adView?.getAdSpotId() + ": Main Image URL is " + "in GIF Format")
                        iamgeViews["mainImageByteArray"] = ImageTarget(
                            nativeElementValue, mediaLayout!!,
                            mediaLayout!!.measuredWidth, mediaLayout!!.measuredHeight, true
                        )
                    } else {
                        val mainImageElement = ImageView(context)

                        //Set standard layout params
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                        mediaLayout!!.removeAllViews()
                        mediaLayout!!.addView(mainImageElement, params)
                        mediaLayout!!.visibility = View.VISIBLE
                        iamgeViews["mainImageByteArray"] = ImageTarget(
                            nativeElementValue,
                            mainImageElement,
                            mediaLayout!!.measuredWidth,
                            mediaLayout!!.measuredHeight,
                            false
                        )
                    }
                } else if (TextUtils.isEmpty(nativeElementValue) && (adData?.getCustomImage() == null
                            && adData?.isNativeVideoAd() == false)
                ) {
                    //render error for main image is empty and no custom images is there and
                    // it is NOT a video ad
                    reportNativeAdError("Main image is not available in the response")
                    return
                }
                if (mediaLayout!!.isClickable) {
                    clickableViews.add(mediaLayout!!)
                }
            }

            // Makes sure something is clickable: the title is added when no other view was.
            if (clickableViews.isEmpty() && adTitle != null) {
                MercLogger.logInfo(adView?.getAdSpotId() + ": Making TitleView Clickable")
                clickableViews.add(adTitle)
            }
            //Hide the dummy view
            val dummyView: TextView? = nativeLayoutHolder?.findViewWithTag(
                NativeAd.NativeViewIds.dummyId
            )
            if (dummyView != null) {
                dummyView.visibility = View.GONE
            }

            val mediaUrls = HashMap<String, String>()
            for (key in iamgeViews.keys) {
                val imageTarget: ImageTarget? = iamgeViews[key]
                if (imageTarget != null) {
                    mediaUrls[key] = imageTarget.getSource()
                }
            }

            // These vals refer to the same map, list and text map as the locals, not copies, and
            // the callback captures them.
            val tempMap: HashMap<String, ImageTarget> = iamgeViews
            val cTempArray: ArrayList<View> = clickableViews
            val uTempElement = nativeElements
            // Ignores results once the session is finished or missing. Each target is filled from
            // a byte-array entry: a GIF replaces the container's children, anything else is
            // decoded as a bitmap. Any target without usable data marks the batch failed. On
            // success it registers the impression with the clickable views, writes the queued
            // text, starts impression tracking and shows the ad view.
            secondaryImageCallback = object : MediaCacheDownloader.DownloadCallback {
                override fun onResult(downloadMaps: Map<String, MediaCacheDownloader.CacheEntry>?) {
                    if (adListener == null || adListener!!.isFinished()) {
                        return
                    }
                    var file = true
                    if (downloadMaps != null) {
                        for (key in tempMap.keys) {
                            val imageTarget = tempMap[key]
                            if (imageTarget != null && downloadMaps.containsKey(key)) {
                                val entry = downloadMaps[key]
                                if (entry != null && entry.getValue() != null && entry.getValue() is ByteArray) {
                                    val data = entry.getValue() as ByteArray
                                    imageTarget.setImageByteArray(data)
                                    val bitmapData: ByteArray? = imageTarget.getImageByteArray()
                                    if (bitmapData != null && context != null) {
                                        if (imageTarget.isContainer()) {
                                            MercLogger.logInfo("isGif")
                                            val container =
                                                imageTarget.getContainer()
                                            if (container != null) {
                                                val imageView =
                                                    GifImageView(context!!)
                                                val gifImage =
                                                    imageView.getRenderer()
                                                if (gifImage != null) {
                                                    val params = ViewGroup.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    )
                                                    container.removeAllViews()
                                                    container.addView(
                                                        gifImage as View,
                                                        params
                                                    )
                                                    container.visibility = View.VISIBLE
                                                    gifImage.setData(bitmapData)
                                                    gifImage.decode()
                                                }
                                            }
                                            // continue skips the failure line below, so a handled
                                            // GIF counts as a success.
                                            continue
                                        }
                                        MercLogger.logInfo("setting bitmap file: $key")
                                        val bitmap =
                                            Utility.decodeSampledBitmapFromStream(
                                                bitmapData,
                                                0,
                                                bitmapData.size,
                                                imageTarget.getWidth(),
                                                imageTarget.getHeight()
                                            )
                                        if (imageTarget.getImageView() != null) {
                                            imageTarget.getImageView()!!
                                                .setImageBitmap(bitmap)
                                        }
                                        continue
                                    }
                                }
                            }
                            // Reached when a target has no entry in the results, a null or
                            // non-byte value, or no context.
                            file = false
                        }
                        if (nativeAdCallback != null) {
                            if (file) {
                                MercLogger.logInfo(adView?.getAdSpotId() + ": file downloaded Successfully")
                                if (adData != null) {
                                    // The impression is registered before renderTextElements,
                                    // which signals success with attachContainer(null), and
                                    // tracking starts after it.
                                    adData!!.registerImpression(
                                        context!!,
                                        adView,
                                        nativeLayoutHolder,
                                        nativeLayoutHolder,
                                        cTempArray
                                    )
                                }
                                //pass this click listener to impression register
                                renderTextElements(nativeLayoutHolder, uTempElement)
                                if (adData != null) {
                                    adData!!.startImpressionTracking(nativeLayoutHolder)
                                }
                                if (adView != null) {
                                    adView!!.setVisibility(View.VISIBLE)
                                }

                            } else {
                                nativeAdCallback?.setSource("Native ad rendition error")
                            }
                        }
                    } else {
                        nativeAdCallback?.setSource("Native ad rendition error")
                    }
                }
            }

            // Starts the download; the callback above runs later with the results, keyed like
            // mediaUrls.
            MediaCacheDownloader(
                context!!,
                mediaUrls, "",
                "",
                false,
                JioAds.c_2.IMAGE,
                secondaryImageCallback, true,
                ""
            ).start()
        } catch (e: Exception) {
            e.printStackTrace()
            nativeAdCallback?.setSource("Error while Rendering Ad")
        }
    }

    /**
     * Reports a missing-mandatory-parameter error with the given message to the ad view at HIGH
     * severity, then removes the ad view with GONE. Does nothing when adView is null.
     */
    fun reportNativeAdError(error: String) {
        val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_MANDATORY_PARAM_MISSING)
        adError.setErrorMessage(error)
        adView?.onAdFailedToLoad(
            adError,
            false,
            ErrorSeverity.HIGH,
            null,
            null,
            null,
            error + "for native ad"
        )
        adView?.setVisibility(View.GONE)
    }

    /**
     * Called by the setup paths before rendering, because renderNativeViews reads customLayout for
     * CTA styling and image choice.
     */
    fun setCustomLayout(customLayout: Boolean) {
        this.customLayout = customLayout
    }

    fun getMediaContainer(): ViewGroup? {
        return mediaContainer
    }

    /**
     * Empties the container and the media layout, then drops every held view, data and callback
     * reference. adListener is kept, and the download callbacks check it when they run.
     */
    fun onDestroy() {
        MercLogger.logInfo("Inside onDestroy of JioNativeAdController")
        if (containerLayout != null) {
            containerLayout?.removeAllViews()
        }
        if (mediaLayout != null) {
            mediaLayout?.removeAllViews()
        }
        adData = null
        adView = null
        nativeAdCallback = null
        context = null
        imageTargets = null
        adLayout = null
        ctaView = null
        containerLayout = null
        mediaLayout = null
        secondaryImageCallback = null
        mainImageCallback = null
    }

    /**
     * Fires the ad data's impression trackers when the request controller calls onStart.
     */
    override fun onStart() {
        adData?.fireImpressionTrackers()
    }

}
