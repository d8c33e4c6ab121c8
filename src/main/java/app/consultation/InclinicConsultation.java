/*
 * Data for the in-clinic consultation entry read from JSON: an enabled flag, an image URL, a
 * title, a sub title and a link type, all nullable. The no-argument constructor routes through the
 * mask constructor, so every field starts null. equals, hashCode and toString all walk the fields
 * in constructor order, starting with isEnabeld.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InclinicConsultation {

    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("linkType")
    private String linkType;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("title")
    private String title;
    /**
     * Boxed Boolean read from the "isEnabled" key; it is null when the key is absent or null in
     * the JSON, so callers should not unbox getIsEnabeld without a null check.
     */
    @SerializedName("isEnabled")
    private Boolean isEnabeld;

    public InclinicConsultation() {
        // 31 is binary 11111, one bit for each of the five parameters, so every one of them takes
        // its null default.
        this(null, null, null, null, null, 31, null);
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

    public final Boolean getIsEnabeld() {
        return this.isEnabeld;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InclinicConsultation)) {
            return false;
        }
        InclinicConsultation inclinicConsultation = (InclinicConsultation) other;
        if (!Intrinsics.areEqual(this.isEnabeld, inclinicConsultation.isEnabeld) || !Intrinsics.areEqual(this.imageURL, inclinicConsultation.imageURL) || !Intrinsics.areEqual(this.title, inclinicConsultation.title) || !Intrinsics.areEqual(this.subTitle, inclinicConsultation.subTitle) || !Intrinsics.areEqual(this.linkType, inclinicConsultation.linkType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean isEnabeld = this.isEnabeld;
        int i = 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false; with isEnabeld true and every
        // other field null, the result is 1231 * 31^4 = 1136854351.
        int hashCode = (isEnabeld == null ? 0 : isEnabeld.hashCode()) * 31;
        String imageURL = this.imageURL;
        int hashCode2 = (hashCode + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
        String title = this.title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        String subTitle = this.subTitle;
        int hashCode4 = (hashCode3 + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String linkType = this.linkType;
        if (linkType != null) {
            i = linkType.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "InclinicConsultation(isEnabeld=" + this.isEnabeld + ", imageURL=" + this.imageURL + ", title=" + this.title + ", subTitle=" + this.subTitle + ", linkType=" + this.linkType + ')';
    }

    public InclinicConsultation(Boolean isEnabeld, String imageURL, String title, String subTitle, String linkType) {
        this.isEnabeld = isEnabeld;
        this.imageURL = imageURL;
        this.title = title;
        this.subTitle = subTitle;
        this.linkType = linkType;
    }

    // Each bit set in the mask replaces the matching argument with its default
    public InclinicConsultation(Boolean isEnabeld, String imageURL, String title, String subTitle, String linkType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to isEnabeld, 2 to imageURL, 4 to title, 8 to subTitle and 16 to linkType;
        // mask 5 would null isEnabeld and title and keep the rest.
        this((mask & 1) != 0 ? null : isEnabeld, (mask & 2) != 0 ? null : imageURL, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subTitle, (mask & 16) != 0 ? null : linkType);
    }
}
