/*
 * Returns the orderId and paymentId created for an order, with null-safe value equality and
 * hashing over both fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderIdResponse {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("paymentId")
    private String paymentId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderIdResponse)) {
            return false;
        }
        OrderIdResponse orderIdResponse = (OrderIdResponse) other;
        return Intrinsics.areEqual(this.paymentId, orderIdResponse.paymentId) && Intrinsics.areEqual(this.orderId, orderIdResponse.orderId);
    }

    /**
     * Either getter returns null when its key is missing from the JSON.
     */
    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    @Override
    public int hashCode() {
        // paymentId is folded first, matching equals. With both fields null the hash is 0, and
        // paymentId "a" alone gives 97*31 = 3007.
        int hashCode = (this.paymentId == null ? 0 : this.paymentId.hashCode()) * 31;
        String orderId = this.orderId;
        return hashCode + (orderId != null ? orderId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Printed as DiagnosticsOrderIdCreateResponse, with paymentId before orderId.
        return "DiagnosticsOrderIdCreateResponse(paymentId=" + this.paymentId + ", orderId=" + this.orderId + ")";
    }
}
