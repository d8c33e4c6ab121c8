/*
 * Immutable request of a test-id list, a user id and a pin code, all required and rejected by the
 * constructor when null. Equality and hashing go through the list's own equals and hashCode. As a
 * result, two requests with the same test ids in a different order are unequal.
 */
package app.order;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZenriVioRequest {
    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * request's equals, hashCode and toString.
     */
    private final ArrayList<String> testIds;
    private final String userId;
    private final String pincode;

    public ZenriVioRequest(ArrayList<String> testIds, String userId, String pincode) {
        Intrinsics.checkNotNullParameter(testIds, "testIds");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        this.testIds = testIds;
        this.userId = userId;
        this.pincode = pincode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZenriVioRequest)) {
            return false;
        } else {
            ZenriVioRequest that = (ZenriVioRequest)other;
            if (!Intrinsics.areEqual(this.testIds, that.testIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pincode, that.pincode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return (this.testIds.hashCode() * 31 + this.userId.hashCode()) * 31 + this.pincode.hashCode();
    }

    @Override
    public String toString() {
        ArrayList testIds = this.testIds;
        String userId = this.userId;
        String pincode = this.pincode;
        return "ZenriVioRequest(testIds=" + testIds + ", userId=" + userId + ", pincode=" + pincode + ")";
    }
}
