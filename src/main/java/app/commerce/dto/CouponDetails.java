/*
 * Holds a coupon check reply that Gson fills from the keys named in its annotations. Only whether
 * the coupon can apply has a getter, while equality, hashing and the text form cover all three
 * fields.
 */
package app.commerce.dto;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDetails {

    /**
     * Boxed Boolean, so a reply without "can_apply" leaves it null rather than false.
     */
    @com.google.gson.annotations.SerializedName("can_apply")
    private Boolean canApply;
    @com.google.gson.annotations.SerializedName("line_disc")
    private Map<String, Double> lineDiscount;
    @com.google.gson.annotations.SerializedName("total_disc")
    private double totalDiscount;


    public final Boolean getCanApply() {
        return canApply;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CouponDetails)) {
            return false;
        }

        CouponDetails o = (CouponDetails) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equal objects keep equal hashes.
        return Intrinsics.areEqual(canApply, o.canApply)
                && Double.compare(totalDiscount, o.totalDiscount) == 0
                && Intrinsics.areEqual(lineDiscount, o.lineDiscount);
    }

    @Override
    public int hashCode() {
        return ((canApply == null ? 0 : canApply.hashCode()) * 31
                + Double.hashCode(totalDiscount)) * 31 + (lineDiscount == null ? 0 : lineDiscount.hashCode());
    }

    @Override
    public String toString() {
        return "CouponDetails(canApply=" + canApply + ", totalDiscount=" + totalDiscount + ", lineDiscount=" + lineDiscount + ")";
    }
}
