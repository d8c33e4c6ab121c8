package com.caldebex.netmeds.model;

import km.c_2;

/**
 * Wraps a single IncompleteOrderItemData, whereas IncompleteOrderResponse holds a list of
 * IncompleteOrderResult. responseData is null until set.
 */
public class IncompleteOrderDetailResponse {
    @c_2("ResponseData")
    private IncompleteOrderItemData responseData;

    @c_2("status")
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
