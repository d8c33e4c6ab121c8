// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// one ad of a VAST response (or a mediation ad), with the getters its readers call.
package ads.video.selection;

import mediation.AdMetadata;

/**
 * No field is ever assigned in this stub, so each getter gives null, 0 or false, whereas the SDK's
 * ad item carries the values read from its ad response.
 */
public class AdItem {
    private String type;
    private String adId;
    private String campaignId;
    private String creativeId;
    private String adSystem;
    private String skipOffset;
    private int adPosition;
    private int priority;
    private boolean mediation;
    private String videoUrl;
    private String videoTitle;
    private String videoDuration;
    private Integer videoWidth;
    private Integer videoHeight;
    private AdMetadata adMetadata;
    private Creative creative;
    private Creative companion;
    private MediaFile mediaInfo;
    private MediaFile companionInfo;

    public String getType() { return type; }
    public String getAdId() { return adId; }
    public String getCampaignId() { return campaignId; }
    public String getCreativeId() { return creativeId; }
    public String getAdSystem() { return adSystem; }
    public String getSkipOffset() { return skipOffset; }
    public int getAdPosition() { return adPosition; }
    public int getPriority() { return priority; }
    public boolean isMediation() { return mediation; }
    public String getVideoUrl() { return videoUrl; }
    public String getVideoTitle() { return videoTitle; }
    public String getVideoDuration() { return videoDuration; }
    public Integer getVideoWidth() { return videoWidth; }
    public Integer getVideoHeight() { return videoHeight; }
    public AdMetadata getAdMetadata() { return adMetadata; }
    public Creative getCreative() { return creative; }
    public Creative getCompanion() { return companion; }
    public MediaFile getMediaInfo() { return mediaInfo; }
    public MediaFile getCompanionInfo() { return companionInfo; }
}
