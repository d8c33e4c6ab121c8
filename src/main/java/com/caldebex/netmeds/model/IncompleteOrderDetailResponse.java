/*
 * Top-level reply for the detail of one incomplete order. It holds a status string and a
 * ResponseData object with the order's customer, addresses, codes and products. ResponseData is
 * null when its key is missing.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class IncompleteOrderDetailResponse {
    @SerializedName("ResponseData")
    private IncompleteOrderItemData responseData;

    @SerializedName("status")
    private String status;

    // region Getter

    public IncompleteOrderItemData getResponseData() {
        return responseData;
    }

    public String getStatus() {
        return status;
    }
    // endregion

    // region Setter
    public void setResponseData(IncompleteOrderItemData responseData) {
        this.responseData = responseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    // endregion
}
