/*
 * Holds one companion creative: the content string kept in adslotId, click-tracking lists keyed by
 * slot or size, and tracking events. It turns that data into a centered web view and into outgoing
 * tracking requests. createCompanionWebView saves the context it is given. fireTrackingEvents
 * relies on that saved context for macro replacement and for sending requests, so calling it
 * before a web view has been created sends nothing. dispatchEvents passes the events to the
 * listener instead of sending them itself.
 */
package ads.companion

import lorveno.DynamicAdSize
import lorveno.MercLogger
import ads.video.selection.TrackingEvent
import ads.viewcontroller.VastAdRenderer
import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import android.widget.RelativeLayout
import app.ads.request.AdRenderer
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import com.galsavik.jioads.webviewhandler.JioWebViewController
import vast.CompanionClickTrack

class CompanionAd {
    var trackingEvents: MutableList<TrackingEvent>? = null
    /**
     * Keyed by the same string later passed as adslotOrSize; a missing key hands a null list to
     * setCompanionClickList.
     */
    val companionClicks = HashMap<String, List<CompanionClickTrack>?>()
    var timestamp: Long = 0
    var adslotId: String? = null
    var duration: Long = 0
    var index = 0
    var count = 0
    var listener: VastAdRenderer? = null
    
    /**
     * Set only by createCompanionWebView; while it is null, fireTrackingEvents skips every
     * request.
     */
    var context: Context? = null

    /**
     * Builds a centered companion web view that loads the stored content,
     * using the click list registered for [adslotOrSize].
     */
    fun createCompanionWebView(context: Context, jioAdView: JioAdView, adslotOrSize: String): WebView {
        // Whatever is stored in adslotId is the content the web view loads.
        val htmlComponent = adslotId
        this.context = context
        val companionWebView = JioWebViewController(context, null, false)
        companionWebView.isCompanionWebview = true
        companionWebView.adView = jioAdView
        companionWebView.setCompanionClickList(companionClicks[adslotOrSize])
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        companionWebView.layoutParams = layoutParams
        companionWebView.loadContent(htmlComponent, CompanionWebViewCallback())
        return companionWebView
    }

    /**
     * Sends the "creativeView" and "impression" tracking URLs after macro replacement.
     */
    fun fireTrackingEvents(mJioAdView: JioAdView, adspotId: String, widgetSize: String?) {
        if (trackingEvents != null) {
            for (trackingInfo in trackingEvents!!) {
                // Matching ignores case, so "CreativeView" or "IMPRESSION" also fire; all other
                // events are skipped.
                if (trackingEvents!=null && (trackingInfo.event.equals("creativeView",true) || trackingInfo.event.equals("impression",true))) {
                    var trackingUrl = trackingInfo.url
                    trackingUrl = Utility.replaceMacros(context,
                        trackingUrl,
                        adspotId,
                        widgetSize,
                        null,
                        null,
                        mJioAdView.metaData,
                        null,
                        JioAdView.a_2.DYNAMIC_DISPLAY,
                        "",
                        0,
                        false,
                        mJioAdView.packageName,
                        "",
                        mJioAdView,
                        false)

                    // A URL left empty after macro replacement is dropped rather than requested.
                    if (trackingUrl != null && !TextUtils.isEmpty(trackingUrl)) {
                        MercLogger.logInfo("fireCompanionTrackEvent url = $trackingUrl")
                        // Leading and trailing whitespace is trimmed before the request is sent.
                        context?.let { AdRenderer(it).makeRequest(0, trackingUrl.trim(), null, Utility.getUserAgentHeader(context), 0, null, false) }
                    }
                }
            }
        }
    }

    /**
     * Filtering is left to the listener; when no listener is set, nothing happens.
     */
    fun dispatchEvents(dynamicAdSizesList:List<DynamicAdSize>?) {
        listener?.fireCompanionTrackEvents(trackingEvents, dynamicAdSizesList)
    }

    /**
     * Both callbacks are empty, so load errors and readiness are not reported anywhere.
     */
    class CompanionWebViewCallback : JioWebViewController.LoadListener {
        override fun onPageError(error: String?) {}
        override fun onPageReady() {}
    }
}
