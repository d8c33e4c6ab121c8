package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Wallet history entry. Every String field except startDate and expiredDate starts empty, so its
 * getter does not return null unless null is assigned later. startDate and expiredDate start null.
 */
public class MstarWalletHistory {

    @c_2("customerId")
    private String customerId = "";
    @c_2("orderId")
    private String orderId = "";
    /**
     * amount is a primitive double, so it reads 0.0 when never filled, and an absent amount cannot
     * be told from a real zero.
     */
    @c_2("amount")
    private double amount;
    @c_2("description")
    private String description = "";
    @c_2("descriptionNew")
    private String descriptionNew = "";
    @c_2("type")
    private String type = "";
    @c_2("updatedOn")
    private String updatedOn = "";

    @c_2("startDate")
    private String startDate;

    @c_2("expiredDate")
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

    /**
     * Only descriptionNew, startDate and expiredDate have setters. The other fields have no setter
     * in this class.
     */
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
