/*
 * Mutable Gson model identifying a patient by two nullable numeric ids, written under the JSON
 * keys ehrId and customer_id. Equality and hashing treat both ids by value, and null matches null.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicPatient {
    /**
     * This key is in snake case while ehrId keeps camel case, so each key is fixed by its
     * annotation, not by the field name.
     */
    @SerializedName("customer_id")
    private Integer customerId;
    @SerializedName("ehrId")
    private Integer ehrId;

    public InClinicPatient() {
        // Mask 3 sets both bits, so both ids start null; the booking request's mask constructor
        // uses the same mask to build its default patient.
        this(null, null, 3, null);
    }

    public InClinicPatient(Integer ehrId, Integer customerId) {
        this.ehrId = ehrId;
        this.customerId = customerId;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public InClinicPatient(Integer ehrId, Integer customerId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : ehrId, (i & 2) != 0 ? null : customerId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicPatient)) {
            return false;
        }
        InClinicPatient inClinicPatient = (InClinicPatient) other;
        if (!Intrinsics.areEqual(this.ehrId, inClinicPatient.ehrId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, inClinicPatient.customerId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer ehrId = this.ehrId;
        int result = (ehrId == null ? 0 : ehrId.hashCode()) * 31;
        Integer customerId = this.customerId;
        // E.g. ehrId 1 and customerId 2 hash to 1*31+2 = 33, while two null ids hash to 0.
        return result + (customerId != null ? customerId.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer ehrId = this.ehrId;
        Integer customerId = this.customerId;
        return "InClinicPatient(ehrId=" + ehrId + ", customerId=" + customerId + ")";
    }
}
