/*
 * Wraps the customer details object found under the "your_details" key of a reply. Equality, hash
 * and the text form all defer to that one object, with null equal to null and a null field hashing
 * to 0.
 */
package app.commerce.dto;

import com.obretia.netmeds.base.model.MStarCustomerDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailsResponse {

    @com.google.gson.annotations.SerializedName("your_details")
    private MStarCustomerDetails customerDetails;

    /**
     * Returns null when the reply had no "your_details" key.
     */
    public final MStarCustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CustomerDetailsResponse)) {
            return false;
        }

        CustomerDetailsResponse o = (CustomerDetailsResponse) other;
        return Intrinsics.areEqual(this.customerDetails, o.customerDetails);
    }

    @Override
    public int hashCode() {
        return this.customerDetails == null ? 0 : this.customerDetails.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerDetailsResponse(customerDetails=" + this.customerDetails + ")";
    }
}
