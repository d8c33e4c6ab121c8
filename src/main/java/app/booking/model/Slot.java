package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bookable time slot.
 */
public final class Slot {
    /**
     * Parsing accepts either the key "bookingDateTime" or "slotBooked" into this field.
     * Serializing always writes "bookingDateTime".
     */
    @SerializedName(alternate = {"slotBooked"}, value = "bookingDateTime")
    private String bookingDateTime;
    @SerializedName("slotDate")
    private String slotDate;
    @SerializedName("slotId")
    private String slotId;
    @SerializedName("timeRange")
    private String timeRange;

    public final String getBookingDateTime() {
        return this.bookingDateTime;
    }

    public final String getSlotId() {
        return this.slotId;
    }

    public final String getSlotDate() {
        return this.slotDate;
    }

    public final String getTimeRange() {
        return this.timeRange;
    }

    /**
     * slotId has no getter but is part of equality, so two slots with the same date and time but
     * different ids are unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Slot)) {
                return false;
            }
            Slot slot = (Slot) obj;
            if (!Intrinsics.areEqual(this.slotId, slot.slotId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bookingDateTime, slot.bookingDateTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slotDate, slot.slotDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeRange, slot.timeRange)) {
                return false;
            }
        }
        return true;
    }

    /**
     * slotId is dereferenced directly and must be non-null to hash. The other three fields add 0
     * when null.
     */
    public int hashCode() {
        int hashCode = this.slotId.hashCode() * 31;
        String str = this.bookingDateTime;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.slotDate;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.timeRange;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        String str = this.slotId;
        String str2 = this.bookingDateTime;
        String str3 = this.slotDate;
        String str4 = this.timeRange;
        return "Slot(slotId=" + str + ", bookingDateTime=" + str2 + ", slotDate=" + str3 + ", timeRange=" + str4 + ")";
    }
}
