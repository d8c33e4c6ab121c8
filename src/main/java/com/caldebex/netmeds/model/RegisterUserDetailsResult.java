/*
 * Holds the customer record returned after registration, with the annotations mapping snake-case
 * JSON keys to camel-case fields. Dates stay as the strings received. Numeric codes such as gender
 * and the group, store and website ids are boxed Integers that stay null when absent. Addresses
 * are kept as untyped objects. Nothing is validated or derived; each getter returns the stored
 * value.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.CustomAttribute;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RegisterUserDetailsResult {
    /**
     * Kept as the raw JSON string; this class does no date parsing, so created_at and updated_at
     * can only be compared as text here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_in")
    private String createdIn;

    @SerializedName("disable_auto_group_change")
    private Integer disableAutoGroupChange;

    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    /**
     * Gender arrives as a number, and this class defines no meaning for its codes.
     */
    @SerializedName("gender")
    private Integer gender;

    @SerializedName("group_id")
    private Integer groupId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("lastname")
    private String lastname;

    /**
     * Has no annotation, so under its default naming policy Gson reads a JSON key spelled phoneno,
     * exactly like the field name; renaming this field changes the key it reads.
     */
    private String phoneno;

    @SerializedName("store_id")
    private Integer storeId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("website_id")
    private Integer websiteId;

    /**
     * Typed as List<Object>, so Gson fills it with generic values (maps for objects, doubles for
     * numbers, strings, lists) rather than a model class, and callers must cast each entry.
     */
    @SerializedName("addresses")
    private List<Object> addresses = null;

    /**
     * List of CustomAttribute entries, or null when the key is absent.
     */
    @SerializedName("custom_attributes")
    private List<CustomAttribute> customAttributes = null;

    public List<Object> getAddresses() {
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

    public String getPhoneno() {
        return phoneno;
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

    public void setAddresses(List<Object> addresses) {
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

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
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
