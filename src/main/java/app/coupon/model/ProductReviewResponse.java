/*
 * Carries a product code, an average rating and a rating text as strings, and a rating count as a
 * nullable Integer, each mapped from a snake_case JSON key. The no-argument constructor passes
 * mask 15 to the mask constructor, which nulls all four arguments before the four-argument
 * constructor stores them. equals, hashCode and toString use all four fields in declaration order.
 */
package app.coupon.model;

public final class ProductReviewResponse {
    @com.google.gson.annotations.SerializedName("product_code")
    private final String productCode;

    /**
     * The average is a String, so it is compared as text, and "4.5" and "4.50" are not equal.
     */
    @com.google.gson.annotations.SerializedName("rating_avg")
    private final String ratingAvg;

    /**
     * Integer rather than int, so an absent count stays null and equals keeps it apart from 0,
     * although null and 0 both add 0 to the hash.
     */
    @com.google.gson.annotations.SerializedName("rating_count")
    private final Integer ratingCount;

    @com.google.gson.annotations.SerializedName("rating_text")
    private final String ratingText;

    public ProductReviewResponse() {
        this(null, null, null, null, 15, null);
    }

    public final String getRatingAvg() {
        return this.ratingAvg;
    }

    public final String getRatingText() {
        return this.ratingText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductReviewResponse)) {
            return false;
        }
        ProductReviewResponse other = (ProductReviewResponse) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.productCode, other.productCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ratingAvg, other.ratingAvg)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ratingCount, other.ratingCount)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.ratingText, other.ratingText)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, with only ratingCount set to 5, the steps give 0, then 0, then (0 + 5) * 31
        // = 155, and a null ratingText adds 0, so the result is 155.
        int hashCode = (this.productCode == null ? 0 : this.productCode.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.ratingAvg == null ? 0 : this.ratingAvg.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.ratingCount == null ? 0 : this.ratingCount.hashCode())) * 31;
        return hashCode3 + (this.ratingText == null ? 0 : this.ratingText.hashCode());
    }

    @Override
    public String toString() {
        return "ProductReviewResponse(productCode=" + this.productCode + ", ratingAvg=" + this.ratingAvg + ", ratingCount=" + this.ratingCount + ", ratingText=" + this.ratingText + ')';
    }

    public ProductReviewResponse(String productCode, String ratingAvg, Integer ratingCount, String ratingText) {
        this.productCode = productCode;
        this.ratingAvg = ratingAvg;
        this.ratingCount = ratingCount;
        this.ratingText = ratingText;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ProductReviewResponse(String productCode, String ratingAvg, Integer ratingCount, String ratingText, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 clear productCode, ratingAvg, ratingCount and ratingText in that
        // order, so mask 15 clears all four.
        this((mask & 1) != 0 ? null : productCode, (mask & 2) != 0 ? null : ratingAvg, (mask & 4) != 0 ? null : ratingCount, (mask & 8) != 0 ? null : ratingText);
    }
}
