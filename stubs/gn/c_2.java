// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the data of a native ad, under the names the app calls: g() its event tracker, j() its images,
// whose d() maps each image's name to its URL. No ad loads here, so none is ever made by the SDK.
package gn;

import ads.EventTracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {

    public static final class ImageUrls {
        private final Map<String, String> urls;

        public ImageUrls(Map<String, String> urls) {
            this.urls = urls == null ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(urls);
        }

        public Map<String, String> d() {
            return urls;
        }
    }

    private final EventTracker eventTracker;
    private final ImageUrls images;

    public c_2(EventTracker eventTracker, ImageUrls images) {
        this.eventTracker = eventTracker;
        this.images = images;
    }

    public EventTracker g() {
        return eventTracker;
    }

    public ImageUrls j() {
        return images;
    }
}
