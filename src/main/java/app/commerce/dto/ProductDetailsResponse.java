/*
 * Holds one ProductDetails and a list of them, both read by Gson, with the list drawn from any of
 * four JSON keys. equals and hashCode compare both fields and accept null; hashCode combines them
 * as first * 31 + second, with null counting as 0.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductDetailsResponse {


    @SerializedName(value = "product")
    private ProductDetails productDetails;


    /**
     * Gson fills this list from whichever of product_list, productsList, wishlist or saveforlater
     * is present; if several are present, the last one Gson reads wins.
     */
    @SerializedName(value = "product_list", alternate = {"productsList", "wishlist", "saveforlater"})
    private List<ProductDetails> productDetailsList;


    public final ProductDetails getProductDetails() {
        return productDetails;
    }


    public final List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResponse)) {
            return false;
        }
        ProductDetailsResponse productDetailsResponse = (ProductDetailsResponse) obj;

        if (!Intrinsics.areEqual(this.productDetails, productDetailsResponse.productDetails)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productDetailsList, productDetailsResponse.productDetailsList)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        ProductDetails productDetails = this.productDetails;
        int i = 0;
        // Example: a null productDetails and an empty list give 0 * 31 + 1 = 1, because an empty
        // List hashes to 1.
        int hashCode = (productDetails == null ? 0 : productDetails.hashCode()) * 31;

        List<ProductDetails> productDetailsList = this.productDetailsList;

        if (productDetailsList != null) {
            i = productDetailsList.hashCode();
        }

        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ProductDetailsResponse(productDetails=" + this.productDetails + ", productDetailsList=" + this.productDetailsList + ')';
    }
}
