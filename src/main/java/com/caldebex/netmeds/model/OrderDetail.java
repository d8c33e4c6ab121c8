package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.DrugDetail;

import java.util.List;

import km.JsonKey;

/**
 * One entry of OrderDetailsResult.getOrderdetail(). Every field is a String, so dates and ids are
 * passed on unparsed.
 */
public class OrderDetail {

    @JsonKey("clickPostId")
    private String clickPostId;

    /**
     * Starts null, not empty. getDrugDetails() returns null until a list is set, so callers must
     * check before iterating.
     */
    @JsonKey("drugDetails")
    private List<DrugDetail> drugDetails = null;

    @JsonKey("drugStatus")
    private String drugStatus;

    @JsonKey("orderId")
    private String orderId;

    /**
     * The key here is "promisedDeliveryDate". OrderDetailsResult maps a field of the same name
     * from "expectedDeliveryDateString".
     */
    @JsonKey("promisedDeliveryDate")
    private String promisedDeliveryDate;

    @JsonKey("shipLocation")
    private String shipLocation;

    @JsonKey("trackShortStatus")
    private String trackShortStatus;

    @JsonKey("trackingCompany")
    private String trackingCompany;

    @JsonKey("trackingNumber")
    private String trackingNumber;

    /**
     * The URL is held as raw text and is not checked here.
     */
    @JsonKey("trackingUrl")
    private String trackingUrl;

    public String getClickPostId() {
        return clickPostId;
    }

    public List<DrugDetail> getDrugDetails() {
        return drugDetails;
    }

    public String getDrugStatus() {
        return drugStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPromisedDeliveryDate() {
        return promisedDeliveryDate;
    }

    public String getShipLocation() {
        return shipLocation;
    }

    public String getTrackShortStatus() {
        return trackShortStatus;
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

    public void setDrugDetails(List<DrugDetail> drugDetails) {
        this.drugDetails = drugDetails;
    }

    public void setDrugStatus(String drugStatus) {
        this.drugStatus = drugStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPromisedDeliveryDate(String promisedDeliveryDate) {
        this.promisedDeliveryDate = promisedDeliveryDate;
    }

    public void setShipLocation(String shipLocation) {
        this.shipLocation = shipLocation;
    }

    public void setTrackShortStatus(String trackShortStatus) {
        this.trackShortStatus = trackShortStatus;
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
