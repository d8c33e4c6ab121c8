// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the controller of one ad request: the response it got, the renderers it created and the
// session of its pod. There is no ad server here, so no response ever comes: it holds no ad, and
// each event it is given is only logged.
package ads.viewcontroller;

import android.view.View;
import android.view.ViewGroup;

import com.galsavik.jioads.adinterfaces.JioAdView;

import java.util.List;
import java.util.Map;

import ads.NativeAd;
import ads.nativead.ContainerCallback;
import ads.nativead.ImageLoadCallback;
import app.ads.request.AdRenderer;
import app.model.Slide2;
import app.model.Stats;
import app.model.StoryItem;
import lorveno.MercLogger;
import session.AdSession;

public class AdRequestController {

    /** The controller of a mediated ad, which takes over its views' clicks. */
    public interface MediationController {
        void registerViews(ViewGroup container, View adView, List<View> clickableViews);
    }

    private JioAdView adView;
    private AdSession adSession;
    private AdRenderer adRenderer;
    private NativeAd nativeAd;
    private ContainerCallback adEventHandler;
    private ImageLoadCallback eventListener;

    public JioAdView getAdView() {
        return adView;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    /** The session of the ad pod this request fills; the same session here. */
    public AdSession getAdPodController() {
        return adSession;
    }

    public AdRenderer getAdRenderer() {
        return adRenderer;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setAdEventHandler(ContainerCallback adEventHandler) {
        this.adEventHandler = adEventHandler;
    }

    public void setEventListener(ImageLoadCallback eventListener) {
        this.eventListener = eventListener;
    }

    /** The controller of the ad's format (a VastAdController for video ads); none here. */
    public Object getController() {
        return null;
    }

    public MediationController getMediationController() {
        return null;
    }

    /** The key code that clicks the ad on a D-pad device; none is set. */
    public Integer getAdId() {
        return null;
    }

    public String getResponseId() {
        return null;
    }

    public String getResponseHeaderValue(String header) {
        return null;
    }

    public Integer getAdDuration() {
        return null;
    }

    public String getExtraMacros(String adId, String campaignId) {
        return null;
    }

    public boolean isAdTypeSupported() {
        return false;
    }

    public boolean isInteractiveAd() {
        return false;
    }

    public void logEvent(String sessionKey, String event) {
        MercLogger.logInfo("ad event " + event + " for " + sessionKey);
    }

    public void processAdEvent(StoryItem storyItem, boolean isPrimary, Stats slide, Slide2 stats, String imageUrl,
                               Map<String, String> responseHeaders) {
        MercLogger.logInfo("ad data for " + (adView == null ? null : adView.getAdSpotId()) + ": nothing to render");
    }

    public void processVideoAd(Object result) {
        MercLogger.logInfo("video ad result: nothing to play");
    }

    /** Repeats the request in the background; there is no ad server to ask here. */
    public void runInBackground() {
        MercLogger.logInfo("ad request not repeated: no ad server");
    }
}
