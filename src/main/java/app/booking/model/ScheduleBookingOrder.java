package app.booking.model;

import km.c_2;
import s00.t_2;

/**
 * orderPlacedDate has no getter. It appears only in equals, hashCode and toString.
 */
public final class ScheduleBookingOrder {
    @c_2("orderDetails")
    private OrderDetails orderDetails;
    @c_2("orderId")
    private String orderId;
    @c_2("orderPlacedAt")
    private String orderPlacedDate;
    @c_2("slot")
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
        return t_2.b(this.orderId, scheduleBookingOrder.orderId) && t_2.b(this.orderPlacedDate, scheduleBookingOrder.orderPlacedDate) && t_2.b(this.orderDetails, scheduleBookingOrder.orderDetails) && t_2.b(this.slot, scheduleBookingOrder.slot);
    }

    public final OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Slot getSlot() {
        return this.slot;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.orderId == null ? 0 : this.orderId.hashCode()) * 31;
        String orderPlacedDate = this.orderPlacedDate;
        // orderDetails is the one field dereferenced without a null check. orderId,
        // orderPlacedDate and slot may be null and count as 0. These steps hash the same four
        // fields in the same order as OrderItem.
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
