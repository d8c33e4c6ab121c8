// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// a tracking event of a companion: the event name and the URL to call.
package ads.video.selection;

public class TrackingEvent {
    private final String event;
    private final String url;

    public TrackingEvent(String event, String url) {
        this.event = event;
        this.url = url;
    }

    public String getEvent() { return event; }
    public String getUrl() { return url; }
}
