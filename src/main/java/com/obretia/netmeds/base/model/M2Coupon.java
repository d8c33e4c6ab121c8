/*
 * Holds one coupon read from JSON by Gson, which fills both fields by their serialized names and
 * leaves either null when its key is missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon offered for prescription orders.
 */
public class M2Coupon {
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("discount")
    private String discount;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscount() {
        return discount;
    }
}
