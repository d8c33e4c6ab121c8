/*
 * One clinic time slot, made of a slot label and a booked marker, both read from JSON. It has
 * value semantics: equals and hashCode both use the two fields, compared null-tolerantly through
 * Intrinsics.areEqual. Two slots with the same values are therefore equal and hash alike, which
 * lets them work as set members or map keys.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicTimeSlot implements Serializable {
    @SerializedName("slot")
    private String slot;
    /**
     * An Integer rather than an int, so a missing isbooked key gives null, which is distinct from
     * 0.
     */
    @SerializedName("isbooked")
    private Integer isbooked;


    /**
     * Mask 3 sets both bits, so this equals InClinicTimeSlot(null, null).
     */
    public InClinicTimeSlot() {
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    public final String getSlot() {
        return this.slot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InClinicTimeSlot)) {
            return false;
        } else {
            InClinicTimeSlot that = (InClinicTimeSlot) other;
            if (!Intrinsics.areEqual(this.slot, that.slot)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isbooked, that.isbooked);
            }
        }
    }

    public int hashCode() {
        String slot = this.slot;
        int bookedHash = 0;
        // Null fields contribute 0. For example, a null slot with isbooked 1 hashes to 0 * 31 + 1
        // = 1, because an Integer's hash is its value.
        int slotHash = (slot != null ? slot.hashCode() : 0) * 31;
        Integer isbooked = this.isbooked;
        if (isbooked != null) {
            bookedHash = isbooked.hashCode();
        }

        return slotHash + bookedHash;
    }

    public String toString() {
        // Log output labels this object SlotsV2, not InClinicTimeSlot, so search logs for that
        // text.
        return "SlotsV2(slot=" + this.slot + ", isbooked=" + this.isbooked + ")";
    }

    public InClinicTimeSlot(String slot, Integer isbooked) {
        this.slot = slot;
        this.isbooked = isbooked;
    }


    // Defaults constructor: each set bit in mask replaces the matching argument by null
    public InClinicTimeSlot(String slot, Integer isbooked, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given slot and replaces only isbooked with null.
        this((mask & 1) != 0 ? null : slot, (mask & 2) != 0 ? null : isbooked);
    }


}
