// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// a creative (or companion) of an ad item: title, width, media, verification.
package ads.video.selection;

import java.util.ArrayList;
import java.util.List;

public class Creative {
    private String title;
    private String width;
    private final List<CreativeMedia> mediaList = new ArrayList<>();
    private final List<MediaGroup> mediaGroups = new ArrayList<>();
    private final List<VerificationResource> verificationResources = new ArrayList<>();

    public String getTitle() { return title; }
    public String getWidth() { return width; }
    public List<CreativeMedia> getMediaList() { return mediaList; }
    public List<MediaGroup> getMediaGroups() { return mediaGroups; }
    public List<VerificationResource> getVerificationResources() { return verificationResources; }
}
