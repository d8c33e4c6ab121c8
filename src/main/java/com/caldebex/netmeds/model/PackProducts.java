/*
 * One pack option for a product as Gson reads it: pack size, price, struck-through price, discount
 * and display text, on top of whatever BaseResponse declares.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PackProducts extends BaseResponse {

    /**
     * Prices and discount are strings as sent, so any arithmetic needs parsing first. A missing
     * key leaves them null.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("packPrice")
    private String packPrice;

    /**
     * Boxed Integer, so an absent "packSize" stays null, and unboxing it to int would throw a
     * NullPointerException.
     */
    @SerializedName("packSize")
    private Integer packSize;

    @SerializedName("packStrikePrice")
    private String packStrikePrice;

    @SerializedName("packText")
    private String packText;

    public String getDiscount() {
        return discount;
    }

    public String getPackPrice() {
        return packPrice;
    }

    public Integer getPackSize() {
        return packSize;
    }

    public String getPackStrikePrice() {
        return packStrikePrice;
    }

    public String getPackText() {
        return packText;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPackPrice(String packPrice) {
        this.packPrice = packPrice;
    }

    public void setPackSize(Integer packSize) {
        this.packSize = packSize;
    }

    public void setPackStrikePrice(String packStrikePrice) {
        this.packStrikePrice = packStrikePrice;
    }

    public void setPackText(String packText) {
        this.packText = packText;
    }


}
