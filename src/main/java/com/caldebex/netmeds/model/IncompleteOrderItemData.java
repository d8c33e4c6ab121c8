/*
 * Holds the full detail of one incomplete order: order and customer identity, contact details,
 * billing and shipping addresses, coupon and voucher codes, two cash balances, prescriptions and
 * product lines. Gson fills it from the JSON keys in the annotations. Those keys mix camel case,
 * snake case and a capitalised Product, so each annotation must match the server key exactly.
 * Every field is a reference type, so any key the reply omits leaves null.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.MethodTwoAddress;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IncompleteOrderItemData {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("createdDate")
    private String createdDate;

    /**
     * customerDob, like createdDate, is kept as the text the server sends. No date parsing happens
     * here.
     */
    @SerializedName("customerDob")
    private String customerDob;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("firstname")
    private String firstname;

    /**
     * The JSON key itself is getBillingAddress, so the field keeps that name. Its accessors
     * therefore become getGetBillingAddress and setGetBillingAddress.
     */
    @SerializedName("getBillingAddress")
    private MethodTwoAddress getBillingAddress;

    /**
     * This follows the same pattern as the billing address and is also typed MethodTwoAddress. The
     * two addresses are separate fields, and either can be null.
     */
    @SerializedName("getShippingAddress")
    private MethodTwoAddress getShippingAddress;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("mobileNo")
    private String mobileNo;

    /**
     * nms_cash and nms_supercash arrive as strings. Any arithmetic on them needs the caller to
     * parse them, including handling empty or non-numeric text.
     */
    @SerializedName("nms_cash")
    private String nmsCash;

    @SerializedName("nms_supercash")
    private String nmsSuperCash;

    @SerializedName("orderId")
    private String orderId;

    /**
     * Prescriptions come as a list of strings, and the field stays null, not empty, when the key
     * is absent.
     */
    @SerializedName("prescriptions")
    private List<String> prescriptions = null;

    /**
     * The key Product is capitalised. Each element is an IncompleteOrderDetailProduct line.
     */
    @SerializedName("Product")
    private List<IncompleteOrderDetailProduct> product = null;

    @SerializedName("status")
    private String status;

    @SerializedName("voucher_code")
    private String voucherCode;

    // region Getter
    public String getCouponCode() {
        return couponCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustomerDob() {
        return customerDob;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirstname() {
        return firstname;
    }

    public MethodTwoAddress getGetBillingAddress() {
        return getBillingAddress;
    }

    public MethodTwoAddress getGetShippingAddress() {
        return getShippingAddress;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNmsCash() {
        return nmsCash;
    }

    public String getNmsSuperCash() {
        return nmsSuperCash;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getPrescriptions() {
        return prescriptions;
    }

    public List<IncompleteOrderDetailProduct> getProduct() {
        return product;
    }

    public String getStatus() {
        return status;
    }

    public String getVoucherCode() {
        return voucherCode;
    }
    // endregion

    // region Setter

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerDob(String customerDob) {
        this.customerDob = customerDob;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGetBillingAddress(MethodTwoAddress getBillingAddress) {
        this.getBillingAddress = getBillingAddress;
    }

    /**
     * The setter is named setGetShippinggAddress, with two g's, so it does not pair by name with
     * getGetShippingAddress. Callers must use this exact spelling.
     */
    public void setGetShippinggAddress(MethodTwoAddress getShippingAddress) {
        this.getShippingAddress = getShippingAddress;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNmsCash(String nmsCash) {
        this.nmsCash = nmsCash;
    }

    public void setNmsSuperCash(String nmsSuperCash) {
        this.nmsSuperCash = nmsSuperCash;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrescriptions(List<String> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setProduct(List<IncompleteOrderDetailProduct> product) {
        this.product = product;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
    // endregion
}
