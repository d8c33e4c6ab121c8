package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the confirmation details of a booking.
 *
 * @property orderId Unique ID of the order.
 * @property orderPlacedDate Date when the order was placed.
 * @property orderDetails Detailed breakdown of the order.
 * @property slot Selected slot details.
 * @property patientDetails Information about the patient.
 * @property paymentDetails Details regarding the payment.
 * @property pickupAddressDetails Pickup address details.
 * @property title Optional title of the order confirmation.
 * @property paymentMode Payment mode chosen by the user.
 * @property button Optional button text shown to the user.
 * @property statusCode Optional status code for the booking.
 * @property statusText Optional text describing the booking status.
 * @property statusSubText Optional subtext for additional status information.
 * @property fasting Optional fasting-related information.
 * @property failureMessage Optional failure message if any.
 * @property statusIcon Optional status icon.
 * @property header Optional header text.
 */
public final class BookingConfirmation {

    @SerializedName("orderId")
    private String orderId;

    /**
     * The SerializedName string orderPlacedAt differs from the field name; renaming the field leaves that
     * string as is, but toString would print the new name.
     */
    @SerializedName("orderPlacedAt")
    private String orderPlacedDate;

    @SerializedName("orderDetails")
    private OrderDetails orderDetails;

    @SerializedName("slot")
    private Slot slot;

    @SerializedName("patientDetails")
    private PatientDetails patientDetails;

    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;

    @SerializedName("pickupAddressDetails")
    private PickupAddressDetails pickupAddressDetails;

    @SerializedName("title")
    private String title;

    @SerializedName("paymentMode")
    private String paymentMode;

    @SerializedName("buttonText")
    private String button;

    /**
     * statusCode is a boxed Integer, so an unset value stays null rather than 0; callers that
     * unbox it must check for null first.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("statusSubText")
    private String statusSubText;

    @SerializedName("fasting")
    private String fasting;

    @SerializedName("failureMessage")
    private FailureMessage failureMessage;

    /**
     * statusIcon and header carry no SerializedName annotation, unlike every other field; the shown code
     * fills them only through setStatusIcon and setHeader.
     */
    private String statusIcon;

    private String header;

    @SerializedName("subtitle")
    private String subtitle;

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getButton() {
        return this.button;
    }

    public final FailureMessage getFailureMessage() {
        return this.failureMessage;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getFasting() {
        return this.fasting;
    }

    public final String getHeader() {
        return this.header;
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

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final PickupAddressDetails getPickupAddressDetails() {
        return this.pickupAddressDetails;
    }

    public final Slot getSlot() {
        return this.slot;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusIcon() {
        return this.statusIcon;
    }

    public final String getStatusSubText() {
        return this.statusSubText;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    /**
     * These setters change fields that equals and hashCode read. An instance changed while it is a
     * HashMap key or HashSet element can no longer be found there. The eight fields from orderId
     * to title have no setters.
     */
    public final void setButton(String button) {
        this.button = button;
    }

    public final void setFailureMessage(FailureMessage failureMessage) {
        this.failureMessage = failureMessage;
    }

    public final void setFasting(String fasting) {
        this.fasting = fasting;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final void setStatusIcon(String statusIcon) {
        this.statusIcon = statusIcon;
    }

    public final void setStatusSubText(String statusSubText) {
        this.statusSubText = statusSubText;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check accepts only BookingConfirmation, which keeps equals
        // symmetric.
        if (!(other instanceof BookingConfirmation)) {
            return false;
        }

        BookingConfirmation that = (BookingConfirmation) other;

        // All seventeen fields take part, statusIcon and header included. Two confirmations with
        // the same orderId but different display text are therefore unequal.
        return Intrinsics.areEqual(this.orderId, that.orderId)
                && Intrinsics.areEqual(this.orderPlacedDate, that.orderPlacedDate)
                && Intrinsics.areEqual(this.orderDetails, that.orderDetails)
                && Intrinsics.areEqual(this.slot, that.slot)
                && Intrinsics.areEqual(this.patientDetails, that.patientDetails)
                && Intrinsics.areEqual(this.paymentDetails, that.paymentDetails)
                && Intrinsics.areEqual(this.pickupAddressDetails, that.pickupAddressDetails)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.paymentMode, that.paymentMode)
                && Intrinsics.areEqual(this.button, that.button)
                && Intrinsics.areEqual(this.statusCode, that.statusCode)
                && Intrinsics.areEqual(this.statusText, that.statusText)
                && Intrinsics.areEqual(this.statusSubText, that.statusSubText)
                && Intrinsics.areEqual(this.fasting, that.fasting)
                && Intrinsics.areEqual(this.failureMessage, that.failureMessage)
                && Intrinsics.areEqual(this.statusIcon, that.statusIcon)
                && Intrinsics.areEqual(this.header, that.header);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next hash. With every field null except
        // orderDetails, the result is orderDetails.hashCode() multiplied by 31 fourteen times,
        // wrapping on int overflow.
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + (orderPlacedDate != null ? orderPlacedDate.hashCode() : 0);
        // orderDetails is null-guarded like every other field; if it is null, it contributes 0.
        result = 31 * result + (orderDetails != null ? orderDetails.hashCode() : 0);
        result = 31 * result + (slot != null ? slot.hashCode() : 0);
        result = 31 * result + (patientDetails != null ? patientDetails.hashCode() : 0);
        result = 31 * result + (paymentDetails != null ? paymentDetails.hashCode() : 0);
        result = 31 * result + (pickupAddressDetails != null ? pickupAddressDetails.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (paymentMode != null ? paymentMode.hashCode() : 0);
        result = 31 * result + (button != null ? button.hashCode() : 0);
        result = 31 * result + (statusCode != null ? statusCode.hashCode() : 0);
        result = 31 * result + (statusText != null ? statusText.hashCode() : 0);
        result = 31 * result + (statusSubText != null ? statusSubText.hashCode() : 0);
        result = 31 * result + (fasting != null ? fasting.hashCode() : 0);
        result = 31 * result + (failureMessage != null ? failureMessage.hashCode() : 0);
        result = 31 * result + (statusIcon != null ? statusIcon.hashCode() : 0);
        result = 31 * result + (header != null ? header.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, patient and payment details included, so the output carries
        // whatever those objects' toString shows.
        return "BookingConfirmation(" +
                "orderId=" + orderId + ", " +
                "orderPlacedDate=" + orderPlacedDate + ", " +
                "orderDetails=" + orderDetails + ", " +
                "slot=" + slot + ", " +
                "patientDetails=" + patientDetails + ", " +
                "paymentDetails=" + paymentDetails + ", " +
                "pickupAddressDetails=" + pickupAddressDetails + ", " +
                "title=" + title + ", " +
                "paymentMode=" + paymentMode + ", " +
                "button=" + button + ", " +
                "statusCode=" + statusCode + ", " +
                "statusText=" + statusText + ", " +
                "statusSubText=" + statusSubText + ", " +
                "fasting=" + fasting + ", " +
                "failureMessage=" + failureMessage + ", " +
                "statusIcon=" + statusIcon + ", " +
                "header=" + header + ")";
    }
}
