// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// one media file of a VAST creative, with the getters the media selector reads. No VAST response is
// parsed here (no ad server), so the SDK never fills one.
package ads.video.selection;

public class MediaFile {
    private String url;
    private String fileType;
    private String mimeType;
    private String streamType;
    private String deliveryMethod;
    private String bitrate;
    private String minBitrate;

    public String getUrl() { return url; }
    public String getFileType() { return fileType; }
    public String getMimeType() { return mimeType; }
    public String getStreamType() { return streamType; }
    public String getDeliveryMethod() { return deliveryMethod; }
    public String getBitrate() { return bitrate; }
    public String getMinBitrate() { return minBitrate; }
}
