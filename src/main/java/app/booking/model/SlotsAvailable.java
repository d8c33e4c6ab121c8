/*
 * Groups availability for one slot date, parsed by Gson: a nullable slot count, several date
 * labels and the list of SlotTime entries under the key slotTime. As in SlotTime, the no-argument
 * constructor passes a full mask to the mask constructor, which calls the full constructor, so a
 * new instance starts with every field null. Equality and hashing reach into the list, so they
 * depend on each contained slot's own equals and hashCode, including its isSelected flag. Unlike
 * SlotTime, this class is not Serializable.
 */
package app.booking.model;

import java.util.List;

public final class SlotsAvailable {

    @com.google.gson.annotations.SerializedName("availableSlotsCount")
    private final Integer availableSlotsCount;
    @com.google.gson.annotations.SerializedName("slotDate")
    private final String slotDate;
    @com.google.gson.annotations.SerializedName("slotDay")
    private final String slotDay;
    @com.google.gson.annotations.SerializedName("slotMonth")
    private final String slotMonth;
    @com.google.gson.annotations.SerializedName("slotDayDate")
    private final String slotDayDate;
    @com.google.gson.annotations.SerializedName("slotDay_short")
    private final String slotDayShort;
    @com.google.gson.annotations.SerializedName("slotTime")
    private final List<SlotTime> slotTime;

    public SlotsAvailable() {
        // 127 is 2^7 - 1, one bit for each of the seven arguments, so all of them become null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public SlotsAvailable(Integer availableSlotsCount, String slotDate, String slotDay, String slotMonth, String slotDayDate, String slotDayShort, List<SlotTime> slotTime) {
        this.availableSlotsCount = availableSlotsCount;
        this.slotDate = slotDate;
        this.slotDay = slotDay;
        this.slotMonth = slotMonth;
        this.slotDayDate = slotDayDate;
        this.slotDayShort = slotDayShort;
        this.slotTime = slotTime;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SlotsAvailable(Integer availableSlotsCount, String slotDate, String slotDay, String slotMonth, String slotDayDate, String slotDayShort, List slotTime, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The slotTime parameter is a raw List here and is passed straight to the typed
        // constructor. A mask of 65 (1 plus 64) would null only the count and the list.
        this((mask & 1) != 0 ? null : availableSlotsCount, (mask & 2) != 0 ? null : slotDate, (mask & 4) != 0 ? null : slotDay, (mask & 8) != 0 ? null : slotMonth, (mask & 16) != 0 ? null : slotDayDate, (mask & 32) != 0 ? null : slotDayShort, (mask & 64) != 0 ? null : slotTime);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlotsAvailable)) return false;
        SlotsAvailable slotsAvailable = (SlotsAvailable) other;
        // areEqual on the two lists uses List equality, so the lists match only when they hold
        // equal SlotTime entries in the same order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.availableSlotsCount, slotsAvailable.availableSlotsCount) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDate, slotsAvailable.slotDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDay, slotsAvailable.slotDay) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotMonth, slotsAvailable.slotMonth) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDayDate, slotsAvailable.slotDayDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDayShort, slotsAvailable.slotDayShort) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotTime, slotsAvailable.slotTime);
    }

    public final String getSlotDate() {
        return this.slotDate;
    }

    public final String getSlotDay() {
        return this.slotDay;
    }

    public final String getSlotDayDate() {
        return this.slotDayDate;
    }

    public final String getSlotMonth() {
        return this.slotMonth;
    }

    public final List<SlotTime> getSlotTime() {
        return this.slotTime;
    }

    /**
     * Combines the seven fields with the multiplier 31, counting null as 0. The last term is the
     * list's own hash, built from each SlotTime's hashCode, so an instance with every field null
     * hashes to 0.
     */
    public int hashCode() {
        Integer availableSlotsCount = this.availableSlotsCount;
        int countHash = (availableSlotsCount == null ? 0 : availableSlotsCount.hashCode()) * 31;
        String slotDate = this.slotDate;
        int slotDateHash = (countHash + (slotDate == null ? 0 : slotDate.hashCode())) * 31;
        String slotDay = this.slotDay;
        int slotDayHash = (slotDateHash + (slotDay == null ? 0 : slotDay.hashCode())) * 31;
        String slotMonth = this.slotMonth;
        int slotMonthHash = (slotDayHash + (slotMonth == null ? 0 : slotMonth.hashCode())) * 31;
        String slotDayDate = this.slotDayDate;
        int slotDayDateHash = (slotMonthHash + (slotDayDate == null ? 0 : slotDayDate.hashCode())) * 31;
        String slotDayShort = this.slotDayShort;
        int slotDayShortHash = (slotDayDateHash + (slotDayShort == null ? 0 : slotDayShort.hashCode())) * 31;
        List<SlotTime> slotTime = this.slotTime;
        return slotDayShortHash + (slotTime != null ? slotTime.hashCode() : 0);
    }

    public String toString() {
        Integer availableSlotsCount = this.availableSlotsCount;
        String slotDate = this.slotDate;
        String slotDay = this.slotDay;
        String slotMonth = this.slotMonth;
        String slotDayDate = this.slotDayDate;
        String slotDayShort = this.slotDayShort;
        List<SlotTime> slotTime = this.slotTime;
        return "SlotsAvailable(availableSlotsCount=" + availableSlotsCount + ", slotDate=" + slotDate + ", slotDay=" + slotDay + ", slotMonth=" + slotMonth + ", slotDayDate=" + slotDayDate + ", slotDayShort=" + slotDayShort + ", slotTime=" + slotTime + ')';
    }
}
