/*
 * Wraps the JSON reply of an address call: a status string, a response time kept as text, and a
 * nested MstarAddressResult that Gson builds from the result key.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MstarAddressResponse implements Serializable {


    @SerializedName("status")
    private String status;

    @SerializedName("response_time")
    private String responseTime;

    /**
     * Stays null when the reply has no result key.
     */
    @SerializedName("result")
    private MstarAddressResult result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public MstarAddressResult getResult() {
        return result;
    }

    public void setResult(MstarAddressResult result) {
        this.result = result;
    }
}
