// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the publisher's listener for an interstitial video ad's media events.
package ads.listeners;

public interface InterstitialVideoListener {
    void onMediaStart();

    void onMediaError();

    void onProgressUpdate(long duration, long position);

    void onAdClick(boolean isClickThrough);
}
