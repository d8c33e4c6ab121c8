/*
 * Holds one order entry that Gson reads from JSON, with each field bound to its key through
 * @SerializedName and reached through a plain getter and setter. Besides ids, status text and an
 * amount, it carries two views of the items (a list of strings and a list of MstarItems), a
 * separate count, and doctor, appointment and consultation fields. No method derives one field
 * from another, so any agreement between them depends on the parsed JSON or on whoever calls the
 * setters. Java object serialization works only while every field's current value is itself
 * serializable.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds it through the implicit no-argument constructor, so field initializers run first and
 * a key absent from the JSON leaves that field at its initial value.
 */
public class MstarOrders implements Serializable {
    @SerializedName("orderId")
    private String orderId;

    @SerializedName("subOrderId")
    private String subOrderId;

    @SerializedName("purchasedDate")
    private String purchasedDate;

    @SerializedName("name")
    private String name;

    @SerializedName("orderStatus")
    private String orderStatus;

    @SerializedName("statusColor")
    private String statusColor;

    @SerializedName("statusDescription")
    private String statusDescription;

    /**
     * Starts at BigDecimal.ZERO, so a missing "orderAmount" key reads as zero rather than null;
     * setOrderAmount accepts null, after which the getter returns null.
     */
    @SerializedName("orderAmount")
    private BigDecimal orderAmount = BigDecimal.ZERO;

    @SerializedName("item")
    private List<String> item;

    /**
     * Stored independently of item and itemsList; nothing here keeps it equal to either list's
     * size, so an order with two entries under "items" still reports 0 if "itemCount" is absent.
     */
    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("items")
    private List<MstarItems> itemsList;

    @SerializedName("doctorId")
    private String doctorId;

    @SerializedName("followupDate")
    private String followupDate;

    @SerializedName("appointmentDate")
    private String appointmentDate;

    @SerializedName("patientName")
    private String patientName;

    @SerializedName("storeOrder")
    private String storeOrder;

    @SerializedName("verticalType")
    private String verticalType;

    /**
     * Bound to the JSON key "id", not "consultationId"; renaming the field keeps the mapping, but
     * changing the annotation value changes which key fills it.
     */
    @SerializedName("id")
    private String consultationId;

    @SerializedName("consultationtype")
    private String consultationtype;

    @SerializedName("displayStatus")
    private String displayStatus;

    /**
     * Boxed Boolean, so a missing key leaves it null and getPrimeCustomerOrder can return null;
     * unboxing that result into a boolean throws NullPointerException.
     */
    @SerializedName("isPrimeCustomerOrder")
    private Boolean isPrimeCustomerOrder;

    /**
     * Primitive boolean, so a missing key reads as false. Gson maps by field and annotation, not
     * by the getter and setter names, which drop the is prefix.
     */
    @SerializedName("isPrimeMembershipOrder")
    private boolean isPrimeMembershipOrder;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public String getConsultationtype() {
        return consultationtype;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public List<String> getItem() {
        return item;
    }

    public int getItemCount() {
        return itemCount;
    }

    public List<MstarItems> getItemsList() {
        return itemsList;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPatientName() {
        return patientName;
    }

    public Boolean getPrimeCustomerOrder() {
        return isPrimeCustomerOrder;
    }

    public boolean getPrimeMembershipOrder() {
        return isPrimeMembershipOrder;
    }

    public String getPurchasedDate() {
        return purchasedDate;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStoreOrder() {
        return storeOrder;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getVerticalType() {
        return verticalType;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public void setConsultationtype(String consultationtype) {
        this.consultationtype = consultationtype;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setItem(List<String> item) {
        this.item = item;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemsList(List<MstarItems> itemsList) {
        this.itemsList = itemsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrimeCustomerOrder(Boolean primeCustomerOrder) {
        isPrimeCustomerOrder = primeCustomerOrder;
    }

    /**
     * The boxed Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setPrimeMembershipOrder(Boolean primeMembershipOrder) {
        isPrimeMembershipOrder = primeMembershipOrder;
    }

    public void setPurchasedDate(String purchasedDate) {
        this.purchasedDate = purchasedDate;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStoreOrder(String storeOrder) {
        this.storeOrder = storeOrder;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setVerticalType(String verticalType) {
        this.verticalType = verticalType;
    }
}
