// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the media files of a creative and its duration ("hh:mm:ss").
package ads.video.selection;

import java.util.ArrayList;
import java.util.List;

public class MediaPlaylist {
    private final List<MediaFile> mediaFiles = new ArrayList<>();
    private String duration;

    public List<MediaFile> getMediaFiles() { return mediaFiles; }
    public String getDuration() { return duration; }
}
