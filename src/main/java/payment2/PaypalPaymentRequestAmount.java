/*
 * Describes the amount part of a payment request: total and currency as strings plus an optional
 * details object, which Gson maps to total, currency and details. Instances start empty from the
 * no-argument constructor and are filled through setters. Equality and hashing cover all three
 * fields.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentRequestAmount {

    /**
     * The total is a string, so its formatting, such as the number of decimal places, is whatever
     * the caller passes to setTotal.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("currency")
    private String currency;
    @SerializedName("details")
    private PaypalPaymentRequestDetails details;

    public PaypalPaymentRequestAmount() {
        // Mask 7 (binary 111) omits all three arguments, so total, currency and details start
        // null.
        this(null, null, null, 7, null);
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDetails(PaypalPaymentRequestDetails paypalPaymentRequestDetails) {
        this.details = paypalPaymentRequestDetails;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalPaymentRequestAmount)) {
            return false;
        }
        PaypalPaymentRequestAmount paypalPaymentRequestAmount = (PaypalPaymentRequestAmount) obj;
        if (!Intrinsics.areEqual(this.total, paypalPaymentRequestAmount.total) || !Intrinsics.areEqual(this.currency, paypalPaymentRequestAmount.currency) || !Intrinsics.areEqual(this.details, paypalPaymentRequestAmount.details)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String total = this.total;
        int result = 0;
        // Computed as (total hash times 31 plus currency hash) times 31 plus details hash, with
        // nulls as 0. With only currency set to a string hashing to c, the result is 31c.
        int totalHash = (total == null ? 0 : total.hashCode()) * 31;
        String currency = this.currency;
        int currencyHash = (totalHash + (currency == null ? 0 : currency.hashCode())) * 31;
        PaypalPaymentRequestDetails paypalPaymentRequestDetails = this.details;
        if (paypalPaymentRequestDetails != null) {
            result = paypalPaymentRequestDetails.hashCode();
        }
        return currencyHash + result;
    }

    @Override
    public String toString() {
        return "PaypalPaymentRequestAmount(total=" + this.total + ", currency=" + this.currency + ", details=" + this.details + ")";
    }

    public PaypalPaymentRequestAmount(String total, String currency, PaypalPaymentRequestDetails paypalPaymentRequestDetails) {
        this.total = total;
        this.currency = currency;
        this.details = paypalPaymentRequestDetails;
    }

    public PaypalPaymentRequestAmount(String total, String currency, PaypalPaymentRequestDetails paypalPaymentRequestDetails, int i, DefaultConstructorMarker marker) {
        // Bit 1 replaces total, bit 2 replaces currency and bit 4 replaces details, each with
        // null.
        this((i & 1) != 0 ? null : total, (i & 2) != 0 ? null : currency, (i & 4) != 0 ? null : paypalPaymentRequestDetails);
    }
}
