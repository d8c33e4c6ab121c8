/*
 * Wraps a reply that holds a boxed status and an OrderHoldFlagRequest result, both mapped by
 * Gson's @SerializedName. Only status has a getter. equals, hashCode and toString pass the result
 * on to OrderHoldFlagRequest's own versions of those methods.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHoldFlagResponse {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("result")
    private OrderHoldFlagRequest result;

    public OrderHoldFlagResponse() {
        // Mask 3 sets both bits, so both arguments are ignored: status becomes Boolean.FALSE and
        // result becomes null.
        this(false, null, 3, null);
    }

    public OrderHoldFlagResponse(Boolean status, OrderHoldFlagRequest orderHoldFlagRequest) {
        this.status = status;
        this.result = orderHoldFlagRequest;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public OrderHoldFlagResponse(Boolean status, OrderHoldFlagRequest orderHoldFlagRequest, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Boolean.FALSE : status, (mask & 2) != 0 ? null : orderHoldFlagRequest);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHoldFlagResponse)) {
            return false;
        }
        OrderHoldFlagResponse orderHoldFlagResponse = (OrderHoldFlagResponse) obj;
        if (Intrinsics.areEqual(this.status, orderHoldFlagResponse.status) && Intrinsics.areEqual(this.result, orderHoldFlagResponse.result)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean status = this.status;
        int i = 0;
        // Example: status TRUE and result null give 1231 * 31 + 0 = 38161.
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        OrderHoldFlagRequest orderHoldFlagRequest = this.result;
        if (orderHoldFlagRequest != null) {
            i = orderHoldFlagRequest.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "OrderHoldFlagResponse(status=" + this.status + ", result=" + this.result + ')';
    }

    public final Boolean getStatus() {
        return this.status;
    }
}
