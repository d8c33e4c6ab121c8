/*
 * Gson model for an order-success payload: seven strings covering an amount, several texts and two
 * image values, read and written through plain accessors with no checks or conversion.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class OrderSuccess {

    /**
     * The amount is kept as a String, so any arithmetic needs parsing by the caller, and a missing
     * key leaves null.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("buttonDescription")
    private String buttonDescription;
    @SerializedName("description")
    private String description;
    private String header;
    @SerializedName("referAmountImg")
    private String referAmountImg;
    @SerializedName("referImg")
    private String referImg;
    @SerializedName("subTitle")
    private String subTitle;

    public String getAmount() {
        return amount;
    }

    public String getButtonDescription() {
        return buttonDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public String getReferAmountImg() {
        return referAmountImg;
    }

    public String getReferImg() {
        return referImg;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setReferAmountImg(String referAmountImg) {
        this.referAmountImg = referAmountImg;
    }

    public void setReferImg(String referImg) {
        this.referImg = referImg;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

}
