package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the service's answers: the service status block.
 */
public class BaseResponse {
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }
}
