package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * Has getters only. Nothing in this class writes its fields, so its values come from however the
 * response is mapped.
 */
public class CartSubstitutionUpdateCartResponse {

    @JsonKey("result")
    private String result;

    @JsonKey("updatedOn")
    private String updatedOn;

    @JsonKey("serviceStatus")
    private ServiceStatus serviceStatus;

    public String getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }
}
