/*
 * Holds one timeline entry as Gson reads it from JSON: each field takes the value of its
 * @SerializedName key, and nested records become FNFTimeLineRecordsDetails objects. Instances sit
 * in the entry list of an FNFTimeLineResponse. Callers read or replace values through plain
 * getters and setters that add no checks or copies. When a key is absent, int ids read as 0 and
 * the boolean as false, while boxed and object fields stay null.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FNFTimeLineOrdersDetails {
    @SerializedName("type")
    private String type;
    /**
     * typeId and doctorId are primitives, so a missing key cannot be told apart from a real 0.
     */
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("doctor_id")
    private int doctorId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("is_associated")
    private boolean isAssociated;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private String status;
    @SerializedName("order_type")
    private String orderType;
    /**
     * Unlike the snake_case keys around it, this key is camelCase, so the JSON must use exactly
     * prescriptionLinks for the list to be filled.
     */
    @SerializedName("prescriptionLinks")
    private List<String> prescriptionLinks = null;
    @SerializedName("order_date")
    private String orderDate;
    /**
     * Boxed Long, so it stays null when customer_id is absent, and unboxing it in caller code
     * would then throw.
     */
    @SerializedName("customer_id")
    private Long customerId;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("created_time")
    private String created_time;
    /**
     * This field has no annotation, so under the default naming policy Gson maps it by its Java
     * name assignMemberId. Being a boxed Integer, it is null until set.
     */
    private Integer assignMemberId;
    @SerializedName("records")
    private List<FNFTimeLineRecordsDetails> records = null;
    @SerializedName("items")
    private List<String> items = null;

    public Integer getAssignMemberId() {
        return assignMemberId;
    }

    public String getCreated_time() {
        return created_time;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public List<String> getItems() {
        return items;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<String> getPrescriptionLinks() {
        return prescriptionLinks;
    }

    public List<FNFTimeLineRecordsDetails> getRecords() {
        return records;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isAssociated() {
        return isAssociated;
    }

    public void setAssignMemberId(Integer assignMemberId) {
        this.assignMemberId = assignMemberId;
    }

    public void setAssociated(boolean associated) {
        isAssociated = associated;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrescriptionLinks(List<String> prescriptionLinks) {
        this.prescriptionLinks = prescriptionLinks;
    }

    public void setRecords(List<FNFTimeLineRecordsDetails> records) {
        this.records = records;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
