/*
 * Holds six string fields for the details of a PayPal payment request, each tied to a JSON key by
 * Gson's SerializedName. Only subtotal and shipping have setters; the other four are fixed by
 * whichever constructor runs. The no-argument constructor goes through the mask constructor with
 * every bit set, so it starts with all six fields null. Equality, hash and text form each read all
 * six fields, so a setter call changes the result of all three.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentRequestDetails {

    @SerializedName("subtotal")
    private String subtotal;
    @SerializedName("tax")
    private String tax;
    @SerializedName("shipping")
    private String shipping;
    @SerializedName("handling_fee")
    private String handlingFee;
    @SerializedName("shipping_discount")
    private String shippingDiscount;
    @SerializedName("insurance")
    private String insurance;

    public PaypalPaymentRequestDetails() {
        // 63 is binary 111111, one bit per field, so the mask constructor replaces all six
        // arguments with null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public final void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaypalPaymentRequestDetails)) {
            return false;
        }
        PaypalPaymentRequestDetails paypalPaymentRequestDetails = (PaypalPaymentRequestDetails) other;
        // Intrinsics.areEqual treats two nulls as equal, so two objects from the no-argument
        // constructor compare equal until a setter changes one of them.
        if (!Intrinsics.areEqual(this.subtotal, paypalPaymentRequestDetails.subtotal) || !Intrinsics.areEqual(this.tax, paypalPaymentRequestDetails.tax) || !Intrinsics.areEqual(this.shipping, paypalPaymentRequestDetails.shipping) || !Intrinsics.areEqual(this.handlingFee, paypalPaymentRequestDetails.handlingFee) || !Intrinsics.areEqual(this.shippingDiscount, paypalPaymentRequestDetails.shippingDiscount) || !Intrinsics.areEqual(this.insurance, paypalPaymentRequestDetails.insurance)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as (h + fieldHash) * 31, with null counting as 0 and
     * insurance added last without the multiply. With only insurance = "a" the result is 97, and
     * with only shippingDiscount = "a" it is 97 * 31 = 3007. Because setShipping and setSubtotal
     * change the hash, an instance used as a key in a hash-based collection should not be changed
     * through them.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String subtotal = this.subtotal;
        int lastHash = 0;
        int afterSubtotal = (subtotal == null ? 0 : subtotal.hashCode()) * 31;
        String tax = this.tax;
        int afterTax = (afterSubtotal + (tax == null ? 0 : tax.hashCode())) * 31;
        String shipping = this.shipping;
        int afterShipping = (afterTax + (shipping == null ? 0 : shipping.hashCode())) * 31;
        String handlingFee = this.handlingFee;
        int afterHandlingFee = (afterShipping + (handlingFee == null ? 0 : handlingFee.hashCode())) * 31;
        String shippingDiscount = this.shippingDiscount;
        int afterShippingDiscount = (afterHandlingFee + (shippingDiscount == null ? 0 : shippingDiscount.hashCode())) * 31;
        String insurance = this.insurance;
        if (insurance != null) {
            lastHash = insurance.hashCode();
        }
        return afterShippingDiscount + lastHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PaypalPaymentRequestDetails(subtotal=" + this.subtotal + ", tax=" + this.tax + ", shipping=" + this.shipping + ", handlingFee=" + this.handlingFee + ", shippingDiscount=" + this.shippingDiscount + ", insurance=" + this.insurance + ')';
    }

    /**
     * Stores each argument as given, null included, with no parsing or checks on the strings.
     */
    public PaypalPaymentRequestDetails(String subtotal, String tax, String shipping, String handlingFee, String shippingDiscount, String insurance) {
        this.subtotal = subtotal;
        this.tax = tax;
        this.shipping = shipping;
        this.handlingFee = handlingFee;
        this.shippingDiscount = shippingDiscount;
        this.insurance = insurance;
    }

    // Each set bit in mask replaces the matching argument with null.
    public PaypalPaymentRequestDetails(String subtotal, String tax, String shipping, String handlingFee, String shippingDiscount, String insurance, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order, 1 for subtotal up to 32 for insurance; mask 6, for
        // example, nulls tax and shipping and keeps the other four arguments.
        this((mask & 1) != 0 ? null : subtotal, (mask & 2) != 0 ? null : tax, (mask & 4) != 0 ? null : shipping, (mask & 8) != 0 ? null : handlingFee, (mask & 16) != 0 ? null : shippingDiscount, (mask & 32) != 0 ? null : insurance);
    }
}
