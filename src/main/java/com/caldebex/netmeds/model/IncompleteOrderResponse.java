/*
 * Reply listing incomplete orders: a status string and a ResponseData list of
 * IncompleteOrderResult entries, each pairing a message with an order id. The list is null, not
 * empty, when ResponseData is missing.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IncompleteOrderResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("ResponseData")
    private List<IncompleteOrderResult> responseData = null;

    // region Getter

    public List<IncompleteOrderResult> getResponseData() {
        return responseData;
    }

    public String getStatus() {
        return status;
    }
    // endregion

    // region Setter
    public void setResponseData(List<IncompleteOrderResult> responseData) {
        this.responseData = responseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    // endregion

}
