/*
 * Holds a discount's content text and tooltip text, both read from JSON and both nullable. The
 * fields are not final, but no method in the class changes them after construction. The
 * no-argument constructor leaves both null through mask 3. equals, hashCode and toString cover
 * both fields, content first.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenericDiscount {
    @SerializedName("content")
    private String content;
    @SerializedName("tooltip")
    private String tooltip;

    public GenericDiscount() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericDiscount)) {
            return false;
        }
        GenericDiscount genericDiscount = (GenericDiscount) obj;
        return Intrinsics.areEqual(this.content, genericDiscount.content) && Intrinsics.areEqual(this.tooltip, genericDiscount.tooltip);
    }

    @Override
    public int hashCode() {
        String content = this.content;
        int tailHash = 0;
        // The hash is content's hash times 31 plus tooltip's hash, with null as 0; two nulls give
        // 0, and swapping the two strings generally changes the hash.
        int hashCode = (content == null ? 0 : content.hashCode()) * 31;
        String tooltip = this.tooltip;
        if (tooltip != null) {
            tailHash = tooltip.hashCode();
        }
        return hashCode + tailHash;
    }

    @Override
    public String toString() {
        return "GenericDiscount(content=" + this.content + ", tooltip=" + this.tooltip + ')';
    }

    /**
     * Stores both arguments without checks; either may be null.
     */
    public GenericDiscount(String content, String tooltip) {
        this.content = content;
        this.tooltip = tooltip;
    }

    // Each bit of mask selects the default value for the matching parameter
    public GenericDiscount(String content, String tooltip, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : tooltip);
    }
}
