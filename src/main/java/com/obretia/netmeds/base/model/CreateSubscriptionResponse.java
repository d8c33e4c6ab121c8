package com.obretia.netmeds.base.model;

import km.c_2;

public class CreateSubscriptionResponse {

    @c_2("result")
    private CreationResult result;

    @c_2("serviceStatus")
    private ServiceStatus serviceStatus;

    /**
     * A primitive long, so it reads 0 when never set, unlike the two object fields, which read
     * null.
     */
    @c_2("updatedOn")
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
