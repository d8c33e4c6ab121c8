/*
 * Holds one tracked order as Gson binds it: order id, status and booking-time strings, plus nested
 * order, slot, patient, tracking and pickup address objects. Getters expose only the order
 * details, pickup address, slot and tracking parts. The id, status, booking time and patient
 * details are reachable only through equals, hashCode and toString. Those three methods walk the
 * eight fields in one order (orderId, orderDetails, slot, patientDetails, trackDetails,
 * labOrderStatus, bookingDateTime, pickupAddressDetails), which must be kept in step when a field
 * is added.
 */
package app.booking.model;

public final class TrackOrdersResponse {
    @com.google.gson.annotations.SerializedName("bookingDateTime")
    private String bookingDateTime;
    @com.google.gson.annotations.SerializedName("labOrderStatus")
    private String labOrderStatus;
    @com.google.gson.annotations.SerializedName("orderDetails")
    private OrderDetails orderDetails;
    @com.google.gson.annotations.SerializedName("orderId")
    private String orderId;
    @com.google.gson.annotations.SerializedName("patientDetails")
    private PatientDetails patientDetails;
    @com.google.gson.annotations.SerializedName("pickupAddressDetails")
    private PickupAddressDetails pickupAddressDetails;
    @com.google.gson.annotations.SerializedName("slot")
    private Slot slot;
    /**
     * The nested TrackDetails brings its own title and tracking list into this object's equality
     * and hash.
     */
    @com.google.gson.annotations.SerializedName("trackDetails")
    private TrackDetails trackDetails;

    public final OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public final PickupAddressDetails getPickupAddressDetails() {
        return this.pickupAddressDetails;
    }

    public final Slot getSlot() {
        return this.slot;
    }

    public final TrackDetails getTrackDetails() {
        return this.trackDetails;
    }

    public int hashCode() {
        int orderIdHash;
        int orderDetailsHash;
        int slotHash;
        int patientDetailsHash;
        int trackDetailsHash;
        int statusHash;
        int bookingDateTimeHash;
        String orderId = this.orderId;
        // Any field may be null and then adds zero, so a response with no fields set hashes to 0.
        int addressHash = 0;
        if (orderId == null) {
            orderIdHash = 0;
        } else {
            orderIdHash = orderId.hashCode();
        }
        // The first field has no running total to add to, so its hash is simply multiplied by 31
        // to start the chain.
        int withOrderId = orderIdHash * 31;
        OrderDetails orderDetails = this.orderDetails;
        if (orderDetails == null) {
            orderDetailsHash = 0;
        } else {
            orderDetailsHash = orderDetails.hashCode();
        }
        int withOrderDetails = (withOrderId + orderDetailsHash) * 31;
        Slot slot = this.slot;
        if (slot == null) {
            slotHash = 0;
        } else {
            slotHash = slot.hashCode();
        }
        int withSlot = (withOrderDetails + slotHash) * 31;
        PatientDetails patientDetails = this.patientDetails;
        if (patientDetails == null) {
            patientDetailsHash = 0;
        } else {
            patientDetailsHash = patientDetails.hashCode();
        }
        int withPatientDetails = (withSlot + patientDetailsHash) * 31;
        TrackDetails trackDetails = this.trackDetails;
        if (trackDetails == null) {
            trackDetailsHash = 0;
        } else {
            // Nested objects add their part through their own hashCode. For trackDetails, that is
            // the title hash times 31 plus the tracking list hash.
            trackDetailsHash = trackDetails.hashCode();
        }
        int withTrackDetails = (withPatientDetails + trackDetailsHash) * 31;
        String labOrderStatus = this.labOrderStatus;
        if (labOrderStatus == null) {
            statusHash = 0;
        } else {
            statusHash = labOrderStatus.hashCode();
        }
        int withStatus = (withTrackDetails + statusHash) * 31;
        String bookingDateTime = this.bookingDateTime;
        if (bookingDateTime == null) {
            bookingDateTimeHash = 0;
        } else {
            bookingDateTimeHash = bookingDateTime.hashCode();
        }
        // Example: with only bookingDateTime set to "a", every earlier step stays 0 and this line
        // gives (0 + 97) * 31 = 3007. The null address below then adds 0, so the result is 3007.
        int withBookingDateTime = (withStatus + bookingDateTimeHash) * 31;
        PickupAddressDetails pickupAddressDetails = this.pickupAddressDetails;
        if (pickupAddressDetails != null) {
            addressHash = pickupAddressDetails.hashCode();
        }
        return withBookingDateTime + addressHash;
    }

    public String toString() {
        return "TrackOrdersResponse(orderId=" + this.orderId + ", orderDetails=" + this.orderDetails + ", slot=" + this.slot + ", patientDetails=" + this.patientDetails + ", trackDetails=" + this.trackDetails + ", labOrderStatus=" + this.labOrderStatus + ", bookingDateTime=" + this.bookingDateTime + ", pickupAddressDetails=" + this.pickupAddressDetails + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackOrdersResponse)) {
            return false;
        }
        TrackOrdersResponse trackOrdersResponse = (TrackOrdersResponse) obj;
        // Fields are compared in the hashing order, and the first mismatch returns false. areEqual
        // counts two nulls as equal, so a response missing a part equals another response missing
        // the same part.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, trackOrdersResponse.orderId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderDetails, trackOrdersResponse.orderDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.slot, trackOrdersResponse.slot)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.patientDetails, trackOrdersResponse.patientDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackDetails, trackOrdersResponse.trackDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.labOrderStatus, trackOrdersResponse.labOrderStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bookingDateTime, trackOrdersResponse.bookingDateTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pickupAddressDetails, trackOrdersResponse.pickupAddressDetails)) {
            return false;
        }
        return true;
    }
}
