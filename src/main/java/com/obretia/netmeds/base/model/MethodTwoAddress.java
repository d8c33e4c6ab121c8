/*
 * Holds one address record that Gson maps to and from JSON, with each field bound to a fixed key
 * by @SerializedName and exposed through a plain getter and setter. There is no constructor logic
 * or validation, so every field stays null until a setter runs or the JSON supplies the key, and
 * callers must handle missing values themselves. All sixteen fields are Strings, including the id
 * fields, so numeric ids arrive as text.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MethodTwoAddress {

    /**
     * The annotation fixes the JSON key, so renaming the Java field leaves the wire format
     * unchanged, while editing the annotation string changes what Gson reads and writes.
     */
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("city")
    private String city;

    @SerializedName("postCode")
    private String postCode;

    @SerializedName("email")
    private String email;

    @SerializedName("region")
    private String region;

    /**
     * Kept as a separate String beside region, so the region text and its id travel under separate
     * keys and nothing here keeps the two in step.
     */
    @SerializedName("regionId")
    private String regionId;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("landMark")
    private String landMark;

    @SerializedName("street")
    private String street;

    @SerializedName("countryId")
    private String countryId;

    /**
     * The key is spelled alternatePhoneno, and the getter and setter use the same spelling; a
     * payload that spells the key any other way leaves this field null.
     */
    @SerializedName("alternatePhoneno")
    private String alternatePhoneno;

    /**
     * billingAddressId, entityId and shippingAddressId are independent fields, and setting one
     * never updates another.
     */
    @SerializedName("billingAddressId")
    private String billingAddressId;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("entityId")
    private String entityId;

    @SerializedName("shippingAddressId")
    private String shippingAddressId;


    public String getAlternatePhoneno() {
        return alternatePhoneno;
    }

    public void setAlternatePhoneno(String alternatePhoneno) {
        this.alternatePhoneno = alternatePhoneno;
    }

    public String getBillingAddressId() {
        return billingAddressId;
    }

    public void setBillingAddressId(String billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLandMark() {
        return landMark;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
