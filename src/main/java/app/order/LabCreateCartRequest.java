/*
 * Immutable cart-creation request built from a user id, a lab id and three required references
 * that the constructor rejects when null. Because those references can never be null afterwards,
 * the hash calls their hashCode directly, while equality still uses null-safe comparison.
 * productIds is typed as Object, so what counts as equal product ids depends on the equals of
 * whatever object the caller passes.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public final class LabCreateCartRequest {
    private final int userId;
    private final String ehrId;
    private final Object productIds;
    private final String pincode;
    private final int labId;

    public LabCreateCartRequest(int userId, String ehrId, Object productIds, String pincode, int labId) {
        // The null checks run before any assignment, so a null argument fails construction instead
        // of yielding an instance with a null field.
        Intrinsics.checkNotNullParameter(ehrId, "ehrId");
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        this.userId = userId;
        this.ehrId = ehrId;
        this.productIds = productIds;
        this.pincode = pincode;
        this.labId = labId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabCreateCartRequest)) {
            return false;
        } else {
            LabCreateCartRequest that = (LabCreateCartRequest)other;
            if (this.userId != that.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.ehrId, that.ehrId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productIds, that.productIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pincode, that.pincode)) {
                return false;
            } else {
                return this.labId == that.labId;
            }
        }
    }

    @Override
    public int hashCode() {
        // The two ints enter the hash as their own values, and labId is the final addend, so
        // changing only labId from 3 to 4 raises the hash by exactly 1 (modulo int overflow).
        return (((this.userId * 31 + this.ehrId.hashCode()) * 31 + this.productIds.hashCode()) * 31 + this.pincode.hashCode()) * 31 + this.labId;
    }

    @Override
    public String toString() {
        int userId = this.userId;
        String ehrId = this.ehrId;
        Object productIds = this.productIds;
        String pincode = this.pincode;
        int labId = this.labId;
        return "LabCreateCartRequest(userId=" + userId + ", ehrId=" + ehrId + ", productIds=" + productIds + ", pincode=" + pincode + ", labId=" + labId + ")";
    }
}
