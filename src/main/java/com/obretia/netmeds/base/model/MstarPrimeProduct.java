/*
 * Describes one purchasable item read from JSON by Gson: a duration, a name, a numeric product
 * code, a recommended flag and two prices.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class MstarPrimeProduct {

    @SerializedName("duration")
    private int duration;

    /**
     * Both prices start at BigDecimal.ZERO, so a missing "mrp" or "selling_price" key reads as
     * zero; a setter given null replaces that default.
     */
    @SerializedName("mrp")
    private BigDecimal mrp = BigDecimal.ZERO;

    @SerializedName("name")
    private String name;

    /**
     * int, so a missing "product_code" key gives 0.
     */
    @SerializedName("product_code")
    private int productCode;

    /**
     * Read through isRecommended; a missing key gives false.
     */
    @SerializedName("recommended")
    private boolean recommended;

    @SerializedName("selling_price")
    private BigDecimal sellingPrice = BigDecimal.ZERO;

    public int getDuration() {
        return duration;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public String getName() {
        return name;
    }

    public int getProductCode() {
        return productCode;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
