/*
 * Reply to a customer mail enquiry, holding a message, a status and ResponseData, all as plain
 * strings. The ResponseData key starts with a capital letter, and the annotation must keep that
 * exact casing for Gson to match it.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class CustomerMailEnquiryResponse {


    @SerializedName("message")
    private String message;

    @SerializedName("ResponseData")
    private String responseData;

    @SerializedName("status")
    private String status;

    // region Getter
    public String getMessage() {
        return message;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getStatus() {
        return status;
    }
    // endregion

    // region Setter
    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    // endregion
}
