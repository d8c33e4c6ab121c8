/*
 * Pairs a price description with a lab description that Gson fills from JSON. Only the price
 * description has a getter, while equals, hashCode and toString cover both fields, lab description
 * first.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the lab and price details of a package.
 *
 * @property labDescription Description of the lab.
 * @property priceDescription Description regarding the package's pricing.
 */
public final class PackageLabs {

    @SerializedName("priceDescription")
    private PriceDescription priceDescription;

    @SerializedName("labDescription")
    private LabDescription labDescription;

    public final PriceDescription getPriceDescription() {
        return priceDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageLabs)) return false;

        PackageLabs that = (PackageLabs) other;

        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields absent
        // compare equal.
        return Intrinsics.areEqual(this.labDescription, that.labDescription) &&
                Intrinsics.areEqual(this.priceDescription, that.priceDescription);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with both fields null hashes to 31 * 0 + 0 =
        // 0, which agrees with equals.
        int result = labDescription != null ? labDescription.hashCode() : 0;
        result = 31 * result + (priceDescription != null ? priceDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PackageLabs(labDescription=" + labDescription + ", priceDescription=" + priceDescription + ")";
    }
}
