/*
 * Groups one order-history entry: a title, a list of order items, options, a fasting note, and an
 * optional report option, booking status and receipt, all bound from JSON by Gson. Equality and
 * hashing recurse into the nested models, so two entries match only when every nested order item
 * and receipt also match.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHistory {
    @SerializedName("bookingStatus")
    private BookingStatus bookingStatus;
    /**
     * The JSON key "receipt" fills downloadReceipt and "orderDetail" fills orders, so payload keys
     * and field names differ.
     */
    @SerializedName("receipt")
    private DownloadReceipt downloadReceipt;
    @SerializedName("fasting")
    private String fasting;
    @SerializedName("options")
    private List<Option> options;
    @SerializedName("orderDetail")
    private List<OrderItem> orders;
    @SerializedName("reportOption")
    private ReportOption reportOption;
    /**
     * title has no getter. It is used only in equals, hashCode and toString.
     */
    @SerializedName("title")
    private String title;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistory)) {
            return false;
        }
        OrderHistory orderHistory = (OrderHistory) other;
        // title is compared first. The order only affects how soon a mismatch returns, not the
        // result.
        return Intrinsics.areEqual(this.title, orderHistory.title) && Intrinsics.areEqual(this.orders, orderHistory.orders) && Intrinsics.areEqual(this.options, orderHistory.options) && Intrinsics.areEqual(this.fasting, orderHistory.fasting) && Intrinsics.areEqual(this.reportOption, orderHistory.reportOption) && Intrinsics.areEqual(this.bookingStatus, orderHistory.bookingStatus) && Intrinsics.areEqual(this.downloadReceipt, orderHistory.downloadReceipt);
    }

    public final BookingStatus getBookingStatus() {
        return this.bookingStatus;
    }

    public final DownloadReceipt getDownloadReceipt() {
        return this.downloadReceipt;
    }

    public final String getFasting() {
        return this.fasting;
    }

    public final List<Option> getOptions() {
        return this.options;
    }

    public final List<OrderItem> getOrders() {
        return this.orders;
    }

    public final ReportOption getReportOption() {
        return this.reportOption;
    }

    @Override
    public int hashCode() {
        // title, orders, options and fasting are dereferenced directly and must be set.
        // reportOption, bookingStatus and downloadReceipt may be null, and then add 0.
        int hashCode = ((((((((this.title.hashCode() * 31) + this.orders.hashCode()) * 31) + this.options.hashCode()) * 31) + this.fasting.hashCode()) * 31) + (this.reportOption == null ? 0 : this.reportOption.hashCode())) * 31;
        BookingStatus bookingStatus = this.bookingStatus;
        int hashCode2 = (hashCode + (bookingStatus == null ? 0 : bookingStatus.hashCode())) * 31;
        DownloadReceipt downloadReceipt = this.downloadReceipt;
        // The receipt's share comes from DownloadReceipt.hashCode. For example, a receipt with
        // only url "a" adds 97.
        return hashCode2 + (downloadReceipt != null ? downloadReceipt.hashCode() : 0);
    }

    @Override
    public String toString() {
        String title = this.title;
        List<OrderItem> orders = this.orders;
        List<Option> options = this.options;
        String fasting = this.fasting;
        ReportOption reportOption = this.reportOption;
        BookingStatus bookingStatus = this.bookingStatus;
        DownloadReceipt downloadReceipt = this.downloadReceipt;
        return "OrderHistory(title=" + title + ", orders=" + orders + ", options=" + options + ", fasting=" + fasting + ", reportOption=" + reportOption + ", bookingStatus=" + bookingStatus + ", downloadReceipt=" + downloadReceipt + ")";
    }
}
