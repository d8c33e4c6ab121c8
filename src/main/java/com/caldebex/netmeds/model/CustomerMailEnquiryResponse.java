package com.caldebex.netmeds.model;

import km.c_2;

/**
 * Unlike EmailCheckResponse, this class does not extend BaseResponse. It also holds responseData
 * as a plain String rather than a list.
 */
public class CustomerMailEnquiryResponse {


    @c_2("message")
    private String message;

    @c_2("ResponseData")
    private String responseData;

    @c_2("status")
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
