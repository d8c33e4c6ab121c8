/*
 * Price breakdown for an item, parsed from JSON: a final and an offered price, a discount amount
 * and a discount percent, each with a matching info string, plus an hc value. All values are
 * strings, so nothing here checks that they are numbers or that they agree with each other. The
 * class implements Serializable so instances can go through Java object serialization, and every
 * field is a String, which is serializable too.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PriceInfo implements Serializable {

    @SerializedName("final_price")
    private String finalPrice;

    @SerializedName("offered_price")
    private String offeredPrice;

    /**
     * Amount and percent are separate keys, so either can be present without the other, and a
     * missing one leaves null.
     */
    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("discount_amount_info")
    private String discountAmountInfo;

    @SerializedName("discount_percent")
    private String discountPercent;

    @SerializedName("discount_percent_info")
    private String discountPercentInfo;

    @SerializedName("hc")
    private String hc;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountInfo() {
        return discountAmountInfo;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountPercentInfo() {
        return discountPercentInfo;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getHc() {
        return hc;
    }

    public String getOfferedPrice() {
        return offeredPrice;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountInfo(String discountAmountInfo) {
        this.discountAmountInfo = discountAmountInfo;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountPercentInfo(String discountPercentInfo) {
        this.discountPercentInfo = discountPercentInfo;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setOfferedPrice(String offeredPrice) {
        this.offeredPrice = offeredPrice;
    }
}
