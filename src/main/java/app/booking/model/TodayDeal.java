/*
 * Describes one deal entry that Gson reads from JSON, with two boolean flags, an int id, display
 * texts, links, and start, expiry, createdAt and updatedAt values kept as strings and compared as
 * text. Only the banner and the in-app URL have getters. equals, hashCode and toString share one
 * field order, which matches the declaration order except that inAppUrl comes last.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TodayDeal {
    @SerializedName("active")
    private boolean active;

    @SerializedName("altText")
    private String altText;

    @SerializedName("banner")
    private String banner;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("description")
    private String description;

    @SerializedName("expiry")
    private String expiry;

    @SerializedName("id")
    private int id;

    /**
     * The JSON key "inAppURL" differs in case from the field name, and Gson matches the
     * annotation's key exactly.
     */
    @SerializedName("inAppURL")
    private String inAppUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("searchString")
    private String searchString;

    @SerializedName("showBanner")
    private boolean showBanner;

    @SerializedName("start")
    private String start;

    @SerializedName("type")
    private String type;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("url")
    private String url;

    public final String getBanner() {
        return this.banner;
    }

    public final String getInAppUrl() {
        return this.inAppUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayDeal)) {
            return false;
        }
        TodayDeal object = (TodayDeal) obj;
        // The two booleans and id are compared with !=, and the strings are compared null-safely;
        // the first mismatch ends the check.
        if (this.active != object.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altText, object.altText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, object.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, object.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, object.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, object.expiry)) {
            return false;
        }
        if (this.id != object.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, object.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchString, object.searchString)) {
            return false;
        }
        if (this.showBanner != object.showBanner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, object.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, object.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, object.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, object.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inAppUrl, object.inAppUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 for true and 0 for false, so two deals that differ only in active
        // differ in hash by 31^14 in wrapping int arithmetic.
        int active = this.active ? 1 : 0;
        // altText, banner, createdAt, description, expiry, name and searchString are dereferenced
        // directly and must be non-null before hashing, or this throws NullPointerException; id is
        // added as its raw int.
        int hashCode = ((((((((((((((((active * 31) + this.altText.hashCode()) * 31) + this.banner.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.description.hashCode()) * 31) + this.expiry.hashCode()) * 31) + this.id) * 31) + this.name.hashCode()) * 31) + this.searchString.hashCode()) * 31;
        int showBanner = this.showBanner ? 1 : 0;
        // start, type, updatedAt and url are likewise required to be non-null, and showBanner
        // enters as 1 or 0.
        int hashCode2 = (((((((((hashCode + showBanner) * 31) + this.start.hashCode()) * 31) + this.type.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + this.url.hashCode()) * 31;
        String inAppUrl = this.inAppUrl;
        // inAppUrl is the only string here that may be null, counting as 0, and as the last field
        // it is added unscaled.
        return hashCode2 + (inAppUrl == null ? 0 : inAppUrl.hashCode());
    }

    @Override
    public String toString() {
        boolean active = this.active;
        String altText = this.altText;
        String banner = this.banner;
        String createdAt = this.createdAt;
        String description = this.description;
        String expiry = this.expiry;
        int id = this.id;
        String name = this.name;
        String searchString = this.searchString;
        boolean showBanner = this.showBanner;
        String start = this.start;
        String type = this.type;
        String updatedAt = this.updatedAt;
        String url = this.url;
        String inAppUrl = this.inAppUrl;
        // Prints every field in the equals order, with null strings shown as "null" and booleans
        // as true or false.
        return "TodayDeal(active=" + active + ", altText=" + altText + ", banner=" + banner + ", createdAt=" + createdAt + ", description=" + description + ", expiry=" + expiry + ", id=" + id + ", name=" + name + ", searchString=" + searchString + ", showBanner=" + showBanner + ", start=" + start + ", type=" + type + ", updatedAt=" + updatedAt + ", url=" + url + ", inAppUrl=" + inAppUrl + ")";
    }
}
