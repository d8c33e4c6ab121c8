/*
 * Models the whole order-details response as Gson reads it: order identity and status, payment and
 * discount amounts, flags, shipping and billing addresses, prescription data, FYND-tagged fields,
 * and nested lists of MstarOrderDetail lines, MstarOrderTrackDetail groups and canceled
 * MstarDrugDetail items. Data enters the fields through Gson and leaves through getters, and
 * setters overwrite fields directly. Nothing here derives one amount from another, so totals such
 * as totalAmount and totalRevisedPayableAmount are only as consistent as the response. When a key
 * is absent, amounts read as BigDecimal.ZERO, booleans as false, and lists, strings and addresses
 * as null.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class MstarOrderDetailsResult {


    /**
     * Like every BigDecimal field here, this starts at ZERO so sums and comparisons work when the
     * key is missing. Gson overwrites it only when the key is present. An explicit JSON null does
     * store null, as does passing null to the setter.
     */
    @SerializedName("totalRevisedAmount")
    private BigDecimal totalRevisedAmount = BigDecimal.ZERO;
    @SerializedName("totalMRP")
    private BigDecimal totalMRP = BigDecimal.ZERO;
    @SerializedName("totalShortPickAmt")
    private BigDecimal totalShortPickAmt = BigDecimal.ZERO;
    @SerializedName("savingsAmount")
    private BigDecimal savingsAmount = BigDecimal.ZERO;
    /**
     * The key starts with a capital C, unlike the field, and only the annotation connects the two.
     * The string must keep the response's exact casing, and the same holds for RetryInvalidFlag
     * and PrescriptionUploadedStatus below.
     */
    @SerializedName("CallInitiatedStatus")
    private String callInitiatedStatus;
    @SerializedName("transactionAmount")
    private BigDecimal transactionAmount = BigDecimal.ZERO;
    /**
     * Primitive booleans default to false, and Gson leaves them false when the key is missing or
     * its value is null. So false here cannot tell a real false from an absent key.
     */
    @SerializedName("cancelStatus")
    private boolean cancelStatus;
    @SerializedName("transactionMessage")
    private String transactionMessage;
    @SerializedName("usedWalletAmount")
    private BigDecimal usedWalletAmount = BigDecimal.ZERO;
    /**
     * The key is all lower case, and so are the field and its accessors getOrderdetail and
     * setOrderdetail. Each entry is an MstarOrderDetail line carrying its own drug and track
     * lists. The list is null, not empty, when the key is absent.
     */
    @SerializedName("orderdetail")
    private List<MstarOrderDetail> orderdetail = null;
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("expectedDeliveryDateString")
    private String expectedDeliveryDateString;
    @SerializedName("returnEligibility")
    private boolean returnEligibility;
    @SerializedName("isSubscriptionSubscribed")
    private boolean isSubscriptionSubscribed;
    @SerializedName("expressStatus")
    private String expressStatus;
    @SerializedName("storeOrder")
    private String storeOrder;
    @SerializedName("isPrimeMembershipOrder")
    private boolean isPrimeMembershipOrder;
    @SerializedName("rxId")
    private List<String> rxId = null;
    /**
     * Has no initializer, so it stays null until Gson or setTrackDetails fills it. Each entry is
     * an MstarOrderTrackDetail with its own trackStatusDetails list of steps.
     */
    @SerializedName("trackDetails")
    private List<MstarOrderTrackDetail> trackDetails;
    @SerializedName("orderStatusCode")
    private String orderStatusCode;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("trackRefund")
    private String trackRefund;
    /**
     * Reuses MstarDrugDetail, the same element type as the drugDetails list in each order line. It
     * is null when the key is missing.
     */
    @SerializedName("canceledItemsDetails")
    private List<MstarDrugDetail> canceledItemsDetails = null;
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("checkCode")
    private String checkCode;
    @SerializedName("RetryInvalidFlag")
    private String retryInvalidFlag;
    @SerializedName("orderShippingInfo")
    private MstarOrderShippingAddress orderShippingInfo;
    @SerializedName("codCharge")
    private BigDecimal codCharge = BigDecimal.ZERO;
    @SerializedName("totalRevisedPayableAmount")
    private BigDecimal totalRevisedPayableAmount = BigDecimal.ZERO;
    /**
     * Kept as a String, not a boolean, so any check against it must compare the exact text the
     * response carries.
     */
    @SerializedName("PrescriptionUploadedStatus")
    private String prescriptionUploadedStatus;
    @SerializedName("promisedDeliveryDate")
    private String promisedDeliveryDate;
    @SerializedName("subOrderId")
    private String subOrderId;
    @SerializedName("shippingAmount")
    private BigDecimal shippingAmount = BigDecimal.ZERO;
    @SerializedName("voucherAmount")
    private BigDecimal voucherAmount = BigDecimal.ZERO;
    @SerializedName("couponDiscount")
    private BigDecimal couponDiscount = BigDecimal.ZERO;
    @SerializedName("additionalDiscount")
    private BigDecimal additionalDiscount = BigDecimal.ZERO;
    @SerializedName("transactionMessageCode")
    private String transactionMessageCode;
    @SerializedName("drugImageUrl")
    private List<Map<String, String>> drugImageUrlList = null;
    //upload prescription model
    private ArrayList<MStarUploadPrescription> prescriptionArrayList;

    /**
     * Gson ties the key isPrimeCustomerOrder to this field. Its getter is isPrimeCustomerOrder(),
     * while its setter, setPrimeCustomerOrder, drops the "is". isPrimeMembershipOrder follows the
     * same pattern.
     */
    @SerializedName("isPrimeCustomerOrder")
    private boolean isPrimeCustomerOrder;
    // FYND fields
    @SerializedName("isFyndOrder")
    private String isFYNDOrder;
    /**
     * The key fyndLastStatus fills orderStatusFYND. The isFyndOrder key just above fills
     * isFYNDOrder, a String rather than a boolean, so callers compare its text instead of testing
     * a flag.
     */
    @SerializedName("fyndLastStatus")
    private String orderStatusFYND;
    @SerializedName("fyndDeliveryDate")
    private String deliveryDateFYND;
    @SerializedName("fyndPlatformFee")
    private BigDecimal platformFeeFYND = BigDecimal.ZERO;

    public BigDecimal getAdditionalDiscount() {
        return additionalDiscount;
    }

    public String getCallInitiatedStatus() {
        return callInitiatedStatus;
    }

    public List<MstarDrugDetail> getCanceledItemsDetails() {
        return canceledItemsDetails;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public BigDecimal getCodCharge() {
        return codCharge;
    }

    public BigDecimal getCouponDiscount() {
        return couponDiscount;
    }

    public String getDeliveryDateFYND() {
        return deliveryDateFYND;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object;
     * every list getter in this class behaves the same way.
     */
    public List<Map<String, String>> getDrugImageUrlList() {
        return drugImageUrlList;
    }

    public String getExpectedDeliveryDateString() {
        return expectedDeliveryDateString;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public String getIsFYNDOrder() {
        return isFYNDOrder;
    }

    public MstarOrderBillingAddress getOrderBillingInfo() {
        return orderBillingInfo;
    }

    /**
     * Declared among the getters, but Gson maps fields by reflection wherever they sit. This
     * field, orderDate, productAmount and totalAmount therefore behave like the fields at the top.
     */
    @SerializedName("orderBillingInfo")
    private MstarOrderBillingAddress orderBillingInfo;

    public String getOrderDate() {
        return orderDate;
    }

    @SerializedName("orderDate")
    private String orderDate;

    public String getOrderId() {
        return orderId;
    }

    public MstarOrderShippingAddress getOrderShippingInfo() {
        return orderShippingInfo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getOrderStatusFYND() {
        return orderStatusFYND;
    }

    public List<MstarOrderDetail> getOrderdetail() {
        return orderdetail;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public BigDecimal getPlatformFeeFYND() {
        return platformFeeFYND;
    }

    public ArrayList<MStarUploadPrescription> getPrescriptionArrayList() {
        return prescriptionArrayList;
    }

    public String getPrescriptionUploadedStatus() {
        return prescriptionUploadedStatus;
    }

    @SerializedName("productAmount")
    private BigDecimal productAmount = BigDecimal.ZERO;

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public String getPromisedDeliveryDate() {
        return promisedDeliveryDate;
    }

    public String getRetryInvalidFlag() {
        return retryInvalidFlag;
    }

    public List<String> getRxId() {
        return rxId;
    }

    public BigDecimal getSavingsAmount() {
        return savingsAmount;
    }

    public BigDecimal getShippingAmount() {
        return shippingAmount;
    }

    public String getStoreOrder() {
        return storeOrder;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalMRP() {
        return totalMRP;
    }

    public BigDecimal getTotalRevisedAmount() {
        return totalRevisedAmount;
    }

    public BigDecimal getTotalRevisedPayableAmount() {
        return totalRevisedPayableAmount;
    }

    public BigDecimal getTotalShortPickAmt() {
        return totalShortPickAmt;
    }

    public List<MstarOrderTrackDetail> getTrackDetails() {
        return trackDetails;
    }

    public String getTrackRefund() {
        return trackRefund;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionMessage() {
        return transactionMessage;
    }

    public String getTransactionMessageCode() {
        return transactionMessageCode;
    }

    public BigDecimal getUsedWalletAmount() {
        return usedWalletAmount;
    }

    public BigDecimal getVoucherAmount() {
        return voucherAmount;
    }

    public boolean isCancelStatus() {
        return cancelStatus;
    }

    public boolean isPrimeCustomerOrder() {
        return isPrimeCustomerOrder;
    }

    public boolean isPrimeMembershipOrder() {
        return isPrimeMembershipOrder;
    }

    public boolean isReturnEligibility() {
        return returnEligibility;
    }

    public boolean isSubscriptionSubscribed() {
        return isSubscriptionSubscribed;
    }

    @SerializedName("totalAmount")
    private BigDecimal totalAmount = BigDecimal.ZERO;

    public void setAdditionalDiscount(BigDecimal additionalDiscount) {
        this.additionalDiscount = additionalDiscount;
    }

    public void setCallInitiatedStatus(String callInitiatedStatus) {
        this.callInitiatedStatus = callInitiatedStatus;
    }

    public void setCancelStatus(boolean cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setCanceledItemsDetails(List<MstarDrugDetail> canceledItemsDetails) {
        this.canceledItemsDetails = canceledItemsDetails;
    }

    public void setCodCharge(BigDecimal codCharge) {
        this.codCharge = codCharge;
    }

    public void setCouponDiscount(BigDecimal couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    //FYND Setter
    public void setDeliveryDateFYND(String deliveryDateFYND) {
        // Stores the string as given. Nothing checks its format, and null is accepted.
        this.deliveryDateFYND = deliveryDateFYND;
    }

    public void setDrugImageUrlList(List<Map<String, String>> drugImageUrlList) {
        this.drugImageUrlList = drugImageUrlList;
    }

    public void setExpectedDeliveryDateString(String expectedDeliveryDateString) {
        this.expectedDeliveryDateString = expectedDeliveryDateString;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public void setIsFYNDOrder(String isFYNDOrder) {
        this.isFYNDOrder = isFYNDOrder;
    }

    public void setOrderBillingInfo(MstarOrderBillingAddress orderBillingInfo) {
        this.orderBillingInfo = orderBillingInfo;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderShippingInfo(MstarOrderShippingAddress orderShippingInfo) {
        this.orderShippingInfo = orderShippingInfo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public void setOrderStatusFYND(String orderStatusFYND) {
        this.orderStatusFYND = orderStatusFYND;
    }

    public void setOrderdetail(List<MstarOrderDetail> orderdetail) {
        this.orderdetail = orderdetail;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlatformFeeFYND(BigDecimal platformFeeFYND) {
        this.platformFeeFYND = platformFeeFYND;
    }

    public void setPrescriptionArrayList(ArrayList<MStarUploadPrescription> prescriptionArrayList) {
        this.prescriptionArrayList = prescriptionArrayList;
    }

    public void setPrescriptionUploadedStatus(String prescriptionUploadedStatus) {
        this.prescriptionUploadedStatus = prescriptionUploadedStatus;
    }

    /**
     * The parameter name differs from the field isPrimeCustomerOrder, so nothing shadows the field
     * and the assignment needs no "this.".
     */
    public void setPrimeCustomerOrder(boolean primeCustomerOrder) {
        isPrimeCustomerOrder = primeCustomerOrder;
    }

    public void setPrimeMembershipOrder(boolean primeMembershipOrder) {
        isPrimeMembershipOrder = primeMembershipOrder;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public void setPromisedDeliveryDate(String promisedDeliveryDate) {
        this.promisedDeliveryDate = promisedDeliveryDate;
    }

    public void setRetryInvalidFlag(String retryInvalidFlag) {
        this.retryInvalidFlag = retryInvalidFlag;
    }

    public void setReturnEligibility(boolean returnEligibility) {
        this.returnEligibility = returnEligibility;
    }

    public void setRxId(List<String> rxId) {
        this.rxId = rxId;
    }

    public void setSavingsAmount(BigDecimal savingsAmount) {
        this.savingsAmount = savingsAmount;
    }

    public void setShippingAmount(BigDecimal shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public void setStoreOrder(String storeOrder) {
        this.storeOrder = storeOrder;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    /**
     * Passing null here replaces the ZERO default. After that, getTotalAmount returns null, and
     * arithmetic on the result throws NullPointerException.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMRP(BigDecimal totalMRP) {
        this.totalMRP = totalMRP;
    }

    public void setTotalRevisedAmount(BigDecimal totalRevisedAmount) {
        this.totalRevisedAmount = totalRevisedAmount;
    }

    public void setTotalRevisedPayableAmount(BigDecimal totalRevisedPayableAmount) {
        this.totalRevisedPayableAmount = totalRevisedPayableAmount;
    }

    public void setTotalShortPickAmt(BigDecimal totalShortPickAmt) {
        this.totalShortPickAmt = totalShortPickAmt;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here.
     */
    public void setTrackDetails(List<MstarOrderTrackDetail> trackDetails) {
        this.trackDetails = trackDetails;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionMessageCode(String transactionMessageCode) {
        this.transactionMessageCode = transactionMessageCode;
    }

    public void setUsedWalletAmount(BigDecimal usedWalletAmount) {
        this.usedWalletAmount = usedWalletAmount;
    }

    public void setVoucherAmount(BigDecimal voucherAmount) {
        this.voucherAmount = voucherAmount;
    }
}
