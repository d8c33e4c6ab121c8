// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// a group of a creative's media, with its verification resources.
package ads.video.selection;

import java.util.ArrayList;
import java.util.List;

public class MediaGroup {
    private final List<VerificationResource> verificationResources = new ArrayList<>();

    public List<VerificationResource> getVerificationResources() { return verificationResources; }
}
