/*
 * Reply to subscription creation: a CreationResult with display texts and dates, a ServiceStatus,
 * and an update stamp.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CreateSubscriptionResponse {

    @SerializedName("result")
    private CreationResult result;

    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    /**
     * Primitive long, so a missing key leaves 0, and 0 cannot be told apart from an absent value;
     * this class gives no unit for it.
     */
    @SerializedName("updatedOn")
    private long updatedOn;

    public CreationResult getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(CreationResult result) {
        this.result = result;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
