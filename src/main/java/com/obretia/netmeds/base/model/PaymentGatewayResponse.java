package com.obretia.netmeds.base.model;

import json.JsonKey;

public class PaymentGatewayResponse {

    @JsonKey("result")
    private PaymentGatewayResult result;
    @JsonKey("serviceStatus")
    private ServiceStatus serviceStatus;
    /**
     * updatedOn is an int here but a String in PinCodeResponse. A missing key gives 0, not null.
     */
    @JsonKey("updatedOn")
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
