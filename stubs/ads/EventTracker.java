// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the tracker of a native ad's impressions and clicks. The SDK calls the ad server's tracking
// URLs; there is no ad server here, so the events are only counted.
package ads;

public class EventTracker {

    private int impressions;
    private int clicks;

    public synchronized void trackImpression() {
        impressions++;
    }

    public synchronized void trackClick() {
        clicks++;
    }
}
