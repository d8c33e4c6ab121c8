package com.obretia.netmeds.base.model;

import java.util.List;

import km.c_2;

/**
 * One shipment's tracking entry for an order: carrier, number, URL, status text and its status
 * history. It is a plain holder that checks nothing it is given.
 */
public class MstarOrderTrackDetail {

    /**
     * productCount is held as a String; this class never parses it as a number.
     */
    @c_2("productCount")
    private String productCount;
    @c_2("trackingCompany")
    private String trackingCompany;
    @c_2("trackingNumber")
    private String trackingNumber;
    @c_2("trackingUrl")
    private String trackingUrl;
    @c_2("drugStatusCode")
    private String drugStatusCode;
    /**
     * trackStatusDetails starts as null, not empty, so check it before iterating.
     * getTrackStatusDetails returns this same list, not a copy.
     */
    @c_2("trackStatusDetails")
    private List<MstarOrderTrackStatus> trackStatusDetails = null;
    @c_2("shipLocation")
    private String shipLocation;
    @c_2("drugStatus")
    private String drugStatus;
    @c_2("orderId")
    private String orderId;
    @c_2("trackShortStatus")
    private String trackShortStatus;
    @c_2("clickPostId")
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
