/*
 * Mutable request body carrying one payer identifier, written under the JSON key "payer_id"; it
 * can be built empty and filled through setPayerId, and equality and hashing follow the current
 * payerId.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**data class PaypalExecutePaymentRequest*/
public final class PaypalExecutePaymentRequest {
    @SerializedName("payer_id")
    private String payerId;

    public PaypalExecutePaymentRequest() {
        // Mask 1 sets the only bit, so this builds a request whose payerId is null.
        this(null, 1, null);
    }

    public final void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaypalExecutePaymentRequest)) {
                return false;
            }

            PaypalExecutePaymentRequest that = (PaypalExecutePaymentRequest) other;
            if (!Intrinsics.areEqual(this.payerId, that.payerId)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null payerId hashes to 0; since setPayerId can change the hash, a request should not be
     * changed while it sits in a hash-based collection.
     */
    public int hashCode() {
        String value = this.payerId;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "PaypalExecutePaymentRequest(payerId=" + this.payerId + ")";
    }

    public PaypalExecutePaymentRequest(String payerId) {
        this.payerId = payerId;
    }

    // Default-argument constructor: a set bit 1 in mask replaces payerId with null.
    public PaypalExecutePaymentRequest(String payerId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : payerId);
    }
}
