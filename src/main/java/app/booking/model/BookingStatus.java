/*
 * Holds one booking's status display data, which Gson fills from JSON with each field bound to the
 * key in its SerializedName annotation. The class declares no constructor or setters, so the
 * values come in through reflective field population and are then read through the getters.
 * equals, hashCode and toString all walk the same ten fields in one shared order, so two instances
 * decoded from identical JSON compare equal and produce the same hash.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BookingStatus {
    @SerializedName("bookingStatusIcon")
    private String bookingStatusIcon;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("header")
    private String header;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("labMessage")
    private String labMessage;
    @SerializedName("status")
    private String status;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("statusSubText")
    private String statusSubText;
    @SerializedName("statusText")
    private String statusText;
    @SerializedName("NMSMsg")
    private String NMSMsg;

    public final String getBookingStatusIcon() {
        return this.bookingStatusIcon;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getNMSMsg() {
        return this.NMSMsg;
    }

    /**
     * Compares fields with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals on the first value, and returns false at the first mismatch. Passing the same
     * object skips every check and returns true, and passing null fails the instanceof test.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BookingStatus)) {
                return false;
            }
            BookingStatus bookingStatus = (BookingStatus) obj;
            if (!Intrinsics.areEqual(this.header, bookingStatus.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, bookingStatus.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusCode, bookingStatus.statusCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusText, bookingStatus.statusText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusSubText, bookingStatus.statusSubText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonText, bookingStatus.buttonText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bookingStatusIcon, bookingStatus.bookingStatusIcon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.labMessage, bookingStatus.labMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.NMSMsg, bookingStatus.NMSMsg)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, bookingStatus.imageUrl)) {
                return false;
            }
        }
        return true;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusSubText() {
        return this.statusSubText;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    /**
     * Folds the fields in the same order as equals: the running total is multiplied by 31 before
     * each next field's hash is added, and a null field adds 0, so any field may be absent. For
     * example, with only header set to "a" (hash 97) and the other nine null, the result is 97 ×
     * 31^9, with int overflow wrapping silently.
     */
    public int hashCode() {
        String header = this.header;
        int hashCode = (header == null ? 0 : header.hashCode()) * 31;
        String status = this.status;
        int hashCode2 = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        Integer statusCode = this.statusCode;
        int hashCode3 = (hashCode2 + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        String statusText = this.statusText;
        int hashCode4 = (hashCode3 + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String statusSubText = this.statusSubText;
        int hashCode5 = (hashCode4 + (statusSubText == null ? 0 : statusSubText.hashCode())) * 31;
        String buttonText = this.buttonText;
        int hashCode6 = (hashCode5 + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String bookingStatusIcon = this.bookingStatusIcon;
        int hashCode7 = (hashCode6 + (bookingStatusIcon == null ? 0 : bookingStatusIcon.hashCode())) * 31;
        String labMessage = this.labMessage;
        int hashCode8 = (hashCode7 + (labMessage == null ? 0 : labMessage.hashCode())) * 31;
        String NMSMsg = this.NMSMsg;
        int hashCode9 = (hashCode8 + (NMSMsg == null ? 0 : NMSMsg.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return hashCode9 + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    /**
     * Prints the fields in the equals order; a null field appears as the text null because string
     * concatenation converts it that way.
     */
    public String toString() {
        String header = this.header;
        String status = this.status;
        Integer statusCode = this.statusCode;
        String statusText = this.statusText;
        String statusSubText = this.statusSubText;
        String buttonText = this.buttonText;
        String bookingStatusIcon = this.bookingStatusIcon;
        String labMessage = this.labMessage;
        String NMSMsg = this.NMSMsg;
        String imageUrl = this.imageUrl;
        return "BookingStatus(header=" + header + ", status=" + status + ", statusCode=" + statusCode + ", statusText=" + statusText + ", statusSubText=" + statusSubText + ", buttonText=" + buttonText + ", bookingStatusIcon=" + bookingStatusIcon + ", labMessage=" + labMessage + ", NMSMsg=" + NMSMsg + ", imageUrl=" + imageUrl + ")";
    }
}
