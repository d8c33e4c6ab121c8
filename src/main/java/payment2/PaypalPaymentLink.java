/*
 * Holds one link entry of three strings mapped from the JSON keys "href", "rel" and "method", with
 * value equality over all three. Only href and rel have getters, and there are no setters, so the
 * fields are fixed once the object is built.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**data class PaypalPaymentLink*/
public final class PaypalPaymentLink {
    @SerializedName("href")
    private String href;
    @SerializedName("rel")
    private String rel;
    @SerializedName("method")
    private String method;

    public PaypalPaymentLink() {
        // Mask 7 is bits 1, 2 and 4 together, so all three fields start null.
        this(null, null, null, 7, null);
    }

    public final String getHref() {
        return this.href;
    }

    public final String getRel() {
        return this.rel;
    }

    /**
     * The same instance returns true at once; otherwise each field is compared null-safely and the
     * first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaypalPaymentLink)) {
                return false;
            }

            PaypalPaymentLink that = (PaypalPaymentLink) other;
            if (!Intrinsics.areEqual(this.href, that.href)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rel, that.rel)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.method, that.method)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines the three hashes as (href*31 + rel)*31 + method, with null counting as 0. Example:
     * href null, rel "a" (hash 97), method null gives (0*31+97)*31+0 = 3007.
     */
    public int hashCode() {
        String value = this.href;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.rel;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.method;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "PaypalPaymentLink(href=" + this.href + ", rel=" + this.rel + ", method=" + this.method + ")";
    }

    public PaypalPaymentLink(String href, String rel, String method) {
        this.href = href;
        this.rel = rel;
        this.method = method;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public PaypalPaymentLink(String href, String rel, String method, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : href, (mask & 2) != 0 ? null : rel, (mask & 4) != 0 ? null : method);
    }
}
