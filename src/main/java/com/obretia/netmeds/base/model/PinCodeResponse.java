/*
 * Gson response wrapper that adds a PinCodeResult and an updatedOn string to whatever BaseResponse
 * declares.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PinCodeResponse extends BaseResponse {

    @SerializedName("result")
    private PinCodeResult result;
    /**
     * updatedOn is a String here, while PaymentGatewayResponse parses its own updatedOn as an int.
     */
    @SerializedName("updatedOn")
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
