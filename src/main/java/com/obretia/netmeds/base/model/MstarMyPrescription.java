/*
 * Holds one prescription record as Gson reads it, tying an uploaded prescription to its order, its
 * order status and the drugs it covers. Several fields have names that differ from their JSON
 * keys: brandName and drugCode land in brandNameList and drugCodeList, and orderStatusDesc lands
 * in orderStatusDescription. Every field is a wrapper or a String, so each is null when its key is
 * missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for a prescription entry
 */
public class MstarMyPrescription {

    /**
     * Despite the List in its name, this is a single String as received, and nothing here splits
     * it into parts.
     */
    @SerializedName("brandName")
    private String brandNameList;

    /**
     * Read as an Integer, so a payload value that is not numeric fails parsing, while orderId and
     * rxId accept any string.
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

    @SerializedName("orderStatusDesc")
    private String orderStatusDescription;

    @SerializedName("prescriptionStatus")
    private String prescriptionStatus;

    @SerializedName("rxId")
    private String rxId;

    /**
     * The upload date stays a String, and no date parsing or ordering happens here.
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
