/*
 * Customer profile read from snake_case JSON: ids, names, email, timestamps, dob, gender,
 * addresses as MStarAddressModel items, and custom attributes. Every field is boxed or an object,
 * so each missing key leaves null, and callers must check before unboxing.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerResponse implements Serializable {

    /**
     * Boxed, so 0 is a real value and null means the key was absent; the same holds for group_id,
     * store_id and website_id.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("group_id")
    private Integer groupId;

    /**
     * Held as text here, while CustomerAddress maps the same key to a Boolean, so values cannot be
     * copied between the two without conversion.
     */
    @SerializedName("default_billing")
    private String defaultBilling;

    @SerializedName("default_shipping")
    private String defaultShipping;

    /**
     * created_at and updated_at stay unparsed strings, so sorting or comparing them needs parsing
     * elsewhere.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_in")
    private String createdIn;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("store_id")
    private Integer storeId;

    @SerializedName("website_id")
    private Integer websiteId;

    /**
     * Kept as the raw string from the dob key, with no format enforced.
     */
    @SerializedName("dob")
    private String dob;

    /**
     * Addresses here use MStarAddressModel rather than CustomerAddress, so code moving data
     * between the two types needs a mapping.
     */
    @SerializedName("addresses")
    private List<MStarAddressModel> addresses = null;

    /**
     * An Integer rather than a Boolean; the number from the reply is kept as sent, with no range
     * check.
     */
    @SerializedName("disable_auto_group_change")
    private Integer disableAutoGroupChange;

    @SerializedName("custom_attributes")
    private List<CustomAttribute> customAttributes = null;

    /**
     * Stored as a numeric code; this class gives its values no meaning.
     */
    @SerializedName("gender")
    private Integer gender;

    /**
     * Returns the held list itself, so a caller's edits change this object.
     */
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

    public String getDefaultBilling() {
        return defaultBilling;
    }

    public String getDefaultShipping() {
        return defaultShipping;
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

    /**
     * Stores the given list reference without copying it, so later changes to the caller's list
     * show through here.
     */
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

    public void setDefaultBilling(String defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public void setDefaultShipping(String defaultShipping) {
        this.defaultShipping = defaultShipping;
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
