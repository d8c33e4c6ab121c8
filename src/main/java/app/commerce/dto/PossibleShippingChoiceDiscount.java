/*
 * Holds two BigDecimal discount amounts, single and multiple, read from the matching JSON keys
 * through Gson. The no-argument constructor goes through the mask constructor, so both amounts
 * start at BigDecimal.ZERO. equals and hashCode both compare the values by field.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PossibleShippingChoiceDiscount {


    @SerializedName("single")
    private BigDecimal single;


    @SerializedName("multiple")
    private BigDecimal multiple;


    public PossibleShippingChoiceDiscount() {
        // Mask 3 sets bits 1 and 2, so single and multiple both become BigDecimal.ZERO instead of
        // null.
        this(null, null, 3, null);
    }


    public PossibleShippingChoiceDiscount(BigDecimal single, BigDecimal multiple) {
        this.single = single;
        this.multiple = multiple;
    }

    // Each set bit in mask replaces the matching argument with BigDecimal.ZERO.
    public PossibleShippingChoiceDiscount(BigDecimal single, BigDecimal multiple, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? BigDecimal.ZERO : single, (mask & 2) != 0 ? BigDecimal.ZERO : multiple);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleShippingChoiceDiscount)) {
            return false;
        }
        PossibleShippingChoiceDiscount possibleShippingChoiceDiscount = (PossibleShippingChoiceDiscount) obj;

        // BigDecimal.equals also compares scale, so 1.0 and 1.00 count as different amounts here.
        if (!Intrinsics.areEqual(this.single, possibleShippingChoiceDiscount.single)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.multiple, possibleShippingChoiceDiscount.multiple)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // Both amounts must be non-null here; if either is null, this call throws
        // NullPointerException.
        return (this.single.hashCode() * 31) + this.multiple.hashCode();
    }

    @Override
    public String toString() {
        BigDecimal single = this.single;

        BigDecimal multiple = this.multiple;

        return "PossibleShippingChoiceDiscount(single=" + single + ", multiple=" + multiple + ')';
    }
}
