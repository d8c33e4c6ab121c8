/*
 * Outer Gson envelope for the order-details call: the result body, a ServiceStatus and an
 * updatedOn string.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.ServiceStatus;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponse {

    /**
     * No setters exist, so these fields are filled only by Gson's reflective deserialization.
     */
    @SerializedName("result")
    private OrderDetailsResult result;

    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    @SerializedName("updatedOn")
    private String updatedOn;

    public OrderDetailsResult getResult()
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
