package com.obretia.netmeds.base.model;

import java.io.Serializable;

import km.c_2;

/**
 * This class is Serializable, and every field is a String, so the field types add no further
 * serialization requirement.
 */
public class PriceInfo implements Serializable {

    /**
     * Amounts and percentages are kept as text. Any arithmetic must parse them first and handle
     * null or non-numeric values.
     */
    @c_2("final_price")
    private String finalPrice;

    @c_2("offered_price")
    private String offeredPrice;

    @c_2("discount_amount")
    private String discountAmount;

    /**
     * Each amount and percent has a separate _info String beside it.
     */
    @c_2("discount_amount_info")
    private String discountAmountInfo;

    @c_2("discount_percent")
    private String discountPercent;

    @c_2("discount_percent_info")
    private String discountPercentInfo;

    @c_2("hc")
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
