/*
 * Carries the cart pop-up settings read from JSON through Gson: an Android enable flag, a header
 * and a subtext, each kept under its JSON key. The class has no setters, so the values come only
 * from deserialization. equals, hashCode and toString cover all three fields.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CartPopupText {
    /**
     * Boxed, so it is null when the key is absent; callers must handle null apart from false
     * before unboxing.
     */
    @SerializedName("enabledAndroid")
    private Boolean enabledAndroid;
    @SerializedName("header")
    private String header;
    @SerializedName("subtext")
    private String subtext;

    public final Boolean getEnabledAndroid() {
        return this.enabledAndroid;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getSubtext() {
        return this.subtext;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CartPopupText)) {
            return false;
        } else {
            CartPopupText that = (CartPopupText)other;
            if (!Intrinsics.areEqual(this.enabledAndroid, that.enabledAndroid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, that.header)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subtext, that.subtext);
            }
        }
    }

    @Override
    public int hashCode() {
        // With only enabledAndroid set to true, which hashes to 1231, the result is 1231 times 31
        // times 31, which is 1,182,991.
        int result = this.enabledAndroid == null ? 0 : this.enabledAndroid.hashCode();
        result = result * 31 + (this.header == null ? 0 : this.header.hashCode());
        return result * 31 + (this.subtext == null ? 0 : this.subtext.hashCode());
    }

    @Override
    public String toString() {
        return "CartPopupText(enabledAndroid=" + this.enabledAndroid + ", header=" + this.header + ", subtext=" + this.subtext + ")";
    }
}
