/*
 * Describes an online consultation entry read by Gson: an enabled flag, image URL, title, subtitle
 * and link type. Getters expose all fields but linkType. equals, hashCode and toString use all
 * five fields in constructor order, starting with isEnabeld. The no-argument constructor passes
 * mask 31, which nulls all five arguments, so the enabled flag starts as null rather than false.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineConsultation {
    @SerializedName("imageURL")
    private String imageURL;
    /**
     * A boxed Boolean filled from the JSON key isEnabled; it stays null when the key is absent.
     */
    @SerializedName("isEnabled")
    private Boolean isEnabeld;
    @SerializedName("linkType")
    private String linkType;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("title")
    private String title;

    public OnlineConsultation() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * The parameter order puts isEnabeld first, ahead of imageURL, unlike the field declarations;
     * the mask bits follow this order.
     */
    public OnlineConsultation(Boolean isEnabeld, String imageURL, String title, String subTitle, String linkType) {
        this.isEnabeld = isEnabeld;
        this.imageURL = imageURL;
        this.title = title;
        this.subTitle = subTitle;
        this.linkType = linkType;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException
     * when the flag was never set.
     */
    public final Boolean getIsEnabled() {
        return this.isEnabeld;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineConsultation)) {
            return false;
        }
        OnlineConsultation onlineConsultation = (OnlineConsultation) obj;
        // Null-safe comparison: two null flags count as equal, but null and false do not.
        if (!Intrinsics.areEqual(this.isEnabeld, onlineConsultation.isEnabeld)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL, onlineConsultation.imageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, onlineConsultation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, onlineConsultation.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkType, onlineConsultation.linkType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean isEnabeld = this.isEnabeld;
        int lastHash = 0;
        // Boolean.hashCode is 1231 for true and 1237 for false, and a null flag adds 0. With only
        // isEnabeld true, the result is 1231 * 31^4, wrapped in int arithmetic.
        int hashWithEnabled = (isEnabeld != null ? isEnabeld.hashCode() : 0) * 31;
        String imageURL = this.imageURL;
        int hashWithImageURL = (hashWithEnabled + (imageURL != null ? imageURL.hashCode() : 0)) * 31;
        String title = this.title;
        int hashWithTitle = (hashWithImageURL + (title != null ? title.hashCode() : 0)) * 31;
        String subTitle = this.subTitle;
        int hashWithSubTitle = (hashWithTitle + (subTitle != null ? subTitle.hashCode() : 0)) * 31;
        String linkType = this.linkType;
        if (linkType != null) {
            lastHash = linkType.hashCode();
        }
        return hashWithSubTitle + lastHash;
    }

    public String toString() {
        return "OnlineConsultation(isEnabeld=" + this.isEnabeld + ", imageURL=" + this.imageURL + ", title=" + this.title + ", subTitle=" + this.subTitle + ", linkType=" + this.linkType + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public OnlineConsultation(Boolean isEnabeld, String imageURL, String title, String subTitle, String linkType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits: 1 isEnabeld, 2 imageURL, 4 title, 8 subTitle, 16 linkType; 31 sets all five.
        this((mask & 1) != 0 ? null : isEnabeld, (mask & 2) != 0 ? null : imageURL, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subTitle, (mask & 16) != 0 ? null : linkType);
    }
}
