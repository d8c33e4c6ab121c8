/*
 * Wraps a slot lookup result: a lab id, a pincode and a list of available slots, all final and all
 * allowed to be null. The five-argument constructor swaps masked arguments for null and forwards
 * to the three-argument one. The no-argument constructor goes through it with mask 7. Only the
 * slot list has a getter, but equals, hashCode and toString still use all three fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetSlotResponse {
    @SerializedName("labId")
    private final Integer labId;
    @SerializedName("pincode")
    private final String pincode;
    @SerializedName("slotsAvailable")
    private final List<SlotsAvailable> slotsAvailable;

    public GetSlotResponse() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments become null and every field starts
        // out null.
        this(null, null, null, 7, null);
    }

    public final List<SlotsAvailable> getSlotsAvailable() {
        return this.slotsAvailable;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetSlotResponse)) {
                return false;
            }
            GetSlotResponse getSlotResponse = (GetSlotResponse) obj;
            if (!Intrinsics.areEqual(this.labId, getSlotResponse.labId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pincode, getSlotResponse.pincode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slotsAvailable, getSlotResponse.slotsAvailable)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each field adds 0 when null, so an all-null instance from the no-argument constructor hashes
     * to (0 × 31 + 0) × 31 + 0 = 0 instead of throwing. The slot list's part comes from
     * List.hashCode, which depends on every element in order.
     */
    public int hashCode() {
        Integer labId = this.labId;
        int i = 0;
        int hashCode = (labId == null ? 0 : labId.hashCode()) * 31;
        String pincode = this.pincode;
        int hashCode2 = (hashCode + (pincode == null ? 0 : pincode.hashCode())) * 31;
        List<SlotsAvailable> slotsAvailable = this.slotsAvailable;
        if (slotsAvailable != null) {
            i = slotsAvailable.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        Integer labId = this.labId;
        String pincode = this.pincode;
        List<SlotsAvailable> slotsAvailable = this.slotsAvailable;
        return "GetSlotResponse(labId=" + labId + ", pincode=" + pincode + ", slotsAvailable=" + slotsAvailable + ")";
    }

    public GetSlotResponse(Integer labId, String pincode, List<SlotsAvailable> slotsAvailable) {
        this.labId = labId;
        this.pincode = pincode;
        this.slotsAvailable = slotsAvailable;
    }

    /**
     * Each set bit in mask replaces its argument with null: 1 for labId, 2 for pincode, 4 for the
     * list. For example, mask = 5 nulls labId and the list but keeps the given pincode.
     */
    public GetSlotResponse(Integer labId, String pincode, List slotsAvailable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : labId, (mask & 2) != 0 ? null : pincode, (mask & 4) != 0 ? null : slotsAvailable);
    }
}
