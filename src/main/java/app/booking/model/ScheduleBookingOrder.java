/*
 * Carries the order id, placement time, order details and slot for a scheduled booking. It uses
 * the same JSON keys as OrderItem but has no patient, payment or pickup data. Equality and hashing
 * cover all four fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleBookingOrder {
    @SerializedName("orderDetails")
    private OrderDetails orderDetails;
    @SerializedName("orderId")
    private String orderId;
    /**
     * orderPlacedDate has no getter. It is used only in equals, hashCode and toString.
     */
    @SerializedName("orderPlacedAt")
    private String orderPlacedDate;
    @SerializedName("slot")
    private Slot slot;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleBookingOrder)) {
            return false;
        }
        ScheduleBookingOrder scheduleBookingOrder = (ScheduleBookingOrder) other;
        return Intrinsics.areEqual(this.orderId, scheduleBookingOrder.orderId) && Intrinsics.areEqual(this.orderPlacedDate, scheduleBookingOrder.orderPlacedDate) && Intrinsics.areEqual(this.orderDetails, scheduleBookingOrder.orderDetails) && Intrinsics.areEqual(this.slot, scheduleBookingOrder.slot);
    }

    public final OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    /**
     * getSlot may return null, and equals and hashCode both handle a null slot.
     */
    public final Slot getSlot() {
        return this.slot;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.orderId == null ? 0 : this.orderId.hashCode()) * 31;
        String orderPlacedDate = this.orderPlacedDate;
        // Only orderDetails is hashed without a null check. With orderId, date and slot null and
        // orderDetails hash d, the result is (0*31+d)*31 = 31d.
        int hashCode2 = (((hashCode + (orderPlacedDate == null ? 0 : orderPlacedDate.hashCode())) * 31) + this.orderDetails.hashCode()) * 31;
        Slot slot = this.slot;
        return hashCode2 + (slot != null ? slot.hashCode() : 0);
    }

    @Override
    public String toString() {
        String orderId = this.orderId;
        String orderPlacedDate = this.orderPlacedDate;
        OrderDetails orderDetails = this.orderDetails;
        Slot slot = this.slot;
        return "ScheduleBookingOrder(orderId=" + orderId + ", orderPlacedDate=" + orderPlacedDate + ", orderDetails=" + orderDetails + ", slot=" + slot + ")";
    }
}
