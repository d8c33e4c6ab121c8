/*
 * Models a generic-medicine result read from JSON: a main drug and a list of generic brands as
 * ProductDetails, a discount object, and two texts for the saving and the discount. The field
 * genericDiscount maps to the JSON key discount, while the other fields keep their own names. The
 * no-argument constructor nulls all five fields through mask 31. equals, hashCode and toString run
 * in constructor order, saveUpTo first and genericDiscount last, which differs from declaration
 * order.
 */
package app.coupon.model;

import java.util.List;
import app.commerce.dto.ProductDetails;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenericMedicinesResult {
    @SerializedName("discount")
    private GenericDiscount genericDiscount;
    @SerializedName("genericBrands")
    private List<ProductDetails> genericBrands;
    @SerializedName("discountText")
    private String discountText;
    @SerializedName("mainDrug")
    private ProductDetails mainDrug;
    @SerializedName("saveUpTo")
    private String saveUpTo;

    public GenericMedicinesResult() {
        // Mask 31 sets bits 1 through 16, one per parameter, so every field starts null.
        this((String) null, (String) null, (ProductDetails) null, (List) null, (GenericDiscount) null, 31, (DefaultConstructorMarker) null);
    }

    public final String getDiscountText() {
        return this.discountText;
    }

    public final List<ProductDetails> getGenericBrands() {
        // Returns the held list directly and may return null, since no constructor path replaces a
        // null list with an empty one.
        return this.genericBrands;
    }

    public final GenericDiscount getGenericDiscount() {
        return this.genericDiscount;
    }

    public final ProductDetails getMainDrug() {
        return this.mainDrug;
    }

    public final String getSaveUpTo() {
        return this.saveUpTo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericMedicinesResult)) {
            return false;
        }
        GenericMedicinesResult genericMedicinesResult = (GenericMedicinesResult) obj;
        // mainDrug is compared through ProductDetails.equals and genericBrands through the list's
        // element-wise equals. genericDiscount is compared through GenericDiscount.equals, which
        // compares content and tooltip.
        return Intrinsics.areEqual(this.saveUpTo, genericMedicinesResult.saveUpTo) && Intrinsics.areEqual(this.discountText, genericMedicinesResult.discountText) && Intrinsics.areEqual(this.mainDrug, genericMedicinesResult.mainDrug) && Intrinsics.areEqual(this.genericBrands, genericMedicinesResult.genericBrands) && Intrinsics.areEqual(this.genericDiscount, genericMedicinesResult.genericDiscount);
    }

    @Override
    public int hashCode() {
        String saveUpTo = this.saveUpTo;
        int tailHash = 0;
        // Each field's hash (0 for null) is added to the running total, which is then multiplied
        // by 31; genericDiscount is added last unmultiplied. Worked case: only saveUpTo set to s
        // gives s.hashCode() times 31 to the fourth power, with int overflow wrapping.
        int saveUpToHash = (saveUpTo == null ? 0 : saveUpTo.hashCode()) * 31;
        String discountText = this.discountText;
        int discountTextHash = (saveUpToHash + (discountText == null ? 0 : discountText.hashCode())) * 31;
        ProductDetails productDetails = this.mainDrug;
        int mainDrugHash = (discountTextHash + (productDetails == null ? 0 : productDetails.hashCode())) * 31;
        List<ProductDetails> genericBrands = this.genericBrands;
        int genericBrandsHash = (mainDrugHash + (genericBrands == null ? 0 : genericBrands.hashCode())) * 31;
        GenericDiscount genericDiscount = this.genericDiscount;
        if (genericDiscount != null) {
            tailHash = genericDiscount.hashCode();
        }
        return genericBrandsHash + tailHash;
    }

    @Override
    public String toString() {
        return "GenericMedicinesResult(saveUpTo=" + this.saveUpTo + ", discountText=" + this.discountText + ", mainDrug=" + this.mainDrug + ", genericBrands=" + this.genericBrands + ", genericDiscount=" + this.genericDiscount + ')';
    }

    /**
     * Stores all five arguments unchecked; null is accepted for every one, including the list.
     */
    public GenericMedicinesResult(String saveUpTo, String discountText, ProductDetails mainDrug, List<ProductDetails> genericBrands, GenericDiscount genericDiscount) {
        this.saveUpTo = saveUpTo;
        this.discountText = discountText;
        this.mainDrug = mainDrug;
        this.genericBrands = genericBrands;
        this.genericDiscount = genericDiscount;
    }

    // Each bit of mask selects the default value for the matching parameter
    public GenericMedicinesResult(String saveUpTo, String discountText, ProductDetails mainDrug, List genericBrands, GenericDiscount genericDiscount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : saveUpTo, (mask & 2) != 0 ? null : discountText, (mask & 4) != 0 ? null : mainDrug, (mask & 8) != 0 ? null : genericBrands, (mask & 16) != 0 ? null : genericDiscount);
    }
}
