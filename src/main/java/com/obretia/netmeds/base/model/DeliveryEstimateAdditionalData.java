/*
 * Gson model for the extra data that comes with a delivery estimate: cash-on-delivery and
 * cold-storage flags, unsupported and blocked pin flags, a free-text message, inter-city products
 * and products listed under reduce_qty_products. The class keeps its implicit no-argument
 * constructor, which Gson uses. So the defaults set in the field initializers survive when a key
 * is absent from the JSON.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeliveryEstimateAdditionalData {

    @SerializedName("special_message")
    private String specialMessage;

    @SerializedName("cold_storage_supported")
    private boolean coldStorageSupported = false;

    /**
     * The JSON key is unsupported_pin even though the Java name says pincode; renaming the field
     * leaves the wire key unchanged, because only the annotation decides it.
     */
    @SerializedName("unsupported_pin")
    private boolean isUnSupportedPincode = false;

    /**
     * Unlike the other flags this defaults to true, so a response without cod_supported reads as
     * cash on delivery allowed.
     */
    @SerializedName("cod_supported")
    private boolean codSupported = true;

    @SerializedName("pin_blocked")
    private boolean pinBlocked = false;

    @SerializedName("inter_city_products")
    private ArrayList<String> interCityProductList;

    /**
     * Stays null, not empty, when reduce_qty_products is missing, so check for null before
     * iterating.
     */
    @SerializedName("reduce_qty_products")
    private List<StockUnAvailabilityProducts> stockUnAvailabilityProductsList;

    public boolean getCodSupported() {
        return this.codSupported;
    }

    public boolean getColdStorageSupported() {
        return this.coldStorageSupported;
    }

    public ArrayList<String> getInterCityProductList() {
        return this.interCityProductList;
    }

    public boolean getPinBlocked() {
        return this.pinBlocked;
    }

    public String getSpecialMessage() {
        return this.specialMessage;
    }

    public List<StockUnAvailabilityProducts> getStockUnAvailabilityProductsList() {
        return this.stockUnAvailabilityProductsList;
    }

    public boolean isUnSupportedPincode() {
        return this.isUnSupportedPincode;
    }

    public void setCodSupported(boolean codSupported) {
        this.codSupported = codSupported;
    }

    public void setColdStorageSupported(boolean coldStorageSupported) {
        this.coldStorageSupported = coldStorageSupported;
    }

    public void setInterCityProductList(ArrayList<String> interCityProductList) {
        this.interCityProductList = interCityProductList;
    }

    public void setPinBlocked(boolean pinBlocked) {
        this.pinBlocked = pinBlocked;
    }

    public void setSpecialMessage(String specialMessage) {
        this.specialMessage = specialMessage;
    }

    public void setStockUnAvailabilityProductsList(List<StockUnAvailabilityProducts> stockUnAvailabilityProductsList) {
        this.stockUnAvailabilityProductsList = stockUnAvailabilityProductsList;
    }

    public void setUnSupportedPincode(boolean unSupportedPincode) {
        this.isUnSupportedPincode = unSupportedPincode;
    }
}
