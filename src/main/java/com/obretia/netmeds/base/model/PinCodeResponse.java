package com.obretia.netmeds.base.model;

import json.JsonKey;

public class PinCodeResponse extends BaseResponse {

    @JsonKey("result")
    private PinCodeResult result;
    /**
     * updatedOn is a String here, while PaymentGatewayResponse keeps it as an int.
     */
    @JsonKey("updatedOn")
    private String updatedOn;

    public PinCodeResult getResult() {
        return result;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(PinCodeResult result) {
        this.result = result;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }


}
