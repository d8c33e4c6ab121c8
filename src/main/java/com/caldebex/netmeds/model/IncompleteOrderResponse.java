package com.caldebex.netmeds.model;

import java.util.List;

import km.c_2;

/**
 * responseData is a list that starts null. Check it for null as well as for empty before reading
 * the first IncompleteOrderResult.
 */
public class IncompleteOrderResponse {
    @c_2("status")
    private String status;

    @c_2("ResponseData")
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
