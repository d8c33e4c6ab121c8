/*
 * Gson model of one part of a day's in-clinic slots: a list of InClinicTimeSlot entries and a
 * total count from JSON key "totalslots". equals, hashCode and toString compare both fields by
 * value.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicDay {
    @SerializedName("slots")
    private ArrayList<InClinicTimeSlot> slots;
    @SerializedName("totalslots")
    private Integer totalSlots;

    public InClinicDay() {
        this((ArrayList)null, (Integer)null, 3, (DefaultConstructorMarker)null);
    }

    public InClinicDay(ArrayList<InClinicTimeSlot> slots, Integer totalSlots) {
        this.slots = slots;
        this.totalSlots = totalSlots;
    }

    public final ArrayList<InClinicTimeSlot> getSlots() {
        return this.slots;
    }

    public final Integer getTotalSlots() {
        return this.totalSlots;
    }

    /**
     * Bit 1 of flags replaces slots with a new empty ArrayList, and bit 2 replaces totalSlots with
     * null. The no-argument constructor passes 3, so it yields an empty list and a null count.
     */
    public InClinicDay(ArrayList slots, Integer totalSlots, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? new ArrayList() : slots, (flags & 2) != 0 ? null : totalSlots);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InClinicDay) {
                InClinicDay that = (other instanceof InClinicDay ? (InClinicDay)other : null);
                if (Intrinsics.areEqual(this.slots, that.slots) && Intrinsics.areEqual(this.totalSlots, that.totalSlots)) {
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
     * Folds slots, then totalSlots, in as result * 31 + hash, with null counting as 0. An empty
     * list hashes to 1, so an empty day with a count of 4 gives 1 * 31 + 4 = 35.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.slots == null ? 0 : this.slots.hashCode());
        result = result * 31 + (this.totalSlots == null ? 0 : this.totalSlots.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InClinicDay(slots=" + this.slots + ", totalSlots=" + this.totalSlots + ")";
    }
}
