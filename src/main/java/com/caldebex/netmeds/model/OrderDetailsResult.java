/*
 * Full detail of one order as Gson reads it: money amounts, payment and status fields, billing and
 * shipping info and prescription ids. It also holds the shipped lines as OrderDetail objects and
 * the canceled items as DrugDetail objects. Numeric and boolean fields are primitives, so any key
 * the JSON omits reads back as 0 or false and cannot be told apart from a real zero. List fields
 * default to null, so an absent array yields null from its getter.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.DrugDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsResult {

    /**
     * Null unless the JSON has "canceledItemsDetails", so callers must check before looping over
     * canceled items.
     */
    @SerializedName("canceledItemsDetails")
    private List<DrugDetail> canceledItemsDetails = null;

    /**
     * Primitive boolean, so a missing "cancelStatus" reads as false.
     */
    @SerializedName("cancelStatus")
    private boolean cancelStatus;

    /**
     * Declared long while the other charges are double, so the JSON value must be a whole number
     * for Gson to parse it; for example 40 or 40.0 reads, 40.5 does not.
     */
    @SerializedName("codCharge")
    private long codCharge;

    @SerializedName("couponDiscount")
    private double couponDiscount;

    @SerializedName("discountAmount")
    private double discountAmount;

    /**
     * JSON key "expectedDeliveryDateString" is stored under promisedDeliveryDate, so the wire name
     * and the getter name differ. Search by key, not by field name, when tracing server data.
     */
    @SerializedName("expectedDeliveryDateString")
    private String promisedDeliveryDate;

    @SerializedName("expressStatus")
    private String expressStatus;

    /**
     * Both prime flags arrive here as strings, while OrderListResponse maps the same keys to
     * booleans; each class follows its own declared type.
     */
    @SerializedName("isPrimeCustomerOrder")
    private String isPrimeCustomerOrder;

    @SerializedName("isPrimeMembershipOrder")
    private String isPrimeMembershipOrder;

    @SerializedName("orderBillingInfo")
    private OrderBillingInfo orderBillingInfo;

    /**
     * Key is lower-case "orderdetail". Gson matches keys by exact case, so "orderDetail" would not
     * fill this list.
     */
    @SerializedName("orderdetail")
    private List<OrderDetail> orderdetail = null;

    @SerializedName("orderDate")
    private String orderDate;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("orderShippingInfo")
    private OrderShippingInfo orderShippingInfo;

    @SerializedName("orderStatus")
    private String orderStatus;

    @SerializedName("orderStatusCode")
    private String orderStatusCode;

    @SerializedName("paymentMode")
    private String paymentMode;

    /**
     * Amounts are double values taken directly from the JSON. Nothing here checks that product,
     * discount, shipping, wallet and total amounts add up.
     */
    @SerializedName("productAmount")
    private double productAmount;

    /**
     * List of prescription id strings, null when the key is absent.
     */
    @SerializedName("rxId")
    private List<String> rxId = null;

    @SerializedName("savingsAmount")
    private double savingsAmount;

    @SerializedName("shippingAmount")
    private double shippingAmount;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("transactionAmount")
    private double transactionAmount;

    @SerializedName("usedWalletAmount")
    private double usedWalletAmount;

    @SerializedName("voucherAmount")
    private double voucherAmount;

    public List<DrugDetail> getCanceledItemsDetails() {
        return canceledItemsDetails;
    }

    public long getCodCharge() {
        return codCharge;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public OrderBillingInfo getOrderBillingInfo() {
        return orderBillingInfo;
    }

    public List<OrderDetail> getOrderdetail() {
        return orderdetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderShippingInfo getOrderShippingInfo() {
        return orderShippingInfo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public List<String> getRxId() {
        return rxId;
    }

    public double getSavingsAmount() {
        return savingsAmount;
    }

    public double getShippingAmount() {
        return shippingAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public double getUsedWalletAmount() {
        return usedWalletAmount;
    }

    public double getVoucherAmount() {
        return voucherAmount;
    }

    public void setCanceledItemsDetails(List<DrugDetail> canceledItemsDetails) {
        this.canceledItemsDetails = canceledItemsDetails;
    }

    public void setCodCharge(long codCharge) {
        this.codCharge = codCharge;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public void setOrderBillingInfo(OrderBillingInfo orderBillingInfo) {
        this.orderBillingInfo = orderBillingInfo;
    }

    /**
     * Stores the list reference itself, so edits to the caller's list stay visible through
     * getOrderdetail.
     */
    public void setOrderdetail(List<OrderDetail> orderdetail) {
        this.orderdetail = orderdetail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderShippingInfo(OrderShippingInfo orderShippingInfo) {
        this.orderShippingInfo = orderShippingInfo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public void setRxId(List<String> rxId) {
        this.rxId = rxId;
    }

    public void setSavingsAmount(double savingsAmount) {
        this.savingsAmount = savingsAmount;
    }

    public void setShippingAmount(double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setUsedWalletAmount(double usedWalletAmount) {
        this.usedWalletAmount = usedWalletAmount;
    }

    public void setVoucherAmount(double voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    /**
     * Order date is kept as the raw server string; parse it in the caller.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPromisedDeliveryDate() {
        return promisedDeliveryDate;
    }

    public void setPromisedDeliveryDate(String promisedDeliveryDate) {
        this.promisedDeliveryDate = promisedDeliveryDate;
    }

    /**
     * Boolean getter uses the "is" prefix for cancelStatus, unlike the get-prefixed getters for
     * every other field here.
     */
    public boolean isCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(boolean cancelStatus) {
        this.cancelStatus = cancelStatus;
    }
}
