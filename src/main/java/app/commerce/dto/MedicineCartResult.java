/*
 * Wraps a cart response from Gson, made of the cart details and a cart id. The details can arrive
 * under either of two JSON keys. equals, hashCode and toString combine the details' own methods
 * with the int id.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineCartResult 
{
    /**
     * When reading, Gson accepts either "cart" or "cart_details" for this field. When writing, it
     * uses "cart".
     */
    @SerializedName(
            value = "cart",
            alternate = "cart_details"
    )
    private MedicineCartDetails cartDetails;

    @SerializedName("cart_id")
    private int cartId;

    public MedicineCartResult() {
    }


    public final MedicineCartDetails getCartDetails() {
        return this.cartDetails;
    }

    public final int getCartId() {
        return this.cartId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MedicineCartResult)) {
            return false;
        } else {
            MedicineCartResult that = (MedicineCartResult)other;
            if (!Intrinsics.areEqual(this.cartDetails, that.cartDetails)) {
                return false;
            } else {
                return this.cartId == that.cartId;
            }
        }
    }

    @Override
    public int hashCode() {
        MedicineCartDetails details = this.cartDetails;
        int result;
        // Null details add 0 before the id is mixed in. For example, null details with cartId 7
        // give 0*31+7 = 7.
        if (details == null) {
            result = 0;
        } else {
            result = details.hashCode();
        }

        result = result * 31 + this.cartId;
        return result;
    }

    @Override
    public String toString() {
        MedicineCartDetails details = this.cartDetails;
        int id = this.cartId;
        return "MedicineCartResult(cartDetails=" + details + ", cartId=" + id + ")";
    }
}
