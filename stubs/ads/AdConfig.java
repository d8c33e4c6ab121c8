// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// a native ad's response: its texts, image URLs, click and impression trackers. There is no ad
// server here, so no response is ever parsed: every field is empty.
package ads;

import android.view.View;

import com.galsavik.jioads.adinterfaces.JioAdView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {
    private final List<String> filterList = new ArrayList<>();
    private View.OnClickListener clickListener;

    public String getSessionKey() { return null; }
    public String getHeadline() { return null; }
    public String getSubtitle() { return null; }
    public String getSponsorName() { return null; }
    public String getAdvertiserName() { return null; }
    public String getIconUrl() { return null; }
    public String getMainImageUrl() { return null; }
    public String getRating() { return null; }
    public String getRatingText() { return null; }
    public String getStarRating() { return null; }
    public String getDownloads() { return null; }
    public String getSalePrice() { return null; }
    public String getPrice() { return null; }
    public String getLikes() { return null; }
    public String getPhone() { return null; }
    public String getAddress() { return null; }
    public String getClickUrl() { return null; }
    public String getSecondaryClickUrl() { return null; }
    public String getFallbackClickUrl() { return null; }
    public String getCtaUrlRaw() { return null; }
    public String getImpressionUrl() { return null; }
    public String getPrivacyUrl() { return null; }
    public String getLandingUrl() { return null; }
    public JSONArray getClickArray() { return null; }
    public JSONArray getImpressionArray() { return null; }
    public JSONObject getCustomImageJson() { return null; }
    public JSONObject getTrackerJson() { return null; }

    public Object getTrackerValue(String key) {
        return null;
    }

    public boolean isVideoAdType(JioAdView.a_2 adType) {
        return false;
    }

    public List<String> getFilterList() {
        return filterList;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Passes an event to the ad's creative; there is none here. */
    public void sendEvent(String event) {
    }
}
