/*
 * Reply to a cart update: a result string, an update time kept as text and a ServiceStatus object.
 * There are getters only, so these fields are filled solely by Gson's reflective parsing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionUpdateCartResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("serviceStatus")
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
