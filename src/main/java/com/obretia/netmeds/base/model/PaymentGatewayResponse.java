/*
 * Top-level Gson wrapper for the payment-gateway call: result holds the gateway data,
 * serviceStatus the call status object, and updatedOn a number.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayResponse {

    @SerializedName("result")
    private PaymentGatewayResult result;
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;
    /**
     * Parsed as a 32-bit int, so a fractional value or one outside int range makes Gson fail on
     * the whole response.
     */
    @SerializedName("updatedOn")
    private int updatedOn;

    public PaymentGatewayResult getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public int getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(PaymentGatewayResult result) {
        this.result = result;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setUpdatedOn(int updatedOn) {
        this.updatedOn = updatedOn;
    }

}
