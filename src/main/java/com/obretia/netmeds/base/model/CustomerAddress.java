/*
 * One customer address exchanged as snake_case JSON, plus two local fields: a checked flag and an
 * item type. Street lines and custom attributes come as lists, the region as a nested
 * CustomerAddressRegion, and the default billing and shipping markers as Boolean. The class is
 * Serializable, and so are its nested CustomAttribute and CustomerAddressRegion types.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerAddress implements Serializable {

    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("city")
    private String city;

    @SerializedName("company")
    private String company;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("default_billing")
    private Boolean defaultBilling;

    @SerializedName("default_shipping")
    private Boolean defaultShipping;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("postcode")
    private String postcode;

    /**
     * The explicit null initializer matches the default, so a reply without a street key leaves
     * the list null, not empty.
     */
    @SerializedName("street")
    private List<String> street = null;

    @SerializedName("telephone")
    private String telephone;

    /**
     * A region id appears twice, here as region_id and inside region; the two are set separately,
     * and nothing keeps them in step.
     */
    @SerializedName("region_id")
    private Integer regionId;

    @SerializedName("custom_attributes")
    private List<CustomAttribute> customAttributes = null;

    @SerializedName("region")
    private CustomerAddressRegion region;

    /**
     * Unlike the other fields, customer_id carries no SerializedName key. Its accessors are named
     * getCustomerId and setCustomerId.
     */
    private Integer customer_id;

    /**
     * Transient, so both Gson and Java serialization skip it, and a copy restored from JSON or a
     * stream always starts unchecked.
     */
    private transient boolean isChecked = false;

    /**
     * Not transient and without a SerializedName, so with default naming Gson writes it under the
     * key itemType and reads it back if present; it is 0 when absent.
     */
    private  int itemType = 0;

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCountryId() {
        return countryId;
    }

    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * Reads the customer_id field; JSON and reflection see the underscore name, not customerId.
     */
    public Integer getCustomerId() {
        return customer_id;
    }

    public Boolean getDefaultBilling() {
        return defaultBilling;
    }

    public Boolean getDefaultShipping() {
        return defaultShipping;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPostcode() {
        return postcode;
    }

    public CustomerAddressRegion getRegion() {
        return region;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public List<String> getStreet() {
        return street;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Backed by isChecked; setChecked changes only local state and never the serialized form.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCustomAttributes(List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setCustomerId(Integer customerId) {
        this.customer_id = customerId;
    }

    public void setDefaultBilling(Boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public void setDefaultShipping(Boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRegion(CustomerAddressRegion region) {
        this.region = region;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setStreet(List<String> street) {
        this.street = street;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


}
