package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.ServiceStatus;

import km.JsonKey;

/**
 * Has getters only. Nothing in this class writes the fields, so they stay null unless filled
 * through the annotated fields.
 */
public class OrderHeaderResponse {

    @JsonKey("result")
    private OrderHeaderResult result;

    @JsonKey("serviceStatus")
    private ServiceStatus serviceStatus;

    @JsonKey("updatedOn")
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
