/*
 * Immutable value for one earlier order: order date, display text, order and sub-order ids and a
 * review flag, each mapped to the JSON key named in its annotation. The no-argument and mask
 * constructors fill in defaults and then delegate to the five-argument constructor. equals,
 * hashCode and toString all cover the five fields in declaration order.
 */
package app.coupon.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LastPurchased {
    @SerializedName("orderDate")
    private final String orderDate;
    @SerializedName("lastPurchasedText")
    private final String lastPurchasedText;
    @SerializedName("orderId")
    private final String orderId;
    @SerializedName("subOrderId")
    private final String subOrderId;
    @SerializedName("writeReviewStatus")
    private final Boolean writeReviewStatus;

    /**
     * Mask 31 is binary 11111, so all five arguments are replaced: the four strings become null
     * and writeReviewStatus becomes false.
     */
    public LastPurchased() {
        this((String) null, (String) null, (String) null, (String) null, (Boolean) null, 31, (DefaultConstructorMarker) null);
    }

    public final String getLastPurchasedText() {
        return this.lastPurchasedText;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getSubOrderId() {
        return this.subOrderId;
    }

    public final Boolean getWriteReviewStatus() {
        return this.writeReviewStatus;
    }

    /**
     * Compares the fields null-safely through Intrinsics.areEqual, stopping at the first
     * difference; orderDate takes part in the comparison like the other four fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastPurchased)) {
            return false;
        }
        LastPurchased that = (LastPurchased) other;
        if (!Intrinsics.areEqual(this.orderDate, that.orderDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPurchasedText, that.lastPurchasedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, that.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subOrderId, that.subOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeReviewStatus, that.writeReviewStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a no-argument instance the four null strings contribute 0, so the result is just the
        // hash of Boolean false, 1237.
        int hashCode = (((((((this.orderDate == null ? 0 : this.orderDate.hashCode()) * 31) + (this.lastPurchasedText == null ? 0 : this.lastPurchasedText.hashCode())) * 31) + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31) + (this.subOrderId == null ? 0 : this.subOrderId.hashCode())) * 31;
        return hashCode + (this.writeReviewStatus == null ? 0 : this.writeReviewStatus.hashCode());
    }

    /**
     * A no-argument instance prints LastPurchased(orderDate=null, lastPurchasedText=null,
     * orderId=null, subOrderId=null, writeReviewStatus=false).
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LastPurchased(orderDate=");
        stringBuilder.append(this.orderDate);
        stringBuilder.append(", lastPurchasedText=");
        stringBuilder.append(this.lastPurchasedText);
        stringBuilder.append(", orderId=");
        stringBuilder.append(this.orderId);
        stringBuilder.append(", subOrderId=");
        stringBuilder.append(this.subOrderId);
        stringBuilder.append(", writeReviewStatus=");
        stringBuilder.append(this.writeReviewStatus);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public LastPurchased(String orderDate, String lastPurchasedText, String orderId, String subOrderId, Boolean writeReviewStatus) {
        this.orderDate = orderDate;
        this.lastPurchasedText = lastPurchasedText;
        this.orderId = orderId;
        this.subOrderId = subOrderId;
        this.writeReviewStatus = writeReviewStatus;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public LastPurchased(String orderDate, String lastPurchasedText, String orderId, String subOrderId, Boolean writeReviewStatus, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4, 8 and 16 follow parameter order. Mask 16 keeps the four strings as passed
        // and forces writeReviewStatus to false, while mask 0 passes everything through unchanged,
        // null included.
        this((mask & 1) != 0 ? null : orderDate, (mask & 2) != 0 ? null : lastPurchasedText, (mask & 4) != 0 ? null : orderId, (mask & 8) != 0 ? null : subOrderId, (mask & 16) != 0 ? Boolean.valueOf(false) : writeReviewStatus);
    }
}
