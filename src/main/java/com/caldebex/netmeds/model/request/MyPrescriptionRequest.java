/*
 * Holds a customer id and two paging values for a request body, each sent as a JSON string under
 * its camelCase key.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class MyPrescriptionRequest {
    @SerializedName("customerId")
    private String customerId;
    /**
     * pageIndex and pageSize are strings, so no numeric range is enforced here and any text set is
     * sent as is.
     */
    @SerializedName("pageIndex")
    private String pageIndex;
    @SerializedName("pageSize")
    private String pageSize;

    public String getCustomerId() {
        return customerId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
