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
    /**
     * The JSON key stays "NMSMsg" exactly, capital letters included. Changing the case would leave
     * this field null after parsing.
     */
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
     * Value equality over all ten fields, including status and labMessage, which have no getters.
     * Two instances that differ only in those fields are still unequal.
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
            // statusCode is a boxed Integer compared with equals, so two nulls match and null
            // never matches a number.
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
     * Uses the same fields in the same order as equals, which keeps equal objects on equal hashes.
     * A null field adds 0 before the next multiply by 31. If a field is added to equals, add it
     * here in the same position.
     */
    public int hashCode() {
        String str = this.header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.status;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.statusCode;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.statusText;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.statusSubText;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.buttonText;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.bookingStatusIcon;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.labMessage;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.NMSMsg;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.imageUrl;
        return hashCode9 + (str9 != null ? str9.hashCode() : 0);
    }

    public String toString() {
        String str = this.header;
        String str2 = this.status;
        Integer num = this.statusCode;
        String str3 = this.statusText;
        String str4 = this.statusSubText;
        String str5 = this.buttonText;
        String str6 = this.bookingStatusIcon;
        String str7 = this.labMessage;
        String str8 = this.NMSMsg;
        String str9 = this.imageUrl;
        return "BookingStatus(header=" + str + ", status=" + str2 + ", statusCode=" + num + ", statusText=" + str3 + ", statusSubText=" + str4 + ", buttonText=" + str5 + ", bookingStatusIcon=" + str6 + ", labMessage=" + str7 + ", NMSMsg=" + str8 + ", imageUrl=" + str9 + ")";
    }
}
