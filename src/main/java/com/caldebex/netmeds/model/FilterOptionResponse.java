/*
 * Top-level filter reply, holding a status string and a ResponseData object with the filter
 * sections. Parsed data nests from FilterOptionResponse to FilterOptionData to FilterTitle to
 * FilterOption.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class FilterOptionResponse {
    @SerializedName("ResponseData")
    private FilterOptionData responseData;

    @SerializedName("status")
    private String status;

    // region Getter

    public FilterOptionData getResponseData() {
        return responseData;
    }

    public String getStatus() {
        return status;
    }
    // endregion

    // region Setter
    public void setResponseData(FilterOptionData responseData) {
        this.responseData = responseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    // endregion
}
