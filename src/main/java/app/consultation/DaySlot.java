/*
 * Immutable, serializable value for one day in a slot picker: a title, day, month and a combined
 * year-day-month string. Every field is checked non-null at construction, so equals, hashCode and
 * toString use the fields without null checks.
 */
package app.consultation;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DaySlot implements Serializable {
    private final String dayTitle;
    private final String day;
    private final String month;
    private final String yearDayMonth;

    /**
     * Passes mask 15, with bits 1, 2, 4 and 8 all set, so all four fields take the empty-string
     * default.
     */
    public DaySlot() {
        this(null, null, null, null, 15, null);
    }

    public String getDay() {
        return this.day;
    }

    public String getDayTitle() {
        return this.dayTitle;
    }

    public String getMonth() {
        return this.month;
    }

    public String getYearDayMonth() {
        return this.yearDayMonth;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaySlot)) {
            return false;
        }
        DaySlot that = (DaySlot) other;
        // Two slots are equal only when all four strings match. Intrinsics.areEqual also treats
        // two nulls as equal.
        return (Intrinsics.areEqual(this.dayTitle, that.dayTitle) && Intrinsics.areEqual(this.day, that.day) && Intrinsics.areEqual(this.month, that.month)) && Intrinsics.areEqual(this.yearDayMonth, that.yearDayMonth);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard fold with multiplier 31 in the order dayTitle, day, month, yearDayMonth. It
        // must stay in step with equals.
        return (((((this.dayTitle.hashCode() * 31) + this.day.hashCode()) * 31) + this.month.hashCode()) * 31) + this.yearDayMonth.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        String dayTitle = this.dayTitle;
        String day = this.day;
        String month = this.month;
        return "DaySlot(dayTitle=" + dayTitle + ", day=" + day + ", month=" + month + ", yearDayMonth=" + this.yearDayMonth + ")";
    }

    public DaySlot(String dayTitle, String day, String month, String yearDayMonth) {
        // Each check throws at once if its argument is null, which keeps the non-null fields that
        // hashCode relies on.
        Intrinsics.checkNotNullParameter(dayTitle, "dayTitle");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(yearDayMonth, "yearDayMonth");
        this.dayTitle = dayTitle;
        this.day = day;
        this.month = month;
        this.yearDayMonth = yearDayMonth;
    }

    public DaySlot(String dayTitle, String day, String month, String yearDayMonth, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask replaces the matching argument with an empty string: bit 1
        // dayTitle, 2 day, 4 month, 8 yearDayMonth. For example, mask 6 keeps dayTitle and
        // yearDayMonth and blanks day and month.
        this((mask & 1) != 0 ? "" : dayTitle, (mask & 2) != 0 ? "" : day, (mask & 4) != 0 ? "" : month, (mask & 8) != 0 ? "" : yearDayMonth);
    }
}
