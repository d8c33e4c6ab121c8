/*
 * Body of the order-list reply. Gson reads "orderList" into OrderListResponse items, "statusList"
 * into OrderStatusListResponse items and "tempOrder" into TempOrder items.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderHeaderResult {

    /**
     * The lists have no initializer, so each is null rather than empty when its key is missing;
     * check before use.
     */
    @SerializedName("orderList")
    private List<OrderListResponse> orderList;

    @SerializedName("statusList")
    private List<OrderStatusListResponse> statusList;

    @SerializedName("tempOrder")
    private List<TempOrder> tempOrder;

    public List<OrderListResponse> getOrderList()
    {
        return orderList;
    }

    public List<OrderStatusListResponse> getStatusList()
    {
        return statusList;
    }

    public List<TempOrder> getTempOrder() {
        return tempOrder;
    }

    public void setOrderList(List<OrderListResponse> orderList) {
        this.orderList = orderList;
    }

    public void setStatusList(List<OrderStatusListResponse> statusList) {
        this.statusList = statusList;
    }

    public void setTempOrder(List<TempOrder> tempOrder) {
        this.tempOrder = tempOrder;
    }
}
