/*
 * Holds one order record parsed by Gson: its id, shipping location, tracking fields and status
 * strings, plus the DrugDetail lines in the order. All values are kept as the strings received,
 * and nothing is parsed or checked.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.DrugDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReOrderSingleOrder {
    @SerializedName("clickPostId")
    private String clickPostId;

    /**
     * JSON keys here mix snake case, camel case and Orderid with a capital O. Gson matches keys
     * case-sensitively, so each annotation must copy the server spelling exactly or its field
     * stays null.
     */
    @SerializedName("drug_status")
    private String drugStatus;

    @SerializedName("Orderid")
    private String orderid;

    @SerializedName("ship_location")
    private String shipLocation;

    @SerializedName("trackShortStatus")
    private String trackShortStatus;

    @SerializedName("trackingCompany")
    private String trackingCompany;

    /**
     * Tracking number and URL are plain strings, and no format or URL check happens here.
     */
    @SerializedName("tracking_no")
    private String trackingNo;

    @SerializedName("tracking_url")
    private String trackingUrl;

    /**
     * Null when the drugdetails key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("drugdetails")
    private List<DrugDetail> drugdetails = null;

    public String getClickPostId() {
        return clickPostId;
    }

    public String getDrugStatus() {
        return drugStatus;
    }

    public List<DrugDetail> getDrugdetails() {
        return drugdetails;
    }

    public String getOrderid() {
        return orderid;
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

    public String getTrackingNo() {
        return trackingNo;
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

    public void setDrugdetails(List<DrugDetail> drugdetails) {
        this.drugdetails = drugdetails;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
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

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

}
