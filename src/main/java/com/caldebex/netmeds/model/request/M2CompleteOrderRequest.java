/*
 * Builds the JSON body that completes an order: billing and shipping address parts, customer and
 * address ids, names, a coupon, a payment type, the line items and image source names. Callers
 * fill it through the setters, and Gson writes each field under its snake_case @SerializedName
 * key. Billing and shipping data are two parallel sets of fields, and nothing here copies one set
 * into the other, so a caller wanting both must set both.
 */
package com.caldebex.netmeds.model.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class M2CompleteOrderRequest {
    /**
     * Each billing field has a ship_ counterpart with the same suffix, so keep the pairs in step
     * when adding or renaming keys.
     */
    @SerializedName("bill_city")
    private String billCity;
    @SerializedName("bill_country_id")
    private String billCountryId;
    @SerializedName("bill_firstname")
    private String billFirstname;
    /**
     * The key bill_lasttname is sent exactly as spelled, with two t's. JSON keys are matched
     * exactly, so editing this string changes what is sent.
     */
    @SerializedName("bill_lasttname")
    private String billLasttname;
    /**
     * Postcodes are strings, which keeps any leading zero intact.
     */
    @SerializedName("bill_postcode")
    private String billPostcode;
    @SerializedName("bill_region")
    private String billRegion;
    @SerializedName("bill_street")
    private String billStreet;
    /**
     * Telephone numbers are strings, so leading zeros and plus signs pass through unchanged.
     */
    @SerializedName("bill_telephone")
    private String billTelephone;
    /**
     * coupon_code stays null when no coupon is set, and default Gson settings then drop it from
     * the output.
     */
    @SerializedName("coupon_code")
    private String couponCode;
    /**
     * The two address ids are boxed Integers, so until set they stay null and are left out under
     * Gson's default settings. The other ids here are strings instead.
     */
    @SerializedName("customer_billingaddress_id")
    private Integer customerBillingaddressId;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("customer_shippingaddress_id")
    private Integer customerShippingaddressId;
    /**
     * firstname and lastname are separate from the bill_ and ship_ names, so one body carries
     * three pairs of names.
     */
    @SerializedName("firstname")
    private String firstname;
    /**
     * This list starts as null, so the key is omitted rather than sent as an empty array until a
     * list is set.
     */
    @SerializedName(value = "image_source_name")
    private List<String> imageSourceName = null;
    /**
     * items has no initializer but behaves the same way, staying null until setItems is called.
     * Both list setters keep the caller's list, so later changes to that list alter the body.
     */
    @SerializedName(value = "items")
    private List<M2LineItems> items;
    @SerializedName("lastname")
    private String lastname;
    /**
     * payment_type is a free string; the class does not restrict it to any set of values.
     */
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("ship_city")
    private String shipCity;
    @SerializedName("ship_country_id")
    private String shipCountryId;
    @SerializedName("ship_firstname")
    private String shipFirstname;
    /**
     * This key uses the same spelling as bill_lasttname, so both last-name keys keep the two t's.
     */
    @SerializedName("ship_lasttname")
    private String shipLasttname;
    @SerializedName("ship_postcode")
    private String shipPostcode;
    @SerializedName("ship_region")
    private String shipRegion;
    @SerializedName("ship_street")
    private String shipStreet;
    @SerializedName("ship_telephone")
    private String shipTelephone;
    /**
     * sourceName defaults to app-android at construction, so it is sent even if setSourceName is
     * never called. When Gson reads this type through its implicit no-argument constructor, a
     * missing source_name key leaves that default in place, while an explicit JSON null clears it.
     */
    @SerializedName("source_name")
    private String sourceName="app-android";

    public String getBillCity() {
        return billCity;
    }

    public String getBillCountryId() {
        return billCountryId;
    }

    public String getBillFirstname() {
        return billFirstname;
    }

    public String getBillLasttname() {
        return billLasttname;
    }

    public String getBillPostcode() {
        return billPostcode;
    }

    public String getBillRegion() {
        return billRegion;
    }

    public String getBillStreet() {
        return billStreet;
    }

    public String getBillTelephone() {
        return billTelephone;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getCustomerBillingaddressId() {
        return customerBillingaddressId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getCustomerShippingaddressId() {
        return customerShippingaddressId;
    }

    public String getFirstname() {
        return firstname;
    }

    public List<String> getImageSourceName() {
        return imageSourceName;
    }

    public List<M2LineItems> getItems() {
        return items;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getShipCity() {
        return shipCity;
    }

    public String getShipCountryId() {
        return shipCountryId;
    }

    public String getShipFirstname() {
        return shipFirstname;
    }

    public String getShipLasttname() {
        return shipLasttname;
    }

    public String getShipPostcode() {
        return shipPostcode;
    }

    public String getShipRegion() {
        return shipRegion;
    }

    public String getShipStreet() {
        return shipStreet;
    }

    public String getShipTelephone() {
        return shipTelephone;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setBillCity(String billCity) {
        this.billCity = billCity;
    }

    public void setBillCountryId(String billCountryId) {
        this.billCountryId = billCountryId;
    }

    public void setBillFirstname(String billFirstname) {
        this.billFirstname = billFirstname;
    }

    public void setBillLasttname(String billLasttname) {
        this.billLasttname = billLasttname;
    }

    public void setBillPostcode(String billPostcode) {
        this.billPostcode = billPostcode;
    }

    public void setBillRegion(String billRegion) {
        this.billRegion = billRegion;
    }

    public void setBillStreet(String billStreet) {
        this.billStreet = billStreet;
    }

    public void setBillTelephone(String billTelephone) {
        this.billTelephone = billTelephone;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCustomerBillingaddressId(Integer customerBillingaddressId) {
        this.customerBillingaddressId = customerBillingaddressId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerShippingaddressId(Integer customerShippingaddressId) {
        this.customerShippingaddressId = customerShippingaddressId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setImageSourceName(List<String> imageSourceName) {
        this.imageSourceName = imageSourceName;
    }

    public void setItems(List<M2LineItems> items) {
        this.items = items;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public void setShipCountryId(String shipCountryId) {
        this.shipCountryId = shipCountryId;
    }

    public void setShipFirstname(String shipFirstname) {
        this.shipFirstname = shipFirstname;
    }

    public void setShipLasttname(String shipLasttname) {
        this.shipLasttname = shipLasttname;
    }

    public void setShipPostcode(String shipPostcode) {
        this.shipPostcode = shipPostcode;
    }

    public void setShipRegion(String shipRegion) {
        this.shipRegion = shipRegion;
    }

    public void setShipStreet(String shipStreet) {
        this.shipStreet = shipStreet;
    }

    public void setShipTelephone(String shipTelephone) {
        this.shipTelephone = shipTelephone;
    }

    /**
     * This setter overwrites the app-android default. Passing null removes source_name from Gson's
     * default output.
     */
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
