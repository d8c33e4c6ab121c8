/*
 * Holds one wallet history entry that Gson reads from JSON, with each field bound to the key in
 * its annotation. Most fields are read-only through getters; only descriptionNew, startDate and
 * expiredDate have setters for later changes.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarWalletHistory {

    /**
     * The string fields below start as empty strings. When Gson builds the object through its
     * no-argument constructor, a missing key therefore reads back as "" rather than null. An
     * explicit JSON null still overwrites it.
     */
    @SerializedName("customerId")
    private String customerId = "";
    @SerializedName("orderId")
    private String orderId = "";
    /**
     * A primitive double, so a missing key leaves 0.0.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("description")
    private String description = "";
    @SerializedName("descriptionNew")
    private String descriptionNew = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("updatedOn")
    private String updatedOn = "";

    /**
     * Unlike the strings above, startDate and expiredDate have no initializer, so a missing key
     * leaves them null.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("expiredDate")
    private String expiredDate;

    public double getAmount() {
        return amount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionNew() {
        return descriptionNew;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setDescriptionNew(String descriptionNew) {
        this.descriptionNew = descriptionNew;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
