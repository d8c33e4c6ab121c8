// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the controller of a loaded ad: the response headers, campaign and frequency-cap bookkeeping and
// the ad's pod. No ad is loaded here, so none is ever made by the SDK and every answer is empty.
package ads.viewcontroller;

public class AdViewController {

    public boolean isAdTypeSupported() {
        return false;
    }

    public boolean isStreamingEnabled(String adId, String campaignId) {
        return false;
    }

    /** The controller of the ad's pod (a VastAdController for video ads). */
    public Object adPodController() {
        return null;
    }

    public String getVastAdId() {
        return null;
    }

    public String getAdSpotKey() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public String getCampaignIdForAd(String adId, String campaignId) {
        return null;
    }

    public String getResponseHeaderValue(String header) {
        return null;
    }

    public String getStringFromHeader(String header) {
        return null;
    }

    public Integer getIntFromHeader(String header) {
        return null;
    }

    /** The reward a rewarded ad gives, if it is one. */
    public Object getRwin() {
        return null;
    }

    public String findCampaignWithAds(String adId) {
        return null;
    }

    public void addFCAPCount(String campaignId, String type) {
    }

    public void updateLocalShowCount() {
    }

    public void updateAdWeightage() {
    }

    public void checkViewability() {
    }

    public void fireCompanionTrackingUrl() {
    }
}
