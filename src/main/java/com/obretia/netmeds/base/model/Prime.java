/*
 * Prime status with a nested discount object and a discount percent, read from JSON and marked
 * Serializable.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Prime implements Serializable {
    /**
     * Both status and discount_percent are primitives, so a missing key leaves false or 0, while a
     * missing discount leaves null.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("discount")
    private Discount discount;
    @SerializedName("discount_percent")
    private int discount_percent;

    public Discount getDiscount() {
        return discount;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
