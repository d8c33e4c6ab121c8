/*
 * One row of the order list as Gson reads it: amount, status text and colour, purchase date, item
 * data, and the prime and temporary-order flags. Items come in two shapes, with "items" as
 * OrderItems objects and "item" as plain strings, and each has its own default. Boolean and
 * numeric fields are primitives, so a missing key reads as false or 0.
 */
package com.caldebex.netmeds.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderListResponse {

    /**
     * JSON key "isPrimeMembershipOrder" maps to a field without the "is" prefix; the getter adds
     * the prefix back.
     */
    @SerializedName("isPrimeMembershipOrder")
    private boolean primeMembershipOrder;

    @SerializedName("isPrimeCustomerOrder")
    private boolean primeCustomerOrder;

    @SerializedName("itemCount")
    private long itemCount;

    /**
     * Starts as an empty ArrayList, so when the JSON has no "items" key the getter returns an
     * empty list instead of null.
     */
    @SerializedName("items")
    private List<OrderItems> itemList = new ArrayList<>();

    /**
     * Unlike itemList, this starts null, so callers must null-check it before iterating.
     */
    @SerializedName("item")
    private List<String> item = null;

    @SerializedName("name")
    private String name;

    @SerializedName("orderAmount")
    private double orderAmount;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("orderStatus")
    private String orderStatus;

    @SerializedName("purchasedDate")
    private String purchasedDate;

    /**
     * Status colour is kept as the raw server string; turning it into a colour value is left to
     * the caller.
     */
    @SerializedName("statusColor")
    private String statusColor;

    @SerializedName("statusDescription")
    private String statusDescription;

    /**
     * Defaults to false. It becomes true only when the JSON sends "isTempOrder": true or
     * setTempOrder(true) is called.
     */
    @SerializedName("isTempOrder")
    private boolean isTempOrder = false;

    public List<String> getItem()
    {
        return item;
    }

    public long getItemCount()
    {
        return itemCount;
    }

    public String getName()
    {
        return name;
    }

    public double getOrderAmount()
    {
        return orderAmount;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public String getPurchasedDate()
    {
        return purchasedDate;
    }


    public String getStatusColor()
    {
        return statusColor;
    }

    public String getStatusDescription()
    {
        return statusDescription;
    }

    public boolean isPrimeMembershipOrder() {
        return primeMembershipOrder;
    }

    public void setPrimeMembershipOrder(boolean primeMembershipOrder) {
        this.primeMembershipOrder = primeMembershipOrder;
    }

    public boolean isPrimeCustomerOrder() {
        return primeCustomerOrder;
    }

    public void setPrimeCustomerOrder(boolean primeCustomerOrder) {
        this.primeCustomerOrder = primeCustomerOrder;
    }

    public void setItem(List<String> item) {
        this.item = item;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    public List<OrderItems> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItems> itemList) {
        this.itemList = itemList;
    }

    public boolean isTempOrder() {
        return isTempOrder;
    }

    /**
     * Setter name drops the "is" prefix of the isTempOrder field.
     */
    public void setTempOrder(boolean tempOrder) {
        isTempOrder = tempOrder;
    }
}
