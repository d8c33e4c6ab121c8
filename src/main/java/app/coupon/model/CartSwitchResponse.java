/*
 * Models a cart switch reply as Gson reads it: a list of per-item switch results plus the cart
 * details. The cart details arrive under either cart or cart_details. The no-argument constructor
 * goes through the mask constructor with mask 3, so both fields stay null until Gson fills them.
 * equals, hashCode and toString compare and print both fields.
 */
package app.coupon.model;

import app.commerce.dto.MedicineCartDetails;
import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.CartSwitchResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartSwitchResponse {
    /**
     * Final with no setter, so in code its value is fixed when the object is built.
     */
    @SerializedName("switch_result")
    private final List<CartSwitchResult> cartSwitchResultsList;
    @SerializedName(alternate = {"cart_details"}, value = "cart")
    private MedicineCartDetails medicineCartDetails;

    public CartSwitchResponse() {
        // Mask 3 has bits 1 and 2 set, so both arguments become null.
        this((List)null, (MedicineCartDetails)null, 3, (DefaultConstructorMarker)null);
    }

    public final List<CartSwitchResult> getCartSwitchResultsList() {
        return this.cartSwitchResultsList;
    }

    public final MedicineCartDetails getMedicineCartDetails() {
        return this.medicineCartDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CartSwitchResponse)) {
            return false;
        } else {
            CartSwitchResponse that = (CartSwitchResponse)other;
            // Null-safe per field, so a null list and an empty list count as different.
            if (!Intrinsics.areEqual(this.cartSwitchResultsList, that.cartSwitchResultsList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.medicineCartDetails, that.medicineCartDetails);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.cartSwitchResultsList == null ? 0 : this.cartSwitchResultsList.hashCode();
        return result * 31 + (this.medicineCartDetails == null ? 0 : this.medicineCartDetails.hashCode());
    }

    @Override
    public String toString() {
        return "CartSwitchResponse(cartSwitchResultsList=" + this.cartSwitchResultsList + ", medicineCartDetails=" + this.medicineCartDetails + ")";
    }

    public CartSwitchResponse(List<? extends CartSwitchResult> cartSwitchResultsList, MedicineCartDetails medicineCartDetails) {
        // Keeps the passed list itself rather than a copy, so later changes to that list show
        // through this response and its hash.
        this.cartSwitchResultsList = (List)cartSwitchResultsList;
        this.medicineCartDetails = medicineCartDetails;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public CartSwitchResponse(List cartSwitchResultsList, MedicineCartDetails medicineCartDetails, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cartSwitchResultsList, (mask & 2) != 0 ? null : medicineCartDetails);
    }
}
