/*
 * Models one placed order: its id, placement time, order details, slot, patient, payment and
 * pickup address, with each nested object parsed by Gson from the key on its field. OrderHistory
 * keeps a list of these, so its equality and hash depend on this class. Only getters are offered,
 * so nothing here changes a field after parsing.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItem {
    @SerializedName("orderDetails")
    private OrderDetails orderDetails;
    @SerializedName("orderId")
    private String orderId;
    /**
     * The JSON key is orderPlacedAt while the field and getter say orderPlacedDate. The value
     * stays the raw string from the payload.
     */
    @SerializedName("orderPlacedAt")
    private String orderPlacedDate;
    @SerializedName("patientDetails")
    private PatientDetails patientDetails;
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;
    @SerializedName("pickupAddressDetails")
    private PickupAddressDetails pickupAddressDetails;
    @SerializedName("slot")
    private Slot slot;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItem)) {
            return false;
        }
        OrderItem orderItem = (OrderItem) other;
        // All seven fields take part, each compared with null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.orderId, orderItem.orderId) && Intrinsics.areEqual(this.orderPlacedDate, orderItem.orderPlacedDate) && Intrinsics.areEqual(this.orderDetails, orderItem.orderDetails) && Intrinsics.areEqual(this.slot, orderItem.slot) && Intrinsics.areEqual(this.patientDetails, orderItem.patientDetails) && Intrinsics.areEqual(this.paymentDetails, orderItem.paymentDetails) && Intrinsics.areEqual(this.pickupAddressDetails, orderItem.pickupAddressDetails);
    }

    public final OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderPlacedDate() {
        return this.orderPlacedDate;
    }

    public final PatientDetails getPatientDetails() {
        return this.patientDetails;
    }

    public final PaymentDetails getPaymentDetails() {
        return this.paymentDetails;
    }

    public final PickupAddressDetails getPickupAddressDetails() {
        return this.pickupAddressDetails;
    }

    public final Slot getSlot() {
        return this.slot;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.orderId == null ? 0 : this.orderId.hashCode()) * 31;
        String orderPlacedDate = this.orderPlacedDate;
        // orderDetails is the only field hashed without a null check, so it must be set before
        // hashCode is called.
        int hashCode2 = (((hashCode + (orderPlacedDate == null ? 0 : orderPlacedDate.hashCode())) * 31) + this.orderDetails.hashCode()) * 31;
        Slot slot = this.slot;
        int hashCode3 = (hashCode2 + (slot == null ? 0 : slot.hashCode())) * 31;
        PatientDetails patientDetails = this.patientDetails;
        int hashCode4 = (hashCode3 + (patientDetails == null ? 0 : patientDetails.hashCode())) * 31;
        PaymentDetails paymentDetails = this.paymentDetails;
        int hashCode5 = (hashCode4 + (paymentDetails == null ? 0 : paymentDetails.hashCode())) * 31;
        PickupAddressDetails pickupAddressDetails = this.pickupAddressDetails;
        // Each step is h*31 + fieldHash, with null counted as 0 and int overflow wrapping. With
        // only orderDetails set (hash d), the result is d*31^4 = d*923521.
        return hashCode5 + (pickupAddressDetails != null ? pickupAddressDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        String orderId = this.orderId;
        String orderPlacedDate = this.orderPlacedDate;
        OrderDetails orderDetails = this.orderDetails;
        Slot slot = this.slot;
        PatientDetails patientDetails = this.patientDetails;
        PaymentDetails paymentDetails = this.paymentDetails;
        PickupAddressDetails pickupAddressDetails = this.pickupAddressDetails;
        // The text starts with "Orders(" rather than the class name.
        return "Orders(orderId=" + orderId + ", orderPlacedDate=" + orderPlacedDate + ", orderDetails=" + orderDetails + ", slot=" + slot + ", patientDetails=" + patientDetails + ", paymentDetails=" + paymentDetails + ", pickupAddressDetails=" + pickupAddressDetails + ")";
    }
}
