/*
 * Models one bookable time slot parsed by Gson: nine string fields taken from JSON keys such as
 * slotId, timeRange and slotDay_short, plus an isSelected flag with no annotation. The no-argument
 * constructor delegates to the mask constructor with every bit set, which in turn calls the full
 * constructor. A fresh instance therefore has all strings null and isSelected false until Gson
 * fills its fields. Being Serializable, a slot can be passed whole through Java serialization, and
 * equals and hashCode cover all ten fields.
 */
package app.booking.model;

import java.io.Serializable;

public final class SlotTime implements Serializable {

    @com.google.gson.annotations.SerializedName("endTime")
    private final String endTime;
    @com.google.gson.annotations.SerializedName("expectedTime")
    private final String expectedTime;
    @com.google.gson.annotations.SerializedName("slotDate")
    private final String slotDate;
    @com.google.gson.annotations.SerializedName("slotDay")
    private final String slotDay;
    @com.google.gson.annotations.SerializedName("slotDayDate")
    private final String slotDayDate;
    /**
     * The JSON key slotDay_short contains an underscore, and the annotation maps it onto the
     * camel-cased field.
     */
    @com.google.gson.annotations.SerializedName("slotDay_short")
    private final String slotDayShort;
    @com.google.gson.annotations.SerializedName("slotId")
    private final String slotId;
    @com.google.gson.annotations.SerializedName("startTime")
    private final String startTime;
    @com.google.gson.annotations.SerializedName("timeRange")
    private final String timeRange;
    /**
     * Unlike the other fields, this one is neither final nor annotated, so Gson reads and writes
     * it under its own field name, isSelected. It defaults to false.
     */
    private boolean isSelected;

    public SlotTime() {
        // 1023 is 2^10 - 1, which covers the ten bits 1 through 512, so every argument is
        // replaced: all nine strings become null and isSelected becomes false.
        this(null, null, null, null, null, null, null, null, null, false, 1023, null);
    }

    public SlotTime(String endTime, String expectedTime, String slotDate, String slotDay, String slotDayDate, String slotDayShort, String slotId, String startTime, String timeRange, boolean isSelected) {
        this.endTime = endTime;
        this.expectedTime = expectedTime;
        this.slotDate = slotDate;
        this.slotDay = slotDay;
        this.slotDayDate = slotDayDate;
        this.slotDayShort = slotDayShort;
        this.slotId = slotId;
        this.startTime = startTime;
        this.timeRange = timeRange;
        this.isSelected = isSelected;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SlotTime(String endTime, String expectedTime, String slotDate, String slotDay, String slotDayDate, String slotDayShort, String slotId, String startTime, String timeRange, boolean isSelected, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For instance, mask 576 (64 plus 512) drops only slotId and isSelected, giving null and
        // false, while the other eight arguments are kept.
        this((mask & 1) != 0 ? null : endTime, (mask & 2) != 0 ? null : expectedTime, (mask & 4) != 0 ? null : slotDate, (mask & 8) != 0 ? null : slotDay, (mask & 16) != 0 ? null : slotDayDate, (mask & 32) != 0 ? null : slotDayShort, (mask & 64) != 0 ? null : slotId, (mask & 128) != 0 ? null : startTime, (mask & 256) != 0 ? null : timeRange, (mask & 512) != 0 ? false : isSelected);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlotTime)) return false;
        SlotTime slotTime = (SlotTime) other;
        // isSelected takes part in equality, so the same slot compared in its selected and
        // unselected states is not equal. The strings go through the null-safe areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.endTime, slotTime.endTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.expectedTime, slotTime.expectedTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDate, slotTime.slotDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDay, slotTime.slotDay) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDayDate, slotTime.slotDayDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotDayShort, slotTime.slotDayShort) && kotlin.jvm.internal.Intrinsics.areEqual(this.slotId, slotTime.slotId) && kotlin.jvm.internal.Intrinsics.areEqual(this.startTime, slotTime.startTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.timeRange, slotTime.timeRange) && this.isSelected == slotTime.isSelected;
    }

    public final String getSlotDate() {
        return this.slotDate;
    }

    public final String getSlotId() {
        return this.slotId;
    }

    public final String getTimeRange() {
        return this.timeRange;
    }

    /**
     * Chains all ten fields with the multiplier 31, counting null strings as 0 and the flag as 1
     * or 0. The default instance hashes to 0, and the same instance with isSelected true hashes to
     * 1.
     */
    public int hashCode() {
        String endTime = this.endTime;
        int endTimeHash = (endTime == null ? 0 : endTime.hashCode()) * 31;
        String expectedTime = this.expectedTime;
        int expectedTimeHash = (endTimeHash + (expectedTime == null ? 0 : expectedTime.hashCode())) * 31;
        String slotDate = this.slotDate;
        int slotDateHash = (expectedTimeHash + (slotDate == null ? 0 : slotDate.hashCode())) * 31;
        String slotDay = this.slotDay;
        int slotDayHash = (slotDateHash + (slotDay == null ? 0 : slotDay.hashCode())) * 31;
        String slotDayDate = this.slotDayDate;
        int slotDayDateHash = (slotDayHash + (slotDayDate == null ? 0 : slotDayDate.hashCode())) * 31;
        String slotDayShort = this.slotDayShort;
        int slotDayShortHash = (slotDayDateHash + (slotDayShort == null ? 0 : slotDayShort.hashCode())) * 31;
        String slotId = this.slotId;
        int slotIdHash = (slotDayShortHash + (slotId == null ? 0 : slotId.hashCode())) * 31;
        String startTime = this.startTime;
        int startTimeHash = (slotIdHash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String timeRange = this.timeRange;
        int timeRangeHash = (startTimeHash + (timeRange != null ? timeRange.hashCode() : 0)) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return timeRangeHash + selectedHash;
    }

    public String toString() {
        // Null fields print as the text null through string concatenation.
        return "SlotTime(endTime=" + this.endTime + ", expectedTime=" + this.expectedTime + ", slotDate=" + this.slotDate + ", slotDay=" + this.slotDay + ", slotDayDate=" + this.slotDayDate + ", slotDayShort=" + this.slotDayShort + ", slotId=" + this.slotId + ", startTime=" + this.startTime + ", timeRange=" + this.timeRange + ", isSelected=" + this.isSelected + ')';
    }
}
