// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the ad config fetcher, only its listener: it hears the ad data parsed from a response, with
// the backup ad ids and fallback URLs the response names.
package config2;

import java.util.ArrayList;
import java.util.Map;

import app.model.Slide2;
import app.model.Stats;
import app.model.StoryItem;

public final class ConfigFetcher {

    private ConfigFetcher() {
    }

    public interface Listener {
        void onAdData(StoryItem storyItem, Stats slide, Slide2 stats, String adSdkType,
                      Map<String, String> responseHeaders, ArrayList<String> backupAdIds,
                      ArrayList<String> fallbackUrls);
    }
}
