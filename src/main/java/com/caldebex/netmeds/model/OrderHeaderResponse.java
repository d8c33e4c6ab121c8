/*
 * Outer Gson envelope for the order-list call, pairing an OrderHeaderResult with a ServiceStatus
 * and an updatedOn string.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.ServiceStatus;

import com.google.gson.annotations.SerializedName;

public class OrderHeaderResponse {

    /**
     * Only getters exist, so Gson fills these private fields by reflection.
     */
    @SerializedName("result")
    private OrderHeaderResult result;

    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    @SerializedName("updatedOn")
    private String updatedOn;

    public OrderHeaderResult getResult()
    {
        return result;
    }

    public ServiceStatus getServiceStatus()
    {
        return serviceStatus;
    }

    public String getUpdatedOn()
    {
        return updatedOn;
    }

}
