/*
 * Fans one ad response out to the callbacks that AdConfigManager holds under this spot id paired
 * with the request's ad spot id.
 */
package ads.viewcontroller

import app.ads.request.AdRequestModel
import app.ads.request.AdResponseCallback
import config2.AdConfigManager

// Forwards the response to every callback registered for the spot and request, then clears them.
class AdLoadListenerBridge(
    private val spotId: String,
    private val request: AdRequestModel
) : AdResponseCallback {

    override fun handleResult(resultCode: Int, data: Any?) {
        // The request's ad spot id must be non-null or `!!` throws; if no callback list exists,
        // nothing is forwarded but the clear still runs.
        AdConfigManager.getCallbacks(spotId, request.getAdspotId()!!)?.forEach { callback ->
            callback.handleResult(resultCode, data)
        }
        AdConfigManager.clearCallbacks(spotId, request.getAdspotId()!!)
    }

    /**
     * Uses the same lookup, forwarding and clearing as handleResult, for the message-and-map form
     * of the response.
     */
    override fun handleData(errorMessage: String, stats: Map<String, String>) {
        AdConfigManager.getCallbacks(spotId, request.getAdspotId()!!)?.forEach { callback ->
            callback.handleData(errorMessage, stats)
        }
        AdConfigManager.clearCallbacks(spotId, request.getAdspotId()!!)
    }
}
