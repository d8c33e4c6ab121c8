/*
 * Holds one tracking group of an order as read by Gson: tracking company, number and URL, a
 * product count, drug status values, and a trackStatusDetails list of MstarOrderTrackStatus steps.
 * It repeats several keys that MstarOrderDetail also carries, and MstarOrderDetailsResult keeps a
 * list of these under trackDetails. The getters and setters only read and write fields, with no
 * checks.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarOrderTrackDetail {

    /**
     * A String, not a number, so callers must parse it themselves. A missing or non-numeric value
     * is not caught here.
     */
    @SerializedName("productCount")
    private String productCount;
    @SerializedName("trackingCompany")
    private String trackingCompany;
    @SerializedName("trackingNumber")
    private String trackingNumber;
    /**
     * Kept as plain text; nothing here checks that it is a well-formed URL or that it is non-null.
     */
    @SerializedName("trackingUrl")
    private String trackingUrl;
    @SerializedName("drugStatusCode")
    private String drugStatusCode;
    /**
     * Null when the response has no trackStatusDetails key. The getter returns this same list
     * rather than a copy, so changes made through it change this object.
     */
    @SerializedName("trackStatusDetails")
    private List<MstarOrderTrackStatus> trackStatusDetails = null;
    @SerializedName("shipLocation")
    private String shipLocation;
    @SerializedName("drugStatus")
    private String drugStatus;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("trackShortStatus")
    private String trackShortStatus;
    @SerializedName("clickPostId")
    private String clickPostId;

    public String getClickPostId() {
        return clickPostId;
    }

    public String getDrugStatus() {
        return drugStatus;
    }

    public String getDrugStatusCode() {
        return drugStatusCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getShipLocation() {
        return shipLocation;
    }

    public String getTrackShortStatus() {
        return trackShortStatus;
    }

    public List<MstarOrderTrackStatus> getTrackStatusDetails() {
        return trackStatusDetails;
    }

    public String getTrackingCompany() {
        return trackingCompany;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setClickPostId(String clickPostId) {
        this.clickPostId = clickPostId;
    }

    public void setDrugStatus(String drugStatus) {
        this.drugStatus = drugStatus;
    }

    public void setDrugStatusCode(String drugStatusCode) {
        this.drugStatusCode = drugStatusCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setShipLocation(String shipLocation) {
        this.shipLocation = shipLocation;
    }

    public void setTrackShortStatus(String trackShortStatus) {
        this.trackShortStatus = trackShortStatus;
    }

    public void setTrackStatusDetails(List<MstarOrderTrackStatus> trackStatusDetails) {
        this.trackStatusDetails = trackStatusDetails;
    }

    public void setTrackingCompany(String trackingCompany) {
        this.trackingCompany = trackingCompany;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
