// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// video.player.ExoSessionController only holds fields of this type.
package playback;

public class MediaItem2 {
}
