/*
 * Describes one time slot by id, booking date-time, date and time range, all filled by Gson and
 * exposed through getters. equals, hashCode and toString check slotId first and then the other
 * three fields in the same order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Slot {
    /**
     * Either the bookingDateTime or the slotBooked key in the JSON fills this field. Gson writes
     * it back out as bookingDateTime.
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

    public int hashCode() {
        // slotId is dereferenced, so it must be non-null for hashing, while each of the other
        // three adds 0 when null. With slotId "a" (97) and the rest null, the result is 97 × 31^3
        // = 2889727.
        int hashCode = this.slotId.hashCode() * 31;
        String bookingDateTime = this.bookingDateTime;
        int i = 0;
        int hashCode2 = (hashCode + (bookingDateTime == null ? 0 : bookingDateTime.hashCode())) * 31;
        String slotDate = this.slotDate;
        int hashCode3 = (hashCode2 + (slotDate == null ? 0 : slotDate.hashCode())) * 31;
        String timeRange = this.timeRange;
        if (timeRange != null) {
            i = timeRange.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        String slotId = this.slotId;
        String bookingDateTime = this.bookingDateTime;
        String slotDate = this.slotDate;
        String timeRange = this.timeRange;
        return "Slot(slotId=" + slotId + ", bookingDateTime=" + bookingDateTime + ", slotDate=" + slotDate + ", timeRange=" + timeRange + ")";
    }
}
