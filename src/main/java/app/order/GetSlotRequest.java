/*
 * Immutable slot-lookup request of four optional fields, each given a fixed JSON key through
 * Gson's SerializedName. Any field may be null, and the no-argument constructor builds an all-null
 * instance by going through the mask constructor. Equality compares the four fields in order with
 * null-safe checks. The hash combines them with the same null-as-zero rule, so two all-null
 * requests are equal and hash alike.
 */
package app.order;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetSlotRequest {
    @SerializedName("cId")
    private final Integer cId;
    @SerializedName("labId")
    private final Integer labId;
    @SerializedName("pinCode")
    private final String pinCode;
    @SerializedName("testIds")
    private final List<String> testIds;

    public GetSlotRequest() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments become null.
        this(null, null, null, null, 15, null);
    }

    public GetSlotRequest(Integer cId, Integer labId, String pinCode, List<String> testIds) {
        this.cId = cId;
        this.labId = labId;
        this.pinCode = pinCode;
        this.testIds = testIds;
    }

    // Kotlin default-arguments constructor: each set bit in the mask replaces that argument with null
    public GetSlotRequest(Integer cId, Integer labId, String pinCode, List testIds, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 5 (bits 1 and 4) nulls cId and pinCode, while labId and testIds pass
        // through unchanged.
        this((mask & 1) != 0 ? null : cId, (mask & 2) != 0 ? null : labId, (mask & 4) != 0 ? null : pinCode, (mask & 8) != 0 ? null : testIds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetSlotRequest)) {
            return false;
        } else {
            GetSlotRequest that = (GetSlotRequest)other;
            if (!Intrinsics.areEqual(this.cId, that.cId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labId, that.labId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pinCode, that.pinCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testIds, that.testIds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the running total is multiplied by 31, so an all-null
        // request hashes to 0.
        return (((this.cId == null ? 0 : this.cId.hashCode()) * 31 + (this.labId == null ? 0 : this.labId.hashCode())) * 31 + (this.pinCode == null ? 0 : this.pinCode.hashCode())) * 31 + (this.testIds == null ? 0 : this.testIds.hashCode());
    }

    @Override
    public String toString() {
        return "GetSlotRequest(cId=" + this.cId + ", labId=" + this.labId + ", pinCode=" + this.pinCode + ", testIds=" + this.testIds + ")";
    }
}
