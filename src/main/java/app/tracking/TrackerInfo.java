/*
 * Holds the tracking URLs of one item as Gson reads them from JSON. Lists hold the URLs for the
 * impression, start, three quartile, end and click-tracking events, and single strings hold the
 * click-through and deep-link addresses. equals and hashCode give value equality over all nine
 * fields, and toString prints each of them.
 */
package app.tracking;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerInfo {
    @SerializedName("impressionUrl")
    private List<String> impressionUrls;
    @SerializedName("videoStartUrl")
    private List<String> startUrls;
    @SerializedName("video1stQuartileUrl")
    private List<String> firstQuartileUrls;
    @SerializedName("videoMidQuartileUrl")
    private List<String> midQuartileUrls;
    @SerializedName("video3rdQuartileUrl")
    private List<String> thirdQuartileUrls;
    @SerializedName("videoEndUrl")
    private List<String> endUrls;
    /**
     * On reading, Gson accepts either the value name or the alternate. If a JSON object carries
     * both, the one read last wins. Writing always uses the value name.
     */
    @SerializedName(alternate = "clickTrackingUrl", value = "clickTracking")
    private List<String> clickTrackers;
    @SerializedName(alternate = "clickThroughUrl", value = "clickThrough")
    private String clickThrough;
    /**
     * Three spellings are accepted for reading, and any one of them fills the same field.
     */
    @SerializedName(alternate = {"deeplinkurlUrl", "deeplinkUrl"}, value = "deeplinkurl")
    private String deeplinkurl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerInfo)) {
            return false;
        }

        // Intrinsics.areEqual calls equals and counts two nulls as equal, so lists match only when
        // their elements are equal in the same order.
        TrackerInfo other = (TrackerInfo) obj;
        if (!Intrinsics.areEqual(impressionUrls, other.impressionUrls)) return false;
        if (!Intrinsics.areEqual(startUrls, other.startUrls)) return false;
        if (!Intrinsics.areEqual(firstQuartileUrls, other.firstQuartileUrls)) return false;
        if (!Intrinsics.areEqual(midQuartileUrls, other.midQuartileUrls)) return false;
        if (!Intrinsics.areEqual(thirdQuartileUrls, other.thirdQuartileUrls)) return false;
        if (!Intrinsics.areEqual(endUrls, other.endUrls)) return false;
        if (!Intrinsics.areEqual(clickTrackers, other.clickTrackers)) return false;
        if (!Intrinsics.areEqual(clickThrough, other.clickThrough)) return false;
        if (!Intrinsics.areEqual(deeplinkurl, other.deeplinkurl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and each step multiplies by 31, with int overflow simply wrapping.
        // For example, if only impressionUrls is set, the result is its hash times 31 to the
        // eighth. Equal objects always get equal hashes, because list hashes depend only on their
        // elements.
        int result = impressionUrls == null ? 0 : impressionUrls.hashCode();
        result = 31 * result + (startUrls == null ? 0 : startUrls.hashCode());
        result = 31 * result + (firstQuartileUrls == null ? 0 : firstQuartileUrls.hashCode());
        result = 31 * result + (midQuartileUrls == null ? 0 : midQuartileUrls.hashCode());
        result = 31 * result + (thirdQuartileUrls == null ? 0 : thirdQuartileUrls.hashCode());
        result = 31 * result + (endUrls == null ? 0 : endUrls.hashCode());
        result = 31 * result + (clickTrackers == null ? 0 : clickTrackers.hashCode());
        result = 31 * result + (clickThrough == null ? 0 : clickThrough.hashCode());
        result = 31 * result + (deeplinkurl == null ? 0 : deeplinkurl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and lists print with their elements in brackets.
        return "TrackerInfo(impressionUrls=" + impressionUrls + ", startUrls=" + startUrls + ", firstQuartileUrls=" + firstQuartileUrls
                + ", midQuartileUrls=" + midQuartileUrls + ", thirdQuartileUrls=" + thirdQuartileUrls + ", endUrls=" + endUrls
                + ", clickTrackers=" + clickTrackers + ", clickThrough=" + clickThrough + ", deeplinkurl=" + deeplinkurl
                + ")";
    }
}
