/*
 * Pairs a list of cart tests, which must not be null, with payment details that may be null. Both
 * fields are final, so an instance never changes which objects it refers to after construction.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CartDetails {
    @SerializedName("paymentDetails")
    private final CartPaymentDetails paymentDetails;
    @SerializedName("tests")
    private final List<CartLabPackage> tests;

    public CartDetails(List<CartLabPackage> list, CartPaymentDetails cartPaymentDetails) {
        // Rejects a null tests list when the object is built through this constructor.
        // paymentDetails is not checked and may be null.
        Intrinsics.checkNotNullParameter(list, "tests");
        this.tests = list;
        this.paymentDetails = cartPaymentDetails;
    }

    public final CartPaymentDetails getPaymentDetails() {
        return this.paymentDetails;
    }

    public final List<CartLabPackage> getTests() {
        return this.tests;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartDetails)) {
                return false;
            }
            CartDetails cartDetails = (CartDetails) obj;
            if (!Intrinsics.areEqual(this.tests, cartDetails.tests)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentDetails, cartDetails.paymentDetails)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // tests is hashed without a null check while paymentDetails falls back to 0, which follows
        // the constructor's null rules. With an empty list and no payment details, the result is 1
        // × 31 + 0 = 31.
        int hashCode = this.tests.hashCode() * 31;
        CartPaymentDetails cartPaymentDetails = this.paymentDetails;
        return hashCode + (cartPaymentDetails == null ? 0 : cartPaymentDetails.hashCode());
    }

    public String toString() {
        List<CartLabPackage> tests = this.tests;
        CartPaymentDetails cartPaymentDetails = this.paymentDetails;
        return "CartDetails(tests=" + tests + ", paymentDetails=" + cartPaymentDetails + ")";
    }
}
