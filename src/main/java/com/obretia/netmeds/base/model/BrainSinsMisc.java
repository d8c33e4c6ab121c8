/*
 * Holds two strings read by Gson, discount and original_price. Both stay text, so callers must
 * parse them before any arithmetic.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class BrainSinsMisc {
    @SerializedName("discount")
    private String discount;

    @SerializedName("original_price")
    private String originalPrice;

    public String getDiscount() {
        return discount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
}
