// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// one URL of a creative's media.
package ads.video.selection;

public class MediaUrl {
}
