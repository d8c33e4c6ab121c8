/*
 * Gson model of bookable in-clinic slots split into morning, afternoon and evening InClinicDay
 * parts, plus a total from "totalslots" and a message from "DocMessage". When the flags
 * constructor applies its defaults, each part is a non-null empty day and the total is 0. equals,
 * hashCode and toString use all five fields.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicSlotResult {
    @SerializedName("evening")
    private InClinicDay evening;
    @SerializedName("morning")
    private InClinicDay morning;
    @SerializedName("afternoon")
    private InClinicDay afternoon;
    @SerializedName("totalslots")
    private Integer totalSlots;
    @SerializedName("DocMessage")
    private String docMessage;

    /**
     * Passes flags 31, which is 1 + 2 + 4 + 8 + 16, so every argument is replaced by its default.
     */
    public InClinicSlotResult() {
        this((InClinicDay)null, (InClinicDay)null, (InClinicDay)null, (Integer)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    public InClinicSlotResult(InClinicDay evening, InClinicDay morning, InClinicDay afternoon, Integer totalSlots, String docMessage) {
        this.evening = evening;
        this.morning = morning;
        this.afternoon = afternoon;
        this.totalSlots = totalSlots;
        this.docMessage = docMessage;
    }

    public final InClinicDay getAfternoon() {
        return this.afternoon;
    }

    public final String getDocMessage() {
        return this.docMessage;
    }

    public final InClinicDay getEvening() {
        return this.evening;
    }

    public final InClinicDay getMorning() {
        return this.morning;
    }

    public final Integer getTotalSlots() {
        return this.totalSlots;
    }

    /**
     * Each bit picks one default. Bits 1, 2 and 4 give evening, morning and afternoon each a new
     * InClinicDay with an empty slot list and a null count. Bit 8 sets totalSlots to 0, and bit 16
     * sets docMessage to null. Flags 8 alone keeps the three parts given and only zeroes the
     * total.
     */
    public InClinicSlotResult(InClinicDay evening, InClinicDay morning, InClinicDay afternoon, Integer totalSlots, String docMessage, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? new InClinicDay(null, null, 3, null) : evening,
                (flags & 2) != 0 ? new InClinicDay(null, null, 3, null) : morning,
                (flags & 4) != 0 ? new InClinicDay(null, null, 3, null) : afternoon,
                (flags & 8) != 0 ? Integer.valueOf(0) : totalSlots,
                (flags & 16) != 0 ? null : docMessage);
    }

    /**
     * Equal only when all five fields match pairwise, with nulls matching nulls. The same
     * reference returns true at once.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InClinicSlotResult) {
                InClinicSlotResult that = (other instanceof InClinicSlotResult ? (InClinicSlotResult)other : null);
                if (Intrinsics.areEqual(this.evening, that.evening) && Intrinsics.areEqual(this.morning, that.morning) && Intrinsics.areEqual(this.afternoon, that.afternoon) && Intrinsics.areEqual(this.totalSlots, that.totalSlots) && Intrinsics.areEqual(this.docMessage, that.docMessage)) {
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
     * Folds the fields in declaration order as result * 31 + hash, with null counting as 0. With
     * three null parts, totalSlots 5 and no message, the hash reaches 5 and then becomes 5 * 31 =
     * 155.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.evening == null ? 0 : this.evening.hashCode());
        result = result * 31 + (this.morning == null ? 0 : this.morning.hashCode());
        result = result * 31 + (this.afternoon == null ? 0 : this.afternoon.hashCode());
        result = result * 31 + (this.totalSlots == null ? 0 : this.totalSlots.hashCode());
        result = result * 31 + (this.docMessage == null ? 0 : this.docMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InClinicAppointmentSlotResult(evening=" + this.evening + ", morning=" + this.morning + ", afternoon=" + this.afternoon + ", totalSlots=" + this.totalSlots + ", docMessage=" + this.docMessage + ")";
    }
}
