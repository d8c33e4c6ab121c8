/*
 * Holds one store location record from a location search: codes, company, address parts,
 * coordinates and a distance, all kept as strings. Gson fills it by key, while app code can build
 * one from just a coordinate pair through the constructor and leave the rest null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class StoreLocationDataModel {

    @SerializedName("storeCode")
    private String storeCode;

    @SerializedName("siteName")
    private String siteName;

    @SerializedName("pharmaCode")
    private String pharmaCode;

    @SerializedName("company")
    private String company;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("pincode")
    private String pincode;

    /**
     * The JSON key is spelled "latitute", as is "longitute" below, and renaming either key would
     * stop Gson from filling the field. Coordinates stay strings, so callers must parse them
     * before doing any math.
     */
    @SerializedName("latitute")
    private String latitute;

    @SerializedName("longitute")
    private String longitute;

    /**
     * Distance is kept as text exactly as sent; nothing here converts units or checks that it is
     * numeric.
     */
    @SerializedName("kilometer")
    private String kilometer;

    /**
     * Gson cannot call this constructor when reading JSON because it takes arguments, so only code
     * that calls it directly sets the coordinates through it; every other field starts null.
     */
    public StoreLocationDataModel(String latitute, String longitute) {
        this.latitute = latitute;
        this.longitute = longitute;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getKilometer() {
        return kilometer;
    }

    public String getLatitute() {
        return latitute;
    }

    public String getLongitute() {
        return longitute;
    }

    public String getPharmaCode() {
        return pharmaCode;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getState() {
        return state;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public void setLatitute(String latitute) {
        this.latitute = latitute;
    }

    public void setLongitute(String longitute) {
        this.longitute = longitute;
    }

    public void setPharmaCode(String pharmaCode) {
        this.pharmaCode = pharmaCode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}
