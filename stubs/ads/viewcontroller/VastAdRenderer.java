// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the renderer a companion ad reports its tracking events to.
package ads.viewcontroller;

import java.util.List;

import ads.video.selection.TrackingEvent;
import lorveno.DynamicAdSize;

public interface VastAdRenderer {
    void fireCompanionTrackEvents(List<TrackingEvent> trackingEvents, List<DynamicAdSize> dynamicAdSizes);
}
