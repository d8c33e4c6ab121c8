// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// one item of an x-ray ad (a product card): its texts, prices, images, URLs and trackers. No ad
// response is parsed here, so none is ever made by the SDK.
package app.xray;

import java.util.List;

public class XrayResponseModel {
    private String title;
    private String ctaText;
    private String price;
    private long offerPrice;
    private int discount;
    private String iconImage;
    private String imageUrl;
    private String primaryUrl;
    private String secondaryUrl;
    private List<String> clickTrackers;
    private String sessionId;

    public String getTitle() { return title; }
    public String getCtaText() { return ctaText; }
    public String getPrice() { return price; }
    public long getOfferPrice() { return offerPrice; }
    public int getDiscount() { return discount; }
    public String getIconImage() { return iconImage; }
    public String getImageUrl() { return imageUrl; }
    public String getPrimaryUrl() { return primaryUrl; }
    public String getSecondaryUrl() { return secondaryUrl; }
    public List<String> getClickTrackers() { return clickTrackers; }
    public String getSessionId() { return sessionId; }
}
