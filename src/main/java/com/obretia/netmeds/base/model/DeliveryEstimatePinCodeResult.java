/*
 * Gson model for one consignment in a delivery estimate: the fc code, name and address, a nested
 * delivery estimate, the shipper fields, product codes and per-product detail lists. Every field
 * except isSeeMoreClicked is filled from the JSON key named in its annotation. Object and list
 * fields stay null when their key is absent.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class DeliveryEstimatePinCodeResult {

    @SerializedName("fc")
    private String fc;

    @SerializedName("fc_name")
    private String fcName;

    @SerializedName("fc_address")
    private String fcAddress;

    /**
     * Decoded as PincodeDeliveryEstimate; null when delivery_estimate is missing or sent as JSON
     * null.
     */
    @SerializedName("delivery_estimate")
    private PincodeDeliveryEstimate deliveryEstimate;

    @SerializedName("shipper_code")
    private String shipperCode;

    @SerializedName("shipper_name")
    private String shipperName;

    @SerializedName("shipper_service_code")
    private String shipperServiceCode;

    @SerializedName("products")
    private ArrayList<String> productsList = null;

    /**
     * Gson builds this map in JSON key order, and a JSON object that repeats a key makes
     * deserialization throw rather than keep one entry. Each value must be a JSON array of
     * DeliveryEstimateProductDetail, so a key mapped to a single object fails.
     */
    @SerializedName("product_details")
    private Map<String, ArrayList<DeliveryEstimateProductDetail>> productDetails;

    /**
     * Has no SerializedName, so Gson's default naming reads and writes it under the key
     * isSeeMoreClicked; as a primitive it starts false.
     */
    private boolean isSeeMoreClicked;

    public PincodeDeliveryEstimate getDeliveryEstimate() {
        return this.deliveryEstimate;
    }

    public String getFc() {
        return this.fc;
    }

    public String getFcAddress() {
        return this.fcAddress;
    }

    public String getFcName() {
        return this.fcName;
    }

    public Map<String, ArrayList<DeliveryEstimateProductDetail>> getProductDetails() {
        return this.productDetails;
    }

    public ArrayList<String> getProductsList() {
        return this.productsList;
    }

    public boolean getSeeMoreClicked() {
        return this.isSeeMoreClicked;
    }

    public String getShipperCode() {
        return this.shipperCode;
    }

    public String getShipperName() {
        return this.shipperName;
    }

    public String getShipperServiceCode() {
        return this.shipperServiceCode;
    }

    public void setDeliveryEstimate(PincodeDeliveryEstimate deliveryEstimate) {
        this.deliveryEstimate = deliveryEstimate;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public void setFcAddress(String fcAddress) {
        this.fcAddress = fcAddress;
    }

    public void setFcName(String fcName) {
        this.fcName = fcName;
    }

    public void setProductDetails(Map<String, ArrayList<DeliveryEstimateProductDetail>> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductsList(ArrayList<String> productsList) {
        this.productsList = productsList;
    }

    public void setSeeMoreClicked(boolean seeMoreClicked) {
        this.isSeeMoreClicked = seeMoreClicked;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperServiceCode(String shipperServiceCode) {
        this.shipperServiceCode = shipperServiceCode;
    }
}
