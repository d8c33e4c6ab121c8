// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the controller of a VAST video ad: its media, URLs and backup handling. No ad is loaded here,
// so none is ever made by the SDK; errors and backup failures are only logged.
package ads.viewcontroller;

import android.content.Context;

import com.galsavik.jioads.adinterfaces.JioAdView;

import java.util.List;

import ads.AdError;
import ads.video.selection.MediaFileSelector;
import app.model.Slide2;
import app.model.Stats;
import app.model.StoryItem;
import lorveno.MercLogger;
import session.AdSession;

public class VastAdController {
    private AdSession adSession;
    private JioAdView adView;
    private final MediaFileSelector mediaFileSelector = new MediaFileSelector();

    public AdSession getAdSession() {
        return adSession;
    }

    public JioAdView getAdView() {
        return adView;
    }

    public MediaFileSelector getMediaFileSelector() {
        return mediaFileSelector;
    }

    public String getVideoUrl(int index) {
        return null;
    }

    public String getErrorUrl(int index) {
        return null;
    }

    public String getClickUrl(String responseId) {
        return null;
    }

    public List<String> getClickTrackerUrls(String responseId) {
        return null;
    }

    public void handleBackupAd(StoryItem storyItem, Stats slide, Slide2 stats, long pgmExpiry) {
    }

    public void onBackupFailed() {
        MercLogger.logErrorMessage("Backup ad failed");
    }

    public void onAdError(AdError adError, String detail) {
        MercLogger.logErrorMessage(adError + ": " + detail);
    }

    public void handleClickEvent(Context context, String vastAdId, String adSpotKey, int clickType) {
    }
}
