// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// one media entry of a creative: its height, URLs and playlist.
package ads.video.selection;

import java.util.ArrayList;
import java.util.List;

public class CreativeMedia {
    private String height;
    private final List<MediaUrl> mediaUrls = new ArrayList<>();
    private MediaPlaylist playlist;

    public String getHeight() { return height; }
    public List<MediaUrl> getMediaUrls() { return mediaUrls; }
    public MediaPlaylist getPlaylist() { return playlist; }
}
