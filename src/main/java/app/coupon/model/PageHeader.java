/*
 * Holds a page title and a logo URL that Gson reads from the keys named in the annotations.
 * Equality is null-safe and value-based, with a matching hash and a readable toString. The
 * no-argument constructor leaves both fields null.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageHeader {
    @SerializedName("title")
    private final String title;
    @SerializedName("logoUrl")
    private final String logoUrl;

    public PageHeader() {
        // Mask 3 sets both bits, so title and logoUrl both start null.
        this(null, null, 3, null);
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PageHeader)) {
                return false;
            }
            PageHeader other = (PageHeader) obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 31*h(title) + h(logoUrl) with null counting as 0. For example, a null title with
     * logoUrl "a" hashes to 97, the same as "a".hashCode().
     */
    @Override
    public int hashCode() {
        int titleHash;
        String title = this.title;
        int logoUrlHash = 0;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int result = titleHash * 31;
        String logoUrl = this.logoUrl;
        if (logoUrl != null) {
            logoUrlHash = logoUrl.hashCode();
        }
        return result + logoUrlHash;
    }

    @Override
    public String toString() {
        return "PageHeader(title=" + this.title + ", logoUrl=" + this.logoUrl + ")";
    }

    public PageHeader(String title, String logoUrl) {
        this.title = title;
        this.logoUrl = logoUrl;
    }

    // Each set bit in mask replaces the matching argument with null.
    public PageHeader(String title, String logoUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls title and bit 2 nulls logoUrl; mask 2 keeps only the title.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : logoUrl);
    }
}
