/*
 * Passes parsed ad data to AdRequestController.processAdEvent with the flag true, the story item's
 * image URL and the headers; the SDK type, backup ids and fallback URLs are not used.
 */
package ads.viewcontroller

import app.model.Slide2
import app.model.Stats
import app.model.StoryItem
import config2.ConfigFetcher

class ParsedAdHandler(
    private val adRequestController: AdRequestController
) : ConfigFetcher.Listener {

    override fun onAdData(
        storyItem: StoryItem?, slide: Stats?, stats: Slide2?, adSdkType: String?,
        responseHeaders: Map<String, String>?, backupAdIds: ArrayList<String>?,
        fallbackUrls: ArrayList<String>?
    ) {
        adRequestController.processAdEvent(storyItem, true, slide, stats, storyItem?.getImageUrl(), responseHeaders)
    }
}
