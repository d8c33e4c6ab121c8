/*
 * One shipment line inside an order's details, filled by Gson from each element of the
 * "orderdetail" array in OrderDetailsResult. It holds the drugs shipped together with their
 * status, promised delivery date and courier tracking data. All values except the drug list are
 * kept as strings, so dates and ids are not parsed here.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.DrugDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {

    @SerializedName("clickPostId")
    private String clickPostId;

    /**
     * Explicit null matches the default. If the JSON omits "drugDetails", the getter returns null
     * rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("drugDetails")
    private List<DrugDetail> drugDetails = null;

    @SerializedName("drugStatus")
    private String drugStatus;

    @SerializedName("orderId")
    private String orderId;

    /**
     * Delivery date stays as the raw text the server sent; any formatting or parsing happens in
     * the caller.
     */
    @SerializedName("promisedDeliveryDate")
    private String promisedDeliveryDate;

    @SerializedName("shipLocation")
    private String shipLocation;

    @SerializedName("trackShortStatus")
    private String trackShortStatus;

    /**
     * Tracking company, number and URL are independent strings, and nothing here ensures they are
     * present together.
     */
    @SerializedName("trackingCompany")
    private String trackingCompany;

    @SerializedName("trackingNumber")
    private String trackingNumber;

    @SerializedName("trackingUrl")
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

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getDrugDetails.
     */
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
