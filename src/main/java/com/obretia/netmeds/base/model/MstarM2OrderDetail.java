/*
 * Holds an order record as Gson reads it: customer identity, billing and shipping addresses,
 * applied codes, cash amounts and prescription references. Key names mix styles, with coupon_code,
 * voucher_code, nms_cash and nms_supercash in snake_case and the rest in camelCase, and the two
 * address keys literally begin with get. The two cash amounts start at zero through field
 * initializers that run in the implicit no-arg constructor Gson uses, so they read as zero when
 * the payload omits them. Every other field is null when absent, and the accessors only read and
 * write.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for orderdetail
 */
public class MstarM2OrderDetail {

    /**
     * The JSON key is coupon_code even though the field is camelCase, and voucherCode follows the
     * same pattern.
     */
    @SerializedName("coupon_code")
    private String couponCode;

    /**
     * Dates here, including customerDob, are Strings as received and are not parsed or validated.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("customerDob")
    private String customerDob;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("firstname")
    private String firstname;

    /**
     * The JSON key itself is getBillingAddress, so the accessors become getGetBillingAddress and
     * setGetBillingAddress. The shipping address follows the same naming.
     */
    @SerializedName("getBillingAddress")
    private MethodTwoAddress getBillingAddress;

    @SerializedName("getShippingAddress")
    private MethodTwoAddress getShippingAddress;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("mobileNo")
    private String mobileNo;

    /**
     * Zero by default, but an explicit null in the JSON or a call to setNmsCash(null) replaces it,
     * so arithmetic on the getter's result can still meet null.
     */
    @SerializedName("nms_cash")
    private BigDecimal nmsCash = BigDecimal.ZERO;

    @SerializedName("nms_supercash")
    private BigDecimal nmsSuperCash = BigDecimal.ZERO;

    @SerializedName("orderId")
    private String orderId;

    /**
     * The explicit null matches the default. The list stays null unless the payload has a
     * prescriptions key or setPrescriptions is called, and the getter returns the stored list
     * itself, not a copy.
     */
    @SerializedName("prescriptions")
    private List<String> prescriptions = null;

    @SerializedName("status")
    private String status;

    @SerializedName("voucher_code")
    private String voucherCode;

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

    public BigDecimal getNmsCash() {
        return nmsCash;
    }

    public BigDecimal getNmsSuperCash() {
        return nmsSuperCash;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getPrescriptions() {
        return prescriptions;
    }

    public String getStatus() {
        return status;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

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

    public void setGetShippingAddress(MethodTwoAddress getShippingAddress) {
        this.getShippingAddress = getShippingAddress;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNmsCash(BigDecimal nmsCash) {
        this.nmsCash = nmsCash;
    }

    public void setNmsSuperCash(BigDecimal nmsSuperCash) {
        this.nmsSuperCash = nmsSuperCash;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrescriptions(List<String> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
