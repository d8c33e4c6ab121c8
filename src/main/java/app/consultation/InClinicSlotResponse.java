/*
 * Response wrapper holding an InClinicSlotResult and an updatedOn timestamp stored as a Long, with
 * equals, hashCode and toString over those two fields. The no-argument constructor passes flags 3.
 * That gives a non-null result with three empty InClinicDay parts and a zero total, plus a null
 * timestamp.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicSlotResponse extends BaseResponse {
    @SerializedName("result")
    private InClinicSlotResult result;
    @SerializedName("updatedOn")
    private Long updatedOn;

    public InClinicSlotResponse() {
        this((InClinicSlotResult)null, (Long)null, 3, (DefaultConstructorMarker)null);
    }

    public InClinicSlotResponse(InClinicSlotResult result, Long updatedOn) {
        this.result = result;
        this.updatedOn = updatedOn;
    }

    public final InClinicSlotResult getResult() {
        return this.result;
    }

    /**
     * Bit 1 of flags builds a default InClinicSlotResult through that class's own flags
     * constructor with 31, which turns on all five of its defaults. Bit 2 sets updatedOn to null.
     */
    public InClinicSlotResponse(InClinicSlotResult result, Long updatedOn, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0
                ? new InClinicSlotResult((InClinicDay)null, (InClinicDay)null, (InClinicDay)null, (Integer)null, (String)null, 31, (DefaultConstructorMarker)null)
                : result,
                (flags & 2) != 0 ? null : updatedOn);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InClinicSlotResponse) {
                InClinicSlotResponse that = (other instanceof InClinicSlotResponse ? (InClinicSlotResponse)other : null);
                if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.updatedOn, that.updatedOn)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines result and then updatedOn as result * 31 + hash, with null counting as 0. These are
     * the same two fields equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.result == null ? 0 : this.result.hashCode());
        result = result * 31 + (this.updatedOn == null ? 0 : this.updatedOn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InClinicAppointmentSlotResponse(result=" + this.result + ", updatedOn=" + this.updatedOn + ")";
    }
}
