// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the SDK's in-memory ad config: the response callbacks waiting per ad spot and request, the
// backup ads and fallback URLs kept per ad spot, and the error log filter of the master config
// (none is fetched here). Kotlin callers use the statics on the class, Java callers reach them
// through instance.
package config2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.request.AdResponseCallback;
import quaverio.CdnErrorLogFilter;

public final class AdConfigManager {

    public static final AdConfigManager instance = new AdConfigManager();

    private static final Map<String, List<AdResponseCallback>> callbacks = new HashMap<>();
    private static final Map<String, List<String>> backupAdIds = new HashMap<>();
    private static final Map<String, List<String>> fallbackUrls = new HashMap<>();
    private static final Map<String, String> backupSpots = new HashMap<>();
    private static CdnErrorLogFilter errorLogFilter;

    private AdConfigManager() {
    }

    private static String key(String spotId, String adspotId) {
        return spotId + "#" + adspotId;
    }

    /** A copy of the callbacks waiting for the spot and request, or null when none wait. */
    public static synchronized List<AdResponseCallback> getCallbacks(String spotId, String adspotId) {
        List<AdResponseCallback> list = callbacks.get(key(spotId, adspotId));
        return list == null ? null : new ArrayList<>(list);
    }

    public static synchronized void clearCallbacks(String spotId, String adspotId) {
        callbacks.remove(key(spotId, adspotId));
    }

    /** Keeps the backup ad ids and fallback URLs a response gave for the ad spot. */
    public static synchronized void applyBackupAds(String adSpotId, List<String> adIds, List<String> urls) {
        if (adSpotId == null) {
            return;
        }
        backupAdIds.put(adSpotId, adIds == null ? new ArrayList<String>() : new ArrayList<>(adIds));
        fallbackUrls.put(adSpotId, urls == null ? new ArrayList<String>() : new ArrayList<>(urls));
    }

    /** Records that the ad spot fell back to its backup ad (the ad id it was on). */
    public static synchronized void trackBackupSpot(String adSpotId, String adId) {
        if (adSpotId != null) {
            backupSpots.put(adSpotId, adId);
        }
    }

    public static synchronized CdnErrorLogFilter getErrorLogFilter() {
        return errorLogFilter;
    }
}
