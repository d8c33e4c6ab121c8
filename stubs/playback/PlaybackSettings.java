// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// video.player.ExoSessionController and PlaybackController only hold a field of this type.
package playback;

public class PlaybackSettings {
}
