/*
 * Describes one coupon: its code, product type, discount, order-value limits, active status and
 * window, description, id, a showList flag and a position, each mapped to JSON by Gson. Every one
 * of these values is kept exactly as received, so amounts and dates stay strings and nothing is
 * parsed or checked here. Getters exist only for couponCode, description, discount, productType
 * and showList. equals, hashCode and toString cover the twelve serialized fields and leave out
 * nmsSuperCashAmount.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCode {


    @SerializedName("couponCode")
    private String couponCode;


    @SerializedName("productType")
    private String productType;


    /**
     * Kept as a String, so any numeric use of the discount must parse it elsewhere.
     */
    @SerializedName("discount")
    private String discount;


    @SerializedName("minOrderValue")
    private String minOrderValue;


    @SerializedName("maxOrderValue")
    private String maxOrderValue;


    @SerializedName("activeStatus")
    private String activeStatus;


    @SerializedName("activeFrom")
    private String activeFrom;


    @SerializedName("activeTo")
    private String activeTo;


    /**
     * Gson reads this from couponDesc, or from description when that key is the one present.
     */
    @SerializedName(alternate = "description", value = "couponDesc")
    private String description;


    @SerializedName("couponId")
    private String couponId;


    /**
     * This is a primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("showList")
    private boolean showList;


    /**
     * A missing key leaves this at 0.
     */
    @SerializedName("position")
    private int position;



    private double nmsSuperCashAmount;


    public final String getCouponCode() {
        return couponCode;
    }


    public final String getDescription() {
        return description;
    }


    public final String getDiscount() {
        return discount;
    }


    public final String getProductType() {
        return productType;
    }


    public final boolean getShowList() {
        return showList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCode)) {
            return false;
        }
        PromoCode promoCode = (PromoCode) obj;

        // The String fields are compared in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.couponCode, promoCode.couponCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productType, promoCode.productType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.discount, promoCode.discount)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.minOrderValue, promoCode.minOrderValue)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.maxOrderValue, promoCode.maxOrderValue)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.activeStatus, promoCode.activeStatus)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.activeFrom, promoCode.activeFrom)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.activeTo, promoCode.activeTo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, promoCode.description)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.couponId, promoCode.couponId)) {
            return false;
        }

        // showList and position are primitives, so they are compared directly rather than through
        // Intrinsics.areEqual.
        if (this.showList != promoCode.showList) {
            return false;
        }

        return this.position == promoCode.position;
    }


    @Override
    public int hashCode() {
        String couponCode = this.couponCode;
        int i = 0;
        int hashCode = (couponCode == null ? 0 : couponCode.hashCode()) * 31;

        String productType = this.productType;

        int hashCode2 = (hashCode + (productType == null ? 0 : productType.hashCode())) * 31;

        String discount = this.discount;

        int hashCode3 = (hashCode2 + (discount == null ? 0 : discount.hashCode())) * 31;

        String minOrderValue = this.minOrderValue;
        int hashCode4 = (hashCode3 + (minOrderValue == null ? 0 : minOrderValue.hashCode())) * 31;

        String maxOrderValue = this.maxOrderValue;
        int hashCode5 = (hashCode4 + (maxOrderValue == null ? 0 : maxOrderValue.hashCode())) * 31;

        String activeStatus = this.activeStatus;
        int hashCode6 = (hashCode5 + (activeStatus == null ? 0 : activeStatus.hashCode())) * 31;

        String activeFrom = this.activeFrom;
        int hashCode7 = (hashCode6 + (activeFrom == null ? 0 : activeFrom.hashCode())) * 31;

        String activeTo = this.activeTo;
        int hashCode8 = (hashCode7 + (activeTo == null ? 0 : activeTo.hashCode())) * 31;

        String description = this.description;
        int hashCode9 = (hashCode8 + (description == null ? 0 : description.hashCode())) * 31;
        String couponId = this.couponId;

        if (couponId != null) {
            i = couponId.hashCode();
        }

        // couponId is folded in last among the Strings, using the same h * 31 + fieldHash step and
        // counting null as 0.
        int i2 = (hashCode9 + i) * 31;
        boolean z = this.showList;

        // showList adds 1 when true and 0 when false; e.g. with every String null, showList true
        // and position 2, the result is (0 + 1) * 31 + 2 = 33.
        return (i2 + (z ? 1 : 0)) * 31 + this.position;
    }

    @Override
    public String toString() {
        return "PromoCode(couponCode=" + this.couponCode + ", productType=" + this.productType + ", discount=" + this.discount + ", minOrderValue=" + this.minOrderValue + ", maxOrderValue=" + this.maxOrderValue + ", activeStatus=" + this.activeStatus + ", activeFrom=" + this.activeFrom + ", activeTo=" + this.activeTo + ", description=" + this.description + ", couponId=" + this.couponId + ", showList=" + this.showList + ", position=" + this.position + ')';
    }
}
