/*
 * Holds one saved address as Gson reads it from JSON, mapping snake_case keys such as mobile_no,
 * is_active and customer_id onto camelCase fields. Getters and setters copy values in and out with
 * no validation or formatting.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstargetAddress {

    @SerializedName("name")
    private String name;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    /**
     * Boxed Integer rather than int, so a missing key gives null, not 0. Unboxing that null into
     * an int, for example int x = getId(), throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as text exactly as sent; no numeric parsing happens here.
     */
    @SerializedName("pin")
    private String pin;
    @SerializedName("city")
    private String city;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("line3")
    private String line3;
    @SerializedName("state")
    private String state;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent. Its accessor
     * is getIsActive, and testing it in an if without a null check throws when it is null.
     */
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("customer_id")
    private Integer customerId;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes String, a
     * number becomes Double (12 arrives as 12.0), and an object becomes a map. Check the type
     * before casting.
     */
    @SerializedName("bo_address_id")
    private Object boAddressId;
    /**
     * Both timestamps are plain strings; no date parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("updated_time")
    private String updatedTime;

    public String getName() {
        return name;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public Integer getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getCity() {
        return city;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public String getState() {
        return state;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Object getBoAddressId() {
        return boAddressId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setBoAddressId(Object boAddressId) {
        this.boAddressId = boAddressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
