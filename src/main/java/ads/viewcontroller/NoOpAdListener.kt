package ads.viewcontroller

import app.ads.request.AdResponseCallback

/** Response callback that ignores every result. */
class NoOpAdListener : AdResponseCallback {
    /**
     * Both methods are empty, so results and data are dropped.
     */
    override fun handleResult(resultCode: Int, data: Any?) {}
    override fun handleData(errorMsg: String, headers: Map<String, String>) {}
}
