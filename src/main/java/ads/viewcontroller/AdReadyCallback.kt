/*
 * Reacts to an ad session result: a loaded pod that is not showing is either marked prepared, with
 * its view asked to load and its native ad, renderer and listeners released, or, if already
 * completed, its view is flagged ready. Every result that gets past the session guard then goes to
 * processVideoAd.
 */
package ads.viewcontroller

import android.os.Handler
import android.os.Looper
import com.galsavik.jioads.adinterfaces.JioAdView
import adsession.AdCallback

class AdReadyCallback(
    private val adRequestController: AdRequestController
) : AdCallback {

    companion object {
        // Posted to the main thread once the ad is prepared.
        private fun notifyAdViewReady(ac: AdRequestController) {
            ac.getAdView()?.loadAd()
        }
    }

    override fun onResult(result: Any?) {
        // Nothing is done when the session is gone or destroyed.
        val session = adRequestController.getAdPodController()
        if (session == null || session.isDestroyed()) return
        // Both loaded and not yet showing are required; otherwise only processVideoAd runs.
        if (adRequestController.getAdPodController() != null &&
            adRequestController.getAdPodController()!!.isLoaded() &&
            !adRequestController.getAdPodController()!!.isShowing()) {
            if (!adRequestController.getAdPodController()!!.isCompleted()) {
                adRequestController.getAdPodController()?.setState(JioAdView.AdState.PREPARED)
                // loadAd is queued on the main looper rather than called inline, so on the main
                // thread it runs after the releases below have finished.
                Handler(Looper.getMainLooper()).post {
                    notifyAdViewReady(adRequestController)
                }
                adRequestController.getNativeAd()?.onDestroy()
                adRequestController.setAdEventHandler(null)
                adRequestController.getAdRenderer()?.onDestroy()
                adRequestController.setEventListener(null)
            } else {
                // A completed pod is not re-prepared; the view is only told an ad is ready.
                adRequestController.getAdView()?.setAdReady(true)
            }
        }
        adRequestController.processVideoAd(result)
    }
}
