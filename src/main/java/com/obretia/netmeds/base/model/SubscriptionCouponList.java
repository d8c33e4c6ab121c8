/*
 * One subscription coupon parsed by Gson; like M2Coupon it holds a code and a discount, plus a
 * description.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon offered for subscription orders.
 */
public class SubscriptionCouponList {
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("description")
    private String description;
    /**
     * The discount is a string, not a number, so callers must parse it before any arithmetic.
     */
    @SerializedName("discount")
    private String discount;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }
}
