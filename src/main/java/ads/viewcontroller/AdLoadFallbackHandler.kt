/*
 * Receives ad data from ConfigFetcher, stores backup ad ids and URLs for the ad view's spot in
 * AdConfigManager when the pod allows it, then forwards the story item, its image URL and the
 * headers to AdRequestController.processAdEvent.
 */
package ads.viewcontroller

import app.model.Slide2
import app.model.Stats
import app.model.StoryItem
import config2.AdConfigManager
import config2.ConfigFetcher

class AdLoadFallbackHandler(
    private val adRequestController: AdRequestController,
    private val fallbackUrls: ArrayList<String>
) : ConfigFetcher.Listener {

    override fun onAdData(
        storyItem: StoryItem?, slide: Stats?, stats: Slide2?, adSdkType: String?,
        responseHeaders: Map<String, String>?, backupAdIds: ArrayList<String>?,
        fallbackUrls: ArrayList<String>?
    ) {
        // Backup ads are stored unless the pod index is -1.
        if (adRequestController.getAdPodController()?.getPodIndex() != -1) {
            // Backup ads are stored only when the view exists and has a spot id.
            if (adRequestController.getAdView()?.getAdSpotId() != null) {
                AdConfigManager.applyBackupAds(
                    adRequestController.getAdView()!!.getAdSpotId(),
                    backupAdIds,
                    this.fallbackUrls
                )
            }
        }
        // This runs whether or not backup ads were stored; the second argument is false here,
        // while ParsedAdHandler passes true.
        adRequestController.processAdEvent(
            storyItem, false, slide, stats, storyItem?.getImageUrl(), responseHeaders
        )
    }
}
