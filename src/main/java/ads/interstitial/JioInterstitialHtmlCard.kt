/*
 * Builds an HTML interstitial view and runs its close and skip controls. createAdView inflates a
 * TV or standard layout and places a web view controller in it. If the ad response has a non-empty
 * impression header, it reuses WebViewManager's preloaded controller and records the showing at
 * once. Otherwise it loads the slot's content and waits for page callbacks. setupSkipCountdown
 * either shows the close button right away or first counts down on it. The session and ad view
 * come from AdSessionManager at construction, and finishAd clears them, so guarded callbacks that
 * run later do nothing.
 */
package ads.interstitial

import lorveno.MercLogger
import ads.NativeAd
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.interstitial.JioInterstitalAdActivity
import com.galsavik.jioads.interstitial.JioVastInterstitialActivity
import com.galsavik.jioads.util.Utility
import com.galsavik.jioads.webviewhandler.JioWebViewController
import io.WebViewManager
import session.AdSession
import ads.viewcontroller.AdSessionManager

/**
 * context is cleared by finishAd, and most methods return early when it is null. skipSeconds of 0
 * means the close button appears with no countdown.
 */
class JioInterstitialHtmlCard(
    private var context: Context?,
    private val adSlotId: String?,
    private val skipSeconds: Int,
    private val cacheEnabled: Boolean
) {
    private var adView: JioAdView? = null
    private var adSession: AdSession? = null
    private var htmlLayout: View? = null
    private var htmlWebView: JioWebViewController? = null
    private var closeAdView: TextView? = null
    /**
     * Must be assigned before setupCloseButton runs. createAdView sets it when the close view
     * exists, and the TV path of setupSkipCountdown sets it again. It holds left, top, right and
     * bottom, in the order compoundDrawables returns them.
     */
    private lateinit var skipAdDrawables: Array<Drawable?>
    /**
     * The close view's original label, captured before the view is cleared, and used as the
     * countdown template.
     */
    private var skipAdText: String? = null
    private var skipAdView: TextView? = null
    /**
     * Value of the "im" response header. When non-empty it selects the preloaded path and is
     * evaluated as JavaScript in the web view.
     */
    private var impressionHeader: String? = null

    init {
        loadAdReferences()
    }

    /**
     * setCompoundDrawables draws with each drawable's own bounds, so this fixes them at a 32 dp
     * square. Null stays null.
     */
    private fun scaleDrawable(drawable: Drawable?) = drawable?.apply {
        setBounds(0, 0, Utility.convertDpToPixel(32f), Utility.convertDpToPixel(32f))
    }

    private fun onSkipClick(view: View) = finishAd()

    /**
     * On TV, focusing the close view hides it and hands focus to the separate skip view. Listeners
     * are reattached on every focus gain. onSkipFocusChange reverses the swap when the skip view
     * loses focus.
     */
    private fun onCloseFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            closeAdView?.visibility = View.GONE
            skipAdView?.visibility = View.VISIBLE
            skipAdView?.onFocusChangeListener =
                View.OnFocusChangeListener { skipView, skipHasFocus ->
                    onSkipFocusChange(skipView, skipHasFocus)
                }
            skipAdView?.setOnClickListener { skipView ->
                onSkipClick(skipView)
            }
            skipAdView?.requestFocus()
            skipAdView?.bringToFront()
        }
    }

    /**
     * Lets the hosting activity pass touches into the web view. Does nothing once the controller
     * is null.
     */
    fun forwardTouchEvent(event: MotionEvent) {
        htmlWebView?.dispatchTouchEvent(event)
    }

    /**
     * Both branches mark the impression fired on the session. A non-null header is first run as
     * script in the web view. Any exception is caught, so the caller continues rendering.
     */
    private fun fireImpressionHeader() {
        try {
            MercLogger.logInfo("impressionHeader: $impressionHeader")
            if (impressionHeader != null) {
                htmlWebView?.evaluateJavascript(impressionHeader!!, null)
                adSession?.setImpressionFired(true)
            } else {
                adSession?.setImpressionFired(true)
            }
        } catch (e: Exception) {

        }
    }

    private fun onSkipFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            skipAdView?.visibility = View.GONE
            closeAdView?.visibility = View.VISIBLE
        }
    }

    /**
     * Turns the view into a close button: it clears the text, restores the captured drawables at
     * 32 dp, and makes the view focusable. Clicking it calls finishAd.
     */
    private fun setupCloseButton() {
        closeAdView?.text = ""
        closeAdView?.setCompoundDrawables(
            scaleDrawable(skipAdDrawables[0]),
            scaleDrawable(skipAdDrawables[1]),
            scaleDrawable(skipAdDrawables[2]),
            scaleDrawable(skipAdDrawables[3])
        )
        closeAdView?.visibility = View.VISIBLE
        closeAdView?.isFocusable = true
        closeAdView?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onCloseFocusChange(view, hasFocus)
        }
        closeAdView?.setOnClickListener { view ->
            onCloseClick(view)
        }
        closeAdView?.bringToFront()
    }

    private fun onCloseClick(view: View) = finishAd()

    private fun setupSkipCountdown() {
        // Stops once the card is finished (context null) or the session reports finished.
        if (context == null || adSession == null || adSession?.isFinished == true) return
        val resources = context?.resources ?: return
        if (closeAdView == null) return

        // On TV the close button shows a back arrow and sits at the start edge
        if (Utility.getCurrentUIModeType(context) == Configuration.UI_MODE_TYPE_TELEVISION) {
            val stbBackArrow = ResourcesCompat.getDrawable(
                resources,
                resources.getIdentifier(
                    "jio_back_arrow",
                    "drawable",
                    context?.packageName
                ),
                null
            )
            stbBackArrow?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                closeAdView?.setCompoundDrawables(null, null, stbBackArrow, null)
            }
            // Captured again after the back arrow is set, so setupCloseButton later restores the
            // arrow in the right slot.
            skipAdDrawables = closeAdView!!.compoundDrawables
            // The skip view is only looked up on TV. Elsewhere it stays null, and the focus
            // handoff does nothing.
            skipAdView =
                htmlLayout?.findViewWithTag(NativeAd.NativeViewIds.skipElementFocusedId)

            // Assumes the close view's parent is a RelativeLayout. This moves the view from the
            // end edge to the start edge.
            val layoutParams = closeAdView?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            closeAdView?.layoutParams = layoutParams
        }

        var skipTime = skipSeconds
        if (skipSeconds == 0) {
            setupCloseButton()
        } else {
            // The extra second makes the label start at skipSeconds. For example, 5 gives a 6000
            // ms timer. The first tick, slightly under 6000 ms, floors to 5, and later ticks count
            // toward 0.
            skipTime++
            closeAdView?.setCompoundDrawables(null, null, null, null)
            (context as? JioInterstitalAdActivity)?.onSkipCountdownStarted()
            object : CountDownTimer((skipTime * 1000).toLong(), 1000) {
                override fun onTick(milliSecondsUntilFinished: Long) {
                    val secondsUntilFinished = milliSecondsUntilFinished / 1000
                    // A SKIP_COUNTER placeholder in the label is replaced by the remaining seconds
                    (closeAdView as TextView).text = if (!skipAdText.isNullOrEmpty()) {
                        if (skipAdText!!.contains("SKIP_COUNTER")) {
                            skipAdText!!.replace(
                                "SKIP_COUNTER",
                                secondsUntilFinished.toString()
                            )
                        } else {
                            skipAdText + " " + secondsUntilFinished
                        }
                    } else {
                        secondsUntilFinished.toString()
                    }
                    // Once the floored count reaches 0, the close button is set up from this tick,
                    // without waiting for the timer's own finish callback.
                    if (secondsUntilFinished.toInt() == 0) {
                        onFinish()
                    }
                }

                override fun onFinish() {
                    // Keeps a closed ad from reporting a skip or rebuilding its close button.
                    if (adSession == null || adSession?.isFinished == true) return
                    (context as? JioInterstitalAdActivity)?.onSkipCountdownFinished()
                    // Reports the skip to the session, then turns the countdown label into the
                    // close button.
                    adSession?.skipAd()
                    setupCloseButton()
                }
            }.start()
        }
        // Runs for both branches, so the view is visible during the countdown as well as after it.
        closeAdView?.visibility = View.VISIBLE
        closeAdView?.bringToFront()
    }

    /**
     * Called from init. If the manager instance is null, both adView and adSession stay null, and
     * later session calls do nothing.
     */
    private fun loadAdReferences() {
        val adSessionData = AdSessionManager.getInstance()
        adView = adSessionData?.adView
        adSession = adSessionData?.adLoader
    }

    /**
     * Called when the ad is closed by the user; finishes the hosting activity and releases the held references.
     */
    fun finishAd() {
        // The VAST activity is checked before the interstitial activity. Nulling the session and
        // context afterwards makes the countdown and page-callback guards return, and the shared
        // web view is released through WebViewManager.
        MercLogger.logInfo("Inside finishAd of JioInterstitialHTMLCard")
        if (context is JioVastInterstitialActivity) {
            (context as JioVastInterstitialActivity).closeAd()
        } else if (context is JioInterstitalAdActivity) {
            (context as JioInterstitalAdActivity).closeAd()
        }
        adSession = null
        adView = null
        htmlWebView = null
        context = null
        WebViewManager.getInstance().release()
    }

    /**
     * Returns null without a context. On the load path it returns the layout before the page is
     * ready, and the render steps happen later in onPageReady.
     */
    fun createAdView(): View? {
        context ?: return null
        context?.resources ?: return null
        // Layouts and ids are resolved by name through getIdentifier. TV mode picks the stb
        // layout.
        if (Utility.getCurrentUIModeType(context) == Configuration.UI_MODE_TYPE_TELEVISION) {
            htmlLayout = LayoutInflater.from(context).inflate(
                context?.resources!!.getIdentifier(
                    "jio_html_interstitial_stb_layout", "layout",
                    context?.packageName
                ), null
            )
        } else {
            htmlLayout = LayoutInflater.from(context).inflate(
                context?.resources!!.getIdentifier(
                    "jio_html_interstitial_layout", "layout",
                    context?.packageName
                ), null)
        }
        // Kept invisible while the web view is attached, then shown at the end of setup.
        htmlLayout?.visibility = View.INVISIBLE
        val htmlContainer =
            htmlLayout?.findViewById<ViewGroup>(
                context?.resources!!.getIdentifier(
                    "jio_interstitial_html", "id",
                    context?.packageName
                )
            )
        val closeView =
            htmlLayout?.findViewWithTag<TextView>(NativeAd.NativeViewIds.skipElementId)
        closeAdView = closeView
        // Captures the drawables and label, then blanks the text until the countdown or close
        // button sets it.
        closeView?.let {
            skipAdDrawables = it.compoundDrawables
            skipAdText = (closeAdView as TextView).text.toString()
            closeAdView?.text = ""
        }
        impressionHeader = adSession?.adViewController?.getResponseHeaderValue("im")
        // A non-empty header means content was preloaded, so the shared controller is reused.
        // Otherwise a new controller is built for this session.
        htmlWebView = if (!TextUtils.isEmpty(impressionHeader)) {
            WebViewManager.getInstance().getPreloadedController()
        } else if (context != null) {
            JioWebViewController(
                context!!,
                adSession,
                cacheEnabled
            )
        } else {
            null
        }
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        htmlWebView?.layoutParams = layoutParams
        htmlWebView?.adView = adView
        htmlContainer?.addView(htmlWebView)
        htmlWebView?.visibility = View.VISIBLE
        htmlLayout?.visibility = View.VISIBLE
        // The preloaded path records the showing immediately. Only this path calls markAdShown,
        // markImpressionStarted and fireImpressionHeader. It also runs the capping count, the
        // local show count and the viewability check that onPageReady runs.
        if (!TextUtils.isEmpty(impressionHeader)) {
            setupSkipCountdown()
            (context as? JioInterstitalAdActivity)?.onAdRendered()
            adSession?.adViewController?.addFCAPCount(
                adSession?.adViewController?.findCampaignWithAds(null),
                "i"
            )
            adSession?.markAdShown()
            adSession?.markImpressionStarted()
            adSession?.adViewController?.updateLocalShowCount()
            fireImpressionHeader()
            adSession?.setAdVisible(false)
            adSession?.adViewController?.checkViewability()
        } else {
            // Render and counting steps wait until the page reports ready. They are skipped if the
            // session has already finished.
            htmlWebView?.loadContent(adSlotId, object : JioWebViewController.LoadListener {
                override fun onPageReady() {
                    adSession?.let {
                        if (!it.isFinished) {
                            setupSkipCountdown()
                            (context as? JioInterstitalAdActivity)?.onAdRendered()
                            adSession?.adViewController?.addFCAPCount(adSession?.adViewController?.findCampaignWithAds(null),
                                "i"
                            )
                            adSession?.adViewController?.updateLocalShowCount()
                            adSession?.setAdVisible(false)
                            adSession?.adViewController?.checkViewability()
                        }
                    }
                }

                // Logs the error with the ad spot id, drops this card's controller reference, and
                // tells the activity that rendering failed. It does nothing when the session is
                // null or finished.
                override fun onPageError(errorMsg: String?) {
                    adSession?.let {
                        if (!it.isFinished) {
                            MercLogger.logErrorMessage(
                                "${adView?.getAdSpotId()}" +
                                        ": Error while showing companion ad so showing default companion." +
                                        "Error: $errorMsg"
                            )
                            htmlWebView = null
                            if (context != null) {
                                (context as? JioInterstitalAdActivity)?.onAdRenderFailed()
                            }
                        }
                    }
                }
            })
        }

        // May be null if inflation failed. Callers receive it already visible.
        return htmlLayout
    }
}
