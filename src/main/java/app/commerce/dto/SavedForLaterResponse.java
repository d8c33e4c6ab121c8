/*
 * Carries a product list that Gson fills from whichever of "product_list", "productsList",
 * "wishlist" or "saveforlater" appears in the JSON, so one type serves several response shapes.
 * The no-argument constructor leaves the list null, and equals, hashCode and toString all accept
 * that.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedForLaterResponse {


    /**
     * Gson accepts the primary name or any alternate when reading, but writes only "product_list"
     * when serializing.
     */
    @SerializedName(value = "product_list", alternate = {"productsList", "wishlist", "saveforlater"})
    private List<ProductDetails> productDetailsList;


    public SavedForLaterResponse() {
        this(null, 1, null);
    }


    public final List<ProductDetails> getProductDetailsList() {
        return this.productDetailsList;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedForLaterResponse)) {
            return false;
        } else {
            SavedForLaterResponse that = (SavedForLaterResponse) other;
            if (!Intrinsics.areEqual(this.productDetailsList, that.productDetailsList)) {
                return false;
            }
            return true;
        }
    }


    /**
     * A null list hashes to 0, which matches equals, where two null lists compare equal.
     */
    public int hashCode() {
        return this.productDetailsList == null ? 0 : this.productDetailsList.hashCode();
    }


    public String toString() {
        return "SavedForLaterResponse(productDetailsList=" + this.productDetailsList + ")";
    }


    public SavedForLaterResponse(List<ProductDetails> productDetailsList) {
        super();
        this.productDetailsList = productDetailsList;
    }

    // Fills in the default list when its bit is set in mask.
    public SavedForLaterResponse(List productDetailsList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : productDetailsList);
    }
}
