package app.booking.model;

import km.c_2;
import s00.t_2;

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

    @c_2("orderId")
    private String orderId;

    /**
     * The c_2 string orderPlacedAt differs from the field name; renaming the field leaves that
     * string as is, but toString would print the new name.
     */
    @c_2("orderPlacedAt")
    private String orderPlacedDate;

    @c_2("orderDetails")
    private OrderDetails orderDetails;

    @c_2("slot")
    private Slot slot;

    @c_2("patientDetails")
    private PatientDetails patientDetails;

    @c_2("paymentDetails")
    private PaymentDetails2 paymentDetails;

    @c_2("pickupAddressDetails")
    private PickupAddressDetails pickupAddressDetails;

    @c_2("title")
    private String title;

    @c_2("paymentMode")
    private String paymentMode;

    @c_2("buttonText")
    private String button;

    /**
     * statusCode is a boxed Integer, so an unset value stays null rather than 0; callers that
     * unbox it must check for null first.
     */
    @c_2("statusCode")
    private Integer statusCode;

    @c_2("statusText")
    private String statusText;

    @c_2("statusSubText")
    private String statusSubText;

    @c_2("fasting")
    private String fasting;

    @c_2("failureMessage")
    private FailureMessage failureMessage;

    /**
     * statusIcon and header carry no c_2 annotation, unlike every other field; the shown code
     * fills them only through setStatusIcon and setHeader.
     */
    private String statusIcon;

    private String header;

    public final String getButton() {
        return this.button;
    }

    public final FailureMessage getFailureMessage() {
        return this.failureMessage;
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

    public final PaymentDetails2 getPaymentDetails() {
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
        return t_2.b(this.orderId, that.orderId)
                && t_2.b(this.orderPlacedDate, that.orderPlacedDate)
                && t_2.b(this.orderDetails, that.orderDetails)
                && t_2.b(this.slot, that.slot)
                && t_2.b(this.patientDetails, that.patientDetails)
                && t_2.b(this.paymentDetails, that.paymentDetails)
                && t_2.b(this.pickupAddressDetails, that.pickupAddressDetails)
                && t_2.b(this.title, that.title)
                && t_2.b(this.paymentMode, that.paymentMode)
                && t_2.b(this.button, that.button)
                && t_2.b(this.statusCode, that.statusCode)
                && t_2.b(this.statusText, that.statusText)
                && t_2.b(this.statusSubText, that.statusSubText)
                && t_2.b(this.fasting, that.fasting)
                && t_2.b(this.failureMessage, that.failureMessage)
                && t_2.b(this.statusIcon, that.statusIcon)
                && t_2.b(this.header, that.header);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next hash. With every field null except
        // orderDetails, the result is orderDetails.hashCode() multiplied by 31 fourteen times,
        // wrapping on int overflow.
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + (orderPlacedDate != null ? orderPlacedDate.hashCode() : 0);
        // orderDetails is the one field hashed with no null guard; if it is null, hashCode throws
        // NullPointerException.
        result = 31 * result + orderDetails.hashCode();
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
