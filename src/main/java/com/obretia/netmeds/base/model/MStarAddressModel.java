/*
 * Holds one address record that Gson binds from JSON, with each annotated field mapped to a
 * snake_case key. The accessors read and write the fields directly, with no checks or conversion.
 * A few fields have no annotation and hold state kept alongside the record. isChecked is
 * transient, so it stays out of both JSON and Java serialization.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MStarAddressModel implements Serializable {

    /**
     * Gson can build instances through this no-argument constructor, so field initializers such as
     * id = -1 run before JSON values are written over them.
     */
    public MStarAddressModel() {
    }

    /**
     * This is a boxed Long, so it is null, not 0, when the JSON has no bo_address_id key.
     */
    @SerializedName("bo_address_id")
    private Long bo_address_id;

    @SerializedName("city")
    private String city;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("firstname")
    private String firstname;

    /**
     * Defaults to -1, so an address whose JSON lacks an id key keeps -1, which stays distinct from
     * an id of 0.
     */
    @SerializedName("id")
    private int id = -1;

    @SerializedName("is_active")
    private boolean is_active;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("name")
    private String name;

    @SerializedName("pin")
    private String pin;

    @SerializedName("state")
    private String state;

    @SerializedName("street")
    private String street;

    private boolean selectedAddress;

    private int itemType = 0;

    private boolean isPrimaryAddress;

    /**
     * Gson's defaults and Java serialization both skip transient fields, so a copy read back
     * through either one starts false whatever the original held.
     */
    private transient boolean isChecked = false;

    public Long getBo_address_id() {
        return bo_address_id;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Gson binds the field, not this accessor, so renaming getSelectedAddress or isIs_active
     * leaves the JSON keys unchanged.
     */
    public boolean getSelectedAddress() {
        return selectedAddress;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public boolean isPrimaryAddress() {
        return isPrimaryAddress;
    }

    public void setBo_address_id(Long bo_address_id) {
        this.bo_address_id = bo_address_id;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPrimaryAddress(boolean isPrimaryAddress) { this.isPrimaryAddress = isPrimaryAddress; }

    public void setSelectedAddress(boolean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

}
