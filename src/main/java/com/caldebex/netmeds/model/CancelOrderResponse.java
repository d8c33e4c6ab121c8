package com.caldebex.netmeds.model;

import km.c_2;

/**
 * Holds ResponseData plus a status string; either may be null until set.
 */
public class CancelOrderResponse {
    @c_2("ResponseData")
    private ResponseData responseData;
    @c_2("status")
    private String status;

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getStatus() {
        return status;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
