/*
 * Reply to an email check. It adds a status string and a ResponseData list of EmailResponseDatum
 * entries to the members inherited from BaseResponse.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmailCheckResponse extends BaseResponse {


    @SerializedName("status")
    private String status;

    /**
     * The list stays null, not empty, when the reply omits ResponseData, so check for null before
     * iterating.
     */
    @SerializedName("ResponseData")
    private List<EmailResponseDatum> responseData = null;

    // region Getter
    public List<EmailResponseDatum> getResponseData() {
        return responseData;
    }

    public String getStatus() {
        return status;
    }

    // endregion
    // region Setter
    public void setResponseData(List<EmailResponseDatum> responseData) {
        this.responseData = responseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    // endregion
}
