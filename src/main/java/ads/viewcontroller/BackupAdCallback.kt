/*
 * Handles config data saved on the device for one spot. It first stores the backup ad ids and
 * fallback URLs. With a story item it plays that backup through VastAdController, passing an
 * expiry taken from the headers. Without one it records the spot and ad id as a backup spot,
 * limits media selection to cached files and reports the backup as failed.
 */
package ads.viewcontroller

import app.model.Slide2
import app.model.Stats
import app.model.StoryItem
import config2.ConfigFetcher
import lorveno.MercLogger
import config2.AdConfigManager

class BackupAdCallback(
    private val adPlayer: VastAdController,
    private val spotId: String
) : ConfigFetcher.Listener {

    override fun onAdData(
        storyItem: StoryItem?, slide: Stats?, stats: Slide2?, adSdkType: String?,
        responseHeaders: Map<String, String>?, backupAdIds: ArrayList<String>?,
        fallbackUrls: ArrayList<String>?
    ) {
        // Session destroyed guard.
        val session = adPlayer.getAdSession()
        // A missing or destroyed session stops the handler before any config is written.
        if (session == null || session.isDestroyed()) return
        try {
            AdConfigManager.applyBackupAds(spotId, backupAdIds, fallbackUrls)
            if (storyItem != null) {
                // The expiry is -1 when headers are missing, lack the key, or hold a value that
                // does not parse as a Long, e.g. "abc" gives -1 while "3600" gives 3600.
                val pgmExpiry = if (responseHeaders != null && responseHeaders.containsKey("pgm_expiry")) {
                    try { (responseHeaders["pgm_expiry"] as String).toLong() } catch (e: Exception) { -1L }
                } else -1L
                MercLogger.logInfo("$spotId: Selected Backup Ad from locally saved config")
                adPlayer.handleBackupAd(storyItem, slide, stats, pgmExpiry)
            } else {
                if (adPlayer.getAdView() != null) {
                    // The ad id is null here if the session has gone since the guard.
                    AdConfigManager.trackBackupSpot(
                        adPlayer.getAdView()!!.getAdSpotId(),
                        adPlayer.getAdSession()?.getAdId()
                    )
                }
                adPlayer.getMediaFileSelector()?.setCacheOnly(true)
                adPlayer.onBackupFailed()
            }
        } catch (e: Exception) { }
    }
}
