/*
 * Mutable Gson model of a patient identified by two nullable Integer ids, ehrId and customer_id.
 * It has a setter for each and equals, hashCode and toString over both.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PatientV2 {
    @SerializedName("ehrId")
    private Integer ehrId;
    @SerializedName("customer_id")
    private Integer customer_id;

    public PatientV2() {
        this((Integer)null, (Integer)null, 3, (DefaultConstructorMarker)null);
    }

    public PatientV2(Integer ehrId, Integer customer_id) {
        this.ehrId = ehrId;
        this.customer_id = customer_id;
    }

    public final void setCustomerId(Integer customer_id){
        this.customer_id = customer_id;
    }

    public final void setEhrId(Integer ehrId){
        this.ehrId = ehrId;
    }

    /**
     * Bit 1 of flags nulls ehrId, and bit 2 nulls customer_id. With flags 3 from the no-argument
     * constructor, both ids start null.
     */
    public PatientV2(Integer ehrId, Integer customer_id, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? null : ehrId, (flags & 2) != 0 ? null : customer_id);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PatientV2) {
                PatientV2 that = (other instanceof PatientV2 ? (PatientV2)other : null);
                if (Intrinsics.areEqual(this.ehrId, that.ehrId) && Intrinsics.areEqual(this.customer_id, that.customer_id)) {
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
     * Computes 31 * hash(ehrId) + hash(customer_id), with null counting as 0, so ehrId 1 and
     * customer_id 2 give 33. The setters change these fields, so ids must not be changed while the
     * object is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.ehrId == null ? 0 : this.ehrId.hashCode());
        result = result * 31 + (this.customer_id == null ? 0 : this.customer_id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PatientV2(ehrId=" + this.ehrId + ", customer_id=" + this.customer_id + ")";
    }
}
