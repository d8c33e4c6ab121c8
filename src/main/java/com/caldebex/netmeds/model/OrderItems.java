package com.caldebex.netmeds.model;

import km.JsonKey;

/**
 * sku is a long and reads 0 when the key is missing.
 */
public class OrderItems {

    @JsonKey("brandName")
    private String brandName;

    @JsonKey("sku")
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
