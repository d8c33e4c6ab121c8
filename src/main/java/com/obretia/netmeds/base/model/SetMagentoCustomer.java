/*
 * Maps a customer record to and from JSON with Gson, one field per key, with no logic beyond
 * getters and setters. Numeric values use boxed Integer, so a key absent from the JSON leaves null
 * rather than 0, and callers must check for null before unboxing into an int.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SetMagentoCustomer {

    /**
     * Starts null, not empty; Gson replaces it only when "addresses" is present, so code iterating
     * it must guard against null.
     */
    @SerializedName("addresses")
    private List<MStarAddressModel> addresses = null;

    /**
     * Timestamps stay as the raw strings from the JSON; nothing here parses or checks their
     * format.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_in")
    private String createdIn;

    /**
     * Same null-until-present rule as addresses; each element is built as a CustomAttribute.
     */
    @SerializedName("custom_attributes")
    private List<CustomAttribute> customAttributes = null;

    @SerializedName("disable_auto_group_change")
    private Integer disableAutoGroupChange;

    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    /**
     * Gender arrives as a number, not text, and this class gives no meaning to its values.
     */
    @SerializedName("gender")
    private Integer gender;

    @SerializedName("group_id")
    private Integer groupId;

    /**
     * Under Gson's default settings a null id is left out of the serialized JSON, as are the other
     * null fields, so a customer built with setters and no id is written without an "id" key.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("store_id")
    private Integer storeId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("website_id")
    private Integer websiteId;

    public SetMagentoCustomer() {
    }

    public List<MStarAddressModel> getAddresses() {
        return addresses;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedIn() {
        return createdIn;
    }

    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }

    public Integer getDisableAutoGroupChange() {
        return disableAutoGroupChange;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getWebsiteId() {
        return websiteId;
    }

    public void setAddresses(List<MStarAddressModel> addresses) {
        this.addresses = addresses;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedIn(String createdIn) {
        this.createdIn = createdIn;
    }

    public void setCustomAttributes(List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setDisableAutoGroupChange(Integer disableAutoGroupChange) {
        this.disableAutoGroupChange = disableAutoGroupChange;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

}
