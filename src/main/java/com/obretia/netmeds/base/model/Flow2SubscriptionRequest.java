/*
 * Request body with an order id and a refill interval, both sent as strings under the keys orderId
 * and refillDays. No conversion or check happens here, so callers must format refillDays
 * themselves.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class Flow2SubscriptionRequest {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("refillDays")
    private String refillDays;

    public String getOrderId() {
        return this.orderId;
    }

    public String getRefillDays() {
        return this.refillDays;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefillDays(String refillDays) {
        this.refillDays = refillDays;
    }
}
