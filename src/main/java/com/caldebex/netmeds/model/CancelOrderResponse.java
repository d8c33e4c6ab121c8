/*
 * Gson-mapped cancel-order reply with a status string and a nested ResponseData read from the
 * capitalised "ResponseData" key; Gson matches keys by exact case, so a differently cased key
 * leaves responseData null.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class CancelOrderResponse {
    @SerializedName("ResponseData")
    private ResponseData responseData;
    @SerializedName("status")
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
