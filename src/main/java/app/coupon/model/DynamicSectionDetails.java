/*
 * Holds two lists of strings read from JSON under the keys changeOnPincode and pickupWhereYouLeft,
 * and gives value-based equals, hashCode and toString over both. No constructor or setter writes
 * the fields, so they stay null unless deserialization fills them, and only changeOnPincode has a
 * getter.
 */
package app.coupon.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicSectionDetails {
    @SerializedName("changeOnPincode")
    private List<String> changeOnPincode;

    @SerializedName("pickupWhereYouLeft")
    private List<String> pickupWhereYouLeft;

    /**
     * Returns the held list directly, not a copy, and may return null.
     */
    public final List<String> getChangeOnPincode() {
        return this.changeOnPincode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicSectionDetails)) {
            return false;
        }
        DynamicSectionDetails dynamicSectionDetails = (DynamicSectionDetails) obj;
        // Intrinsics.areEqual is null-safe, so two objects whose lists are both null compare
        // equal.
        return Intrinsics.areEqual(this.changeOnPincode, dynamicSectionDetails.changeOnPincode) && Intrinsics.areEqual(this.pickupWhereYouLeft, dynamicSectionDetails.pickupWhereYouLeft);
    }

    @Override
    public int hashCode() {
        List<String> changeOnPincode = this.changeOnPincode;
        int tailHash = 0;
        // The hash is 31 times the first list's hash plus the second list's hash, with null
        // counting as 0; two null lists give 0.
        int hashCode = (changeOnPincode == null ? 0 : changeOnPincode.hashCode()) * 31;
        List<String> pickupWhereYouLeft = this.pickupWhereYouLeft;
        if (pickupWhereYouLeft != null) {
            tailHash = pickupWhereYouLeft.hashCode();
        }
        return hashCode + tailHash;
    }

    @Override
    public String toString() {
        return "DynamicSectionDetails(changeOnPincode=" + this.changeOnPincode + ", pickupWhereYouLeft=" + this.pickupWhereYouLeft + ')';
    }
}
