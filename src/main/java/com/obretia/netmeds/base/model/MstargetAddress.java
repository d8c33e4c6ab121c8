package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Address record. id, customerId and isActive are boxed types that can be null. Unboxing them into
 * int or boolean throws NullPointerException when they are absent.
 */
public class MstargetAddress {

    @c_2("name")
    private String name;
    @c_2("firstname")
    private String firstname;
    @c_2("lastname")
    private String lastname;
    @c_2("id")
    private Integer id;
    /**
     * pin and mobileNo are strings, so leading zeros stay intact. Nothing here checks their length
     * or digits.
     */
    @c_2("pin")
    private String pin;
    @c_2("city")
    private String city;
    @c_2("mobile_no")
    private String mobileNo;
    @c_2("line1")
    private String line1;
    @c_2("line2")
    private String line2;
    @c_2("line3")
    private String line3;
    @c_2("state")
    private String state;
    @c_2("is_active")
    private Boolean isActive;
    @c_2("customer_id")
    private Integer customerId;
    /**
     * Typed Object, so it may hold any value or null. Check the runtime type before casting.
     */
    @c_2("bo_address_id")
    private Object boAddressId;
    /**
     * createdTime and updatedTime are plain strings. Nothing here parses them or checks their
     * format.
     */
    @c_2("created_time")
    private String createdTime;
    @c_2("updated_time")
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

    /**
     * Returns a Boolean that may be null. Boolean.TRUE.equals(getIsActive()) avoids unboxing a
     * null.
     */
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
