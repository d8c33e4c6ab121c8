/*
 * Describes one story item: the media address, its media type and alternative text, which Gson
 * reads from snake_case keys. The full constructor takes its arguments as type, then address, then
 * text, an order unlike the field declarations. The mask constructor nulls whichever arguments the
 * bits select. equals, hashCode and toString all follow the constructor order.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Story {
    @SerializedName("media_url")
    private final String mediaUrl;
    @SerializedName("media_type")
    private final String mediaType;
    @SerializedName("alt_text")
    private final String altText;

    public Story() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start null.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    public final String getAltText() {
        return this.altText;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Story)) {
            return false;
        } else {
            Story that = (Story)other;
            if (!Intrinsics.areEqual(this.mediaType, that.mediaType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaUrl, that.mediaUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.altText, that.altText);
            }
        }
    }

    @Override
    public int hashCode() {
        // With only mediaType set to "a" (hash 97), the result is 97 times 31 times 31, which is
        // 93,217.
        int result = this.mediaType == null ? 0 : this.mediaType.hashCode();
        result = result * 31 + (this.mediaUrl == null ? 0 : this.mediaUrl.hashCode());
        return result * 31 + (this.altText == null ? 0 : this.altText.hashCode());
    }

    @Override
    public String toString() {
        return "Story(mediaType=" + this.mediaType + ", mediaUrl=" + this.mediaUrl + ", altText=" + this.altText + ")";
    }

    /**
     * Takes the type first and then the address; swapping two string arguments still compiles and
     * stores each value in the other field.
     */
    public Story(String mediaType, String mediaUrl, String altText) {
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
        this.altText = altText;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public Story(String mediaType, String mediaUrl, String altText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : mediaType, (mask & 2) != 0 ? null : mediaUrl, (mask & 4) != 0 ? null : altText);
    }
}
