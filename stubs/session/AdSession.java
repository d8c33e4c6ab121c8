// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// an ad session: one ad spot's loaded ad, its state (loaded, showing, completed, destroyed) and
// the events the renderers report to it. No ad is ever loaded here, so a session holds no ad,
// no controller and no ids, and the events only change its state.
package session;

import com.galsavik.jioads.adinterfaces.JioAdView;

import java.util.List;

import ads.viewcontroller.AdRequestController;
import ads.viewcontroller.AdViewController;

public class AdSession {
    private JioAdView.AdState state = JioAdView.AdState.NOT_REQUESTED;
    private boolean destroyed;
    private boolean finished;
    private boolean shown;
    private boolean visible;
    private boolean impressionFired;
    private boolean impressionStarted;
    private int clicks;
    private String clickUrl;
    private List<String> clickTrackers;

    /** The controller of the session's ad; none is loaded here. */
    public AdViewController getAdViewController() {
        return null;
    }

    /** The request controller of an in-stream session; none here. */
    public AdRequestController getAdRequestController() {
        return null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setState(JioAdView.AdState state) {
        this.state = state;
    }

    public boolean isLoaded() {
        return state == JioAdView.AdState.RECEIVED || state == JioAdView.AdState.PREPARED;
    }

    public boolean isShowing() {
        return state == JioAdView.AdState.STARTED;
    }

    public boolean isCompleted() {
        return finished;
    }

    /** The width and height the publisher gave the ad; none here. */
    public int[] getDimensions() {
        return null;
    }

    /** The index of the ad in its pod; -1 when the session plays no pod. */
    public int getPodIndex() {
        return -1;
    }

    public boolean isInteractive() {
        return false;
    }

    public boolean isExoPlayerEnabled() {
        return false;
    }

    public boolean hasBackupAd() {
        return false;
    }

    public Boolean isErrorTrackingEnabled() {
        return Boolean.FALSE;
    }

    /** The advertising id sent with the session's requests; none is known here. */
    public String getAdId() {
        return null;
    }

    public String getIfa() {
        return null;
    }

    public String getCid(String adId, String campaignId) {
        return null;
    }

    public String getTrackingData(String adId, String campaignId) {
        return null;
    }

    /** The GDPR flag the session's requests carry. */
    public Boolean getRequestConfig() {
        return Boolean.FALSE;
    }

    public void setImpressionFired(boolean impressionFired) {
        this.impressionFired = impressionFired;
    }

    public void markImpressionStarted() {
        impressionStarted = true;
    }

    public void markAdShown() {
        shown = true;
        state = JioAdView.AdState.STARTED;
    }

    public void onAdShown() {
        markAdShown();
    }

    public void setAdVisible(boolean visible) {
        this.visible = visible;
    }

    public void notifyReady() {
        state = JioAdView.AdState.PREPARED;
    }

    public void showNoFill() {
        state = JioAdView.AdState.FAILED;
    }

    public void onMediaCompleted() {
        finished = true;
    }

    public void skipAd() {
        finished = true;
    }

    public void recordClick() {
        clicks++;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setClickTrackers(List<String> clickTrackers) {
        this.clickTrackers = clickTrackers;
    }

    public void performClick() {
        recordClick();
    }
}
