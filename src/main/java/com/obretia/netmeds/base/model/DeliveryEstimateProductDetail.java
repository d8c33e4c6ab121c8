/*
 * Gson model for one entry in a product's detail list within a delivery estimate: quantity, batch
 * number, expiry date and expiry message.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryEstimateProductDetail {

    /**
     * Boxed so an absent qty stays null rather than 0; unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("qty")
    private Integer qty;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("batchno")
    private String batchNo;

    @SerializedName("expiry_message")
    private String expiryMessage;

    public String getBatchNo() {
        return this.batchNo;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getExpiryMessage() {
        return this.expiryMessage;
    }

    public Integer getQty() {
        return this.qty;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryMessage(String expiryMessage) {
        this.expiryMessage = expiryMessage;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
