/*
 * Wraps one JSON reply in three parts, each filled by Gson through its key: a
 * WellnessObreVelResponseResult payload under result, a ServiceStatus under serviceStatus, and an
 * updatedOn number.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.ServiceStatus;

public class WellnessObreVelResponse {

    @SerializedName(value = "result")
    private WellnessObreVelResponseResult result;

    @SerializedName(value = "serviceStatus")
    private ServiceStatus serviceStatus;

    /**
     * updatedOn is a boxed Long, so a missing updatedOn stays null instead of turning into 0.
     */
    @SerializedName(value = "updatedOn")
    private Long updatedOn;

    public WellnessObreVelResponseResult getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public Long getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(WellnessObreVelResponseResult result) {
        this.result = result;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setUpdatedOn(Long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
