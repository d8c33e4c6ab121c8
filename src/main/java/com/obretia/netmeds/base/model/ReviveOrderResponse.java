/*
 * Holds the result, service status and update time of a revive-order reply; getters only, so
 * Gson's reflection fills it, and updatedOn stays a raw string.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ReviveOrderResponse {
    @SerializedName("result")
    private ReviveOrderResultResponse result;
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;
    @SerializedName("updatedOn")
    private String updatedOn;

    public ReviveOrderResultResponse getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }
}
