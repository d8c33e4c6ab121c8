package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents failure messages related to a booking.
 *
 * @param imageUrl Optional image URL related to the failure.
 * @param NMSMsg NMS failure message.
 * @param bookingFailed Specific message indicating that the booking has failed.
 * @param labMessage Message sent by the lab.
 */
public final class FailureMessage {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("NMSMsg")
    private final String NMSMsg;

    @SerializedName("bookingFailed")
    private final String bookingFailed;

    @SerializedName("labMessage")
    private final String labMessage;

    /**
     * imageUrl is the only argument not passed to Intrinsics.checkNotNullParameter and the only non-final field.
     */
    public FailureMessage(String imageUrl, String NMSMsg, String bookingFailed, String labMessage) {
        Intrinsics.checkNotNullParameter(NMSMsg, "NMSMsg");
        Intrinsics.checkNotNullParameter(bookingFailed, "bookingFailed");
        Intrinsics.checkNotNullParameter(labMessage, "labMessage");

        this.imageUrl = imageUrl;
        this.NMSMsg = NMSMsg;
        this.bookingFailed = bookingFailed;
        this.labMessage = labMessage;
    }

    public final String getBookingFailed() {
        return bookingFailed;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLabMessage() {
        return labMessage;
    }

    public final String getNMSMsg() {
        return NMSMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof here matches exactly FailureMessage.
        if (!(other instanceof FailureMessage)) return false;

        FailureMessage that = (FailureMessage) other;

        return Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.NMSMsg, that.NMSMsg)
                && Intrinsics.areEqual(this.bookingFailed, that.bookingFailed)
                && Intrinsics.areEqual(this.labMessage, that.labMessage);
    }

    @Override
    public int hashCode() {
        // A null imageUrl adds 0. NMSMsg, bookingFailed and labMessage are dereferenced directly,
        // so a null in any of them makes hashCode throw NullPointerException.
        int result = imageUrl != null ? imageUrl.hashCode() : 0;
        result = 31 * result + NMSMsg.hashCode();
        result = 31 * result + bookingFailed.hashCode();
        result = 31 * result + labMessage.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FailureMessage(imageUrl=" + imageUrl + ", NMSMsg=" + NMSMsg +
                ", bookingFailed=" + bookingFailed + ", labMessage=" + labMessage + ")";
    }
}
