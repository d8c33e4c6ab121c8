package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the response containing scheduled booking details.
 *
 * @property title The title of the booking response.
 * @property titleColor The color associated with the title.
 * @property scheduleBookings List of scheduled bookings.
 */
public final class ScheduleBookingResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("titleColor")
    private String titleColor;

    /**
     * The SerializedName string scheduled_bookings differs from the field name; toString prints the field
     * name, scheduleBookings.
     */
    @SerializedName("scheduled_bookings")
    private List<ScheduleBookingOrder> scheduleBookings;

    public final List<ScheduleBookingOrder> getScheduleBookings() {
        return scheduleBookings;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTitleColor() {
        return titleColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, this instanceof test admits only ScheduleBookingResponse
        // itself, so equals stays symmetric.
        ScheduleBookingResponse that = other instanceof ScheduleBookingResponse ? (ScheduleBookingResponse) other : null;
        if (that == null) return false;
        return Intrinsics.areEqual(title, that.title) &&
                Intrinsics.areEqual(titleColor, that.titleColor) &&
                Intrinsics.areEqual(scheduleBookings, that.scheduleBookings);
    }

    @Override
    public int hashCode() {
        // A null title or titleColor adds 0, but scheduleBookings is hashed directly, so hashCode
        // throws NullPointerException while that list is null.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (titleColor != null ? titleColor.hashCode() : 0);
        result = 31 * result + scheduleBookings.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleBookingResponse(" +
                "title=" + title + ", " +
                "titleColor=" + titleColor + ", " +
                "scheduleBookings=" + scheduleBookings + ")";
    }
}
