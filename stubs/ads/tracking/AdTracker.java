// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the tracker the SDK keeps for the ad on screen; only held, never used by the code here.
package ads.tracking;

public class AdTracker {
}
