/*
 * Holds one order line parsed by Gson from a JSON response: ship location, drug status, courier
 * tracking values, promised delivery dates, a shortPickAmt amount, and two nested lists,
 * drugDetails of MstarDrugDetail and trackStatus of MstarOrderTrackStatus. There is no logic: each
 * getter returns its field and each setter overwrites it. Readers therefore see whatever the JSON
 * or a caller stored last. MstarOrderDetailsResult keeps a list of these under its orderdetail
 * key.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarOrderDetail {


    @SerializedName("shipLocation")
    private String shipLocation;
    @SerializedName("drugStatus")
    private String drugStatus;
    @SerializedName("drugStatusCode")
    private String drugStatusCode;
    /**
     * Starts at BigDecimal.ZERO, so an order line whose JSON lacks this key still yields a number
     * to add or compare. Gson keeps this initializer because the class has only the implicit
     * no-arg constructor. An explicit JSON null, or setShortPickAmt(null), still leaves null here.
     */
    @SerializedName("shortPickAmt")
    private BigDecimal shortPickAmt = BigDecimal.ZERO;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("trackingUrl")
    private String trackingUrl;
    @SerializedName("trackShortStatus")
    private String trackShortStatus;
    @SerializedName("trackingCompany")
    private String trackingCompany;
    @SerializedName("trackingNumber")
    private String trackingNumber;
    /**
     * The JSON key is spelled returnTxnid with a lower-case d, while the field and its accessors
     * use returnTxnId. The annotation string, not the field name, has to match the response key
     * exactly.
     */
    @SerializedName("returnTxnid")
    private String returnTxnId;
    /**
     * Both lists start as null, not empty. A response without drugDetails or trackStatus therefore
     * hands callers null from the getters, so check before iterating.
     */
    @SerializedName("drugDetails")
    private List<MstarDrugDetail> drugDetails = null;
    @SerializedName("trackStatus")
    private List<MstarOrderTrackStatus> trackStatus = null;
    /**
     * Both delivery dates are kept as the raw strings from the response. Nothing here parses or
     * validates them, so their format is whatever the server sent.
     */
    @SerializedName("promisedDeliveryDateFrom")
    private String promisedDeliveryDateFrom;
    @SerializedName("clickPostId")
    private String clickPostId;
    @SerializedName("promisedDeliveryDate")
    private String promisedDeliveryDate;

    public String getClickPostId() {
        return clickPostId;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object.
     */
    public List<MstarDrugDetail> getDrugDetails() {
        return drugDetails;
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

    public String getPromisedDeliveryDate() {
        return promisedDeliveryDate;
    }

    public String getPromisedDeliveryDateFrom() {
        return promisedDeliveryDateFrom;
    }

    public String getReturnTxnId() {
        return returnTxnId;
    }

    public String getShipLocation() {
        return shipLocation;
    }

    public BigDecimal getShortPickAmt() {
        return shortPickAmt;
    }

    public String getTrackShortStatus() {
        return trackShortStatus;
    }

    public List<MstarOrderTrackStatus> getTrackStatus() {
        return trackStatus;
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

    public void setDrugDetails(List<MstarDrugDetail> drugDetails) {
        this.drugDetails = drugDetails;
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

    public void setPromisedDeliveryDate(String promisedDeliveryDate) {
        this.promisedDeliveryDate = promisedDeliveryDate;
    }

    public void setPromisedDeliveryDateFrom(String promisedDeliveryDateFrom) {
        this.promisedDeliveryDateFrom = promisedDeliveryDateFrom;
    }

    public void setShipLocation(String shipLocation) {
        this.shipLocation = shipLocation;
    }

    public void setShortPickAmt(BigDecimal shortPickAmt) {
        this.shortPickAmt = shortPickAmt;
    }

    public void setTrackShortStatus(String trackShortStatus) {
        this.trackShortStatus = trackShortStatus;
    }

    public void setTrackStatus(List<MstarOrderTrackStatus> trackStatus) {
        this.trackStatus = trackStatus;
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
