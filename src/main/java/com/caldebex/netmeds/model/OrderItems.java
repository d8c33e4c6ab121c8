/*
 * One product entry in an order-list row, with a brand name and a numeric SKU.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class OrderItems {

    @SerializedName("brandName")
    private String brandName;

    /**
     * Stored as long, so the JSON "sku" must be a whole number.
     */
    @SerializedName("sku")
    private long sku;

    public String getBrandName() {
        return brandName;
    }

    public long getSku() {
        return sku;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }
}
