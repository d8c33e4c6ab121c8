// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// a click tracking URL of a VAST companion ad.
package vast;

public class CompanionClickTrack {
    private final String trackingUrl;

    public CompanionClickTrack(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }
}
