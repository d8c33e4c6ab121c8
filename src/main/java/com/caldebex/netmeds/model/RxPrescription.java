/*
 * Holds one prescription record read by Gson: ids, order and prescription status strings, an
 * upload date, and drug code and brand name fields. Several Java names differ from their keys, so
 * the annotations, not the field names, decide what is read.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class RxPrescription {
    /**
     * BrandNameList and drugCodeList are single String values read from brandName and drugCode,
     * and this class does no splitting into separate items.
     */
    @SerializedName("brandName")
    private String brandNameList;

    /**
     * Boxed Integer that is null when absent; a value too large for int fails the parse.
     */
    @SerializedName("customerId")
    private Integer customerId;

    @SerializedName("drugCode")
    private String drugCodeList;

    @SerializedName("drugCodebrandName")
    private String drugCodebrandName;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("orderStatus")
    private String orderStatus;

    /**
     * The key is orderStatusDesc, while the field and its accessors use the longer
     * orderStatusDescription.
     */
    @SerializedName("orderStatusDesc")
    private String orderStatusDescription;

    @SerializedName("prescriptionStatus")
    private String prescriptionStatus;

    @SerializedName("rxId")
    private String rxId;

    /**
     * The upload date stays a raw string, with no date parsing here.
     */
    @SerializedName("uploadDate")
    private String uploadDate;

    public String getBrandNameList() {
        return brandNameList;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getDrugCodeList() {
        return drugCodeList;
    }

    public String getDrugCodebrandName() {
        return drugCodebrandName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDescription() {
        return orderStatusDescription;
    }

    public String getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public String getRxId() {
        return rxId;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setBrandNameList(String brandNameList) {
        this.brandNameList = brandNameList;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDrugCodeList(String drugCodeList) {
        this.drugCodeList = drugCodeList;
    }

    public void setDrugCodebrandName(String drugCodebrandName) {
        this.drugCodebrandName = drugCodebrandName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusDescription(String orderStatusDescription) {
        this.orderStatusDescription = orderStatusDescription;
    }

    public void setPrescriptionStatus(String prescriptionStatus) {
        this.prescriptionStatus = prescriptionStatus;
    }

    public void setRxId(String rxId) {
        this.rxId = rxId;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }
}
