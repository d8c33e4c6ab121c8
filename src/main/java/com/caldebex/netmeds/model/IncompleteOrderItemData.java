package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.MethodTwoAddress;

import java.util.List;

import km.c_2;

/**
 * Detail of one incomplete order. Every field is a reference type and starts null, including the
 * prescriptions and product lists.
 */
public class IncompleteOrderItemData {

    /**
     * couponCode, nms_cash, nms_supercash and voucher_code use snake_case annotation values, while
     * the other fields use camelCase. Keep each value as written.
     */
    @c_2("coupon_code")
    private String couponCode;

    /**
     * createdDate and customerDob are raw Strings, and nothing here parses or checks their format.
     */
    @c_2("createdDate")
    private String createdDate;

    @c_2("customerDob")
    private String customerDob;

    @c_2("customerId")
    private String customerId;

    @c_2("emailId")
    private String emailId;

    @c_2("firstname")
    private String firstname;

    /**
     * The two address fields keep the get prefix of their annotation values, so their accessors
     * read getGetBillingAddress and getGetShippingAddress.
     */
    @c_2("getBillingAddress")
    private MethodTwoAddress getBillingAddress;

    @c_2("getShippingAddress")
    private MethodTwoAddress getShippingAddress;

    @c_2("lastname")
    private String lastname;

    @c_2("mobileNo")
    private String mobileNo;

    /**
     * nmsCash and nmsSuperCash are Strings, so any arithmetic must parse them first. Parsing null
     * or non-numeric text throws.
     */
    @c_2("nms_cash")
    private String nmsCash;

    @c_2("nms_supercash")
    private String nmsSuperCash;

    @c_2("orderId")
    private String orderId;

    @c_2("prescriptions")
    private List<String> prescriptions = null;

    /**
     * The annotation value here is capitalised as Product.
     */
    @c_2("Product")
    private List<IncompleteOrderDetailProduct> product = null;

    @c_2("status")
    private String status;

    @c_2("voucher_code")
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
     * This setter is spelled setGetShippinggAddress, and it writes the getShippingAddress field.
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
