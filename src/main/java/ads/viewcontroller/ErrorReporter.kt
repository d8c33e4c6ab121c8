/*
 * Sends error tracking pings. Each public method needs a non-empty URL and passes it to
 * sendErrorLog with a fixed error code. sendErrorLog expands the URL's macros through
 * Utility.replaceMacros, logs it and requests it through AdRenderer. Without a Context no macros
 * are expanded and no request is made; only the log line is written, showing a null URL.
 */
package ads.viewcontroller

import android.content.Context
import android.text.TextUtils
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import quaverio.CdnErrorLogFilter
import lorveno.MercLogger
import app.ads.request.AdRenderer
import ads.video.selection.AdItem
import ads.video.selection.MediaFileSelector
import config2.AdConfigManager

/**
 * Sends error tracking URLs for the error codes 405, 401, 402, 101 and 100.
 */
class ErrorReporter(
    private val context: Context?,
    private val loggingEnabled: Boolean?
) {
    /**
     * The error code goes into the macro expansion as well as the log, so the same URL template
     * yields different requests per code.
     */
    private fun sendErrorLog(
        url: String, errorCode: String, adSpotId: String?,
        advertisingId: String?, adInjectionType: String?,
        selectedAdServerDetails: Map<String, String>?,
        unifiedId: String?, callId: String?, adView: JioAdView?
    ) {
        // The Context is needed both for macro expansion and for the ccb value and user agent
        // header used below.
        val resolvedUrl = if (context != null) {
            Utility.replaceMacros(
                context, url, adSpotId, Utility.getCcbValue(context, adSpotId),
                advertisingId, adInjectionType, selectedAdServerDetails,
                errorCode, JioAdView.a_2.INSTREAM_VIDEO, "", 1, false,
                unifiedId, callId, adView, false
            )
        } else null
        MercLogger.logInfo("Error Logging : $errorCode ,Error Url->$resolvedUrl")
        if (context != null) {
            val renderer = AdRenderer(context)
            // The trim drops leading and trailing characters at or below a space, so "  abc\t"
            // becomes "abc"; a null URL stays null.
            renderer.makeRequest(
                0, resolvedUrl?.trim { it <= ' ' }?.toString(), null,
                Utility.getUserAgentHeader(context),
                0, null, loggingEnabled
            )
            if (AdConfigManager.getErrorLogFilter() != null) {
                AdConfigManager.getErrorLogFilter()
            } else {
                CdnErrorLogFilter()
            }
        }
    }

    fun reportError405(url: String?, adSpotId: String?, advertisingId: String?, adInjectionType: String?,
                       selectedAdServerDetails: Map<String, String>?, unifiedId: String?, callId: String?, adView: JioAdView?) {
        // The explicit null check lets Kotlin treat url as a non-null String for the call;
        // TextUtils.isEmpty alone would not.
        if (url != null && !TextUtils.isEmpty(url)) sendErrorLog(url, "405", adSpotId, advertisingId, adInjectionType, selectedAdServerDetails, unifiedId, callId, adView)
    }

    fun reportError401(url: String?, adSpotId: String?, advertisingId: String?, adInjectionType: String?,
                       selectedAdServerDetails: Map<String, String>?, unifiedId: String?, callId: String?, adView: JioAdView?) {
        if (url != null && !TextUtils.isEmpty(url)) sendErrorLog(url, "401", adSpotId, advertisingId, adInjectionType, selectedAdServerDetails, unifiedId, callId, adView)
    }

    fun reportError402(url: String?, adSpotId: String?, advertisingId: String?, adInjectionType: String?,
                       selectedAdServerDetails: Map<String, String>?, unifiedId: String?, callId: String?, adView: JioAdView?) {
        if (url != null && !TextUtils.isEmpty(url)) sendErrorLog(url, "402", adSpotId, advertisingId, adInjectionType, selectedAdServerDetails, unifiedId, callId, adView)
    }

    /**
     * The URL comes from the creative's media info; a missing item, info or URL sends nothing.
     */
    fun reportCreativeError(mediaFileItem: AdItem?, adSpotId: String, advertisingId: String, adInjectionType: String?,
                            selectedAdServerDetails: Map<String, String>?, unifiedId: String?, callId: String?, adView: JioAdView?) {
        val url = mediaFileItem?.getMediaInfo()?.getUrl()
        if (url != null && !TextUtils.isEmpty(url)) sendErrorLog(url, "101", adSpotId, advertisingId, adInjectionType, selectedAdServerDetails, unifiedId, callId, adView)
    }

    /**
     * The method returns early when the selector or its item list is null.
     */
    fun reportAdListError(mediaFileSelector: MediaFileSelector?, adSpotId: String, advertisingId: String, adInjectionType: String?,
                          selectedAdServerDetails: Map<String, String>?, unifiedId: String?, callId: String?, adView: JioAdView?) {
        val selector = mediaFileSelector ?: return
        val adItems = selector.getAdItems() ?: return
        // Each item sends at most one "100" ping. For three items (one with a media URL, one with
        // only a companion URL, one with neither) two pings are sent.
        for (i in adItems.indices) {
            val item = selector.getAdItems()!![i]
            // The companion URL is used only when the item has no media info.
            if (item?.getMediaInfo() != null) {
                val url = item.getMediaInfo()?.getUrl()
                if (url != null && !TextUtils.isEmpty(url)) sendErrorLog(url, "100", adSpotId, advertisingId, adInjectionType, selectedAdServerDetails, unifiedId, callId, adView)
            } else if (item?.getCompanionInfo() != null) {
                val url = item.getCompanionInfo()?.getUrl()
                if (url != null && !TextUtils.isEmpty(url)) sendErrorLog(url, "100", adSpotId, advertisingId, adInjectionType, selectedAdServerDetails, unifiedId, callId, adView)
            }
        }
    }
}
